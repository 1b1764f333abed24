package unnamed;

/** Brush's companion, through which the screens build brushes; see BrushFactory. */
public final class BrushCompanion extends BrushFactory {
}
