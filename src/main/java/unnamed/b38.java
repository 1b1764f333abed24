package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/** compose-ui's semantics modifier under its renamed name. */
public final class b38 {
    private b38() {
    }

    /** modifier with the semantics properties set by properties; merged with its children's when asked. */
    public static Modifier b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
