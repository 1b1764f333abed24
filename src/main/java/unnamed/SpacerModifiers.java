/*
 * Builds, once at class load, a semantics-marked modifier with symmetric padding of 0 and 10,
 * exposed as VERTICAL.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class SpacerModifiers {
    public static final Modifier VERTICAL;

    static {
        EdgeBlock horizontalBlock = new EdgeBlock(0);
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        DefaultStyles.paddingSymmetric(10.0f, 0.0f, 2, SemanticsModifiers.semantics(ThumbnailRefresher.withBlock(emptyModifier, horizontalBlock), true, new NoopFunction(3)));
        // Uses padding (0, 10) with flag 1 and EdgeBlock(1), mirroring the (10, 0), flag 2,
        // EdgeBlock(0) call above.
        VERTICAL = DefaultStyles.paddingSymmetric(0.0f, 10.0f, 1, SemanticsModifiers.semantics(ThumbnailRefresher.withBlock(emptyModifier, new EdgeBlock(1)), true, new NoopFunction(4)));
    }
}
