package unnamed;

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
}
