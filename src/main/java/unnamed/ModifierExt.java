package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function1;

/** Modifier helpers by the names some composables call them. */
public final class ModifierExt {
    private ModifierExt() {
    }

    /**
     * modifier drawn through block, which gets the content draw scope and draws the content itself
     * (drawWithContent).
     */
    public static Modifier withLambda(Modifier modifier, Function1 block) {
        return DrawModifierKt.drawWithContent(modifier, block);
    }

    /**
     * modifier scrolling its content vertically with state (verticalScroll); a set bit 1 of mask
     * leaves enabled at its default, true.
     */
    public static Modifier wrapLayout(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }
}
