package unnamed;

/**
 * What FloatRange2.toPath converts a range to.
 */
public interface KeyframeValue {
}
