package unnamed;

/** Brush's companion, under the name the grid painter reads it by; see BrushFactory. */
public final class BrushHolder {
    public static final BrushFactory Companion = BrushFactory.Companion;

    private BrushHolder() {
    }
}
