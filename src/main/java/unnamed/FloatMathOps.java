/*
 * Declares five float operations; none has a body here, so implementations define all behavior.
 */
package unnamed;

public interface FloatMathOps {
    float getBaseValue();

    long toLongBits(float value);

    float combine(float a, float b);

    float scaleByTime(long timeDeltaMillis, float progress);

    float scaleByTimeAndRange(long timeDeltaMillis, float progress, float range);
}
