package unnamed;

import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

/**
 * A modifier materialized at composition (Compose UI's ComposedModifier, what Modifier.composed
 * adds): factory is the composable Modifier.() -> Modifier, as (Modifier, Composer, Int).
 */
public class ComposedModifierElement extends ComposedModifier {
    public ComposedModifierElement(Function3 factory) {
        super(InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
