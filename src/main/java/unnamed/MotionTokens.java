package unnamed;

public abstract class MotionTokens {
    public static final CubicEasing standardEasing = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicEasing decelerateEasing = new CubicEasing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final ExceptionThrower cornerRadius28;
    // The token of material3's default effects motion (ComposeParcelUtils.animationSpec).
    public static final String DefaultEffects = "DefaultEffects";

    static {
        new CubicEasing(0.4f, 0.0f, 1.0f, 1.0f);
        cornerRadius28 = new ExceptionThrower(28);
    }
}
