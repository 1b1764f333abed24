package unnamed;

/**
 * The layout of a stepped slider's options: baseIndex is the option index its first step stands
 * for.
 */
public final class SliderConfig {
    public final int baseIndex;

    public SliderConfig(int baseIndex) {
        this.baseIndex = baseIndex;
    }
}
