/*
 * An abstract source of a Painter (the files' ResolvedTypeface) that subclasses supply through getProvider.
 */
package unnamed;

public abstract class ProviderHolder2 {
    public abstract androidx.compose.ui.graphics.painter.Painter getProvider();
}
