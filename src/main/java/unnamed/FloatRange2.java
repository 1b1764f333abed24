package unnamed;

/**
 * Float range with two containment checks, emptiness, bounds and a path conversion.
 */
public interface FloatRange2 {
    boolean contains(float f);
    boolean containsInclusive(float f);
    boolean isEmpty();
    float getMax();
    float getMin();
    KeyframeValue toPath();
}
