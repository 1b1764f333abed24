package unnamed;

/** Brush's companion, under the name some screens read it by; see BrushFactory. */
public final class GradientBrushes {
    public static final BrushFactory Companion = BrushFactory.Companion;

    private GradientBrushes() {
    }
}
