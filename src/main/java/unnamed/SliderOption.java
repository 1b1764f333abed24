package unnamed;

/**
 * The value a stepped slider holds and hands to its selection callback with the chosen index.
 */
public interface SliderOption {
}
