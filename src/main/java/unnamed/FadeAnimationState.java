/*
 * Holds the timing and level fields of a two-phase fade and turns a timestamp into a progress
 * value.
 */
package unnamed;

public final class FadeAnimationState {
    public int fadeInDuration;
    public int state;
    public float startLevel;
    public float endLevel;
    public long startTime;
    public long duration;
    public long secondStartTime;
    public float secondLevel;
    public int fadeOutDuration;

    /**
     * Returns 0 before startTime. In phase one (secondStartTime negative, or time before it)
     * progress rises linearly to 0.5 over fadeInDuration. After that it starts at 1 - secondLevel
     * and reaches 1 after fadeOutDuration. Example: fadeInDuration 200 at startTime + 100 gives
     * 0.5 * 0.5 = 0.25.
     */
    public final float progressAt(long time) {
        long j;
        float u;

        if (time < startTime) {
            return 0f;
        }

        j = secondStartTime;
        if (j < 0 || time < j) {
            u = MathUtils.clamp((float) (time - startTime)
                    / (float) fadeInDuration, 0f, 1f);
            return 0.5f * u;
        }

        u = MathUtils.clamp((float) (time - j)
                / (float) fadeOutDuration, 0f, 1f);
        return (1.0f - secondLevel) + u * secondLevel;
    }
}
