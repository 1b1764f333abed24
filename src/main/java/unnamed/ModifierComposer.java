package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Resolves a layout's modifier in the composition, by the names the screens call it. */
public final class ModifierComposer {
    private ModifierComposer() {
    }

    /** modifier with requester attached, so it can move the focus here (Modifier.focusRequester). */
    public static Modifier withTraversalOrder(Modifier modifier, androidx.compose.ui.focus.FocusRequester requester) {
        return UiHelpers.focusRequester(modifier, requester);
    }

    /** The modifier with its composed parts resolved in this composition (materializeModifier). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The modifier with its composed parts resolved in this composition (materializeModifier). */
    public static Modifier composeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The room the system's controls take in the caption bar, as padding (CaptionBarInsets). */
    public static GridConstraints getBoundingRectInsets(Composer composer) {
        return CaptionBarInsets.boundingRectInsets(composer, 0);
    }

    /** The larger of each side of the two paddings, measured left to right (CaptionBarInsets). */
    public static GridConstraints maxInsets(GridConstraints bounds, wi6 insets) {
        return CaptionBarInsets.maxInsets(bounds, insets);
    }

    /** A vertical bar filled to value (0 to 1), light while active (the skin panel's levels). */
    public static void levelBar(Modifier modifier, float value, boolean active, Composer composer, int changed) {
        SkinPanelPartsKt.levelBar(modifier, value, active, composer);
    }
}
