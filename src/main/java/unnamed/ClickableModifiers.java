package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

public abstract class ClickableModifiers {

    public static final ProvidableCompositionLocal defaultLocal;

    static {
        // The static local whose default factory gives the default indication: foundation's LocalIndication.
        defaultLocal = androidx.compose.foundation.IndicationKt.getLocalIndication();
    }

    public static final Modifier withInteraction(Modifier modifier, MutableInteractionSource interactionSource, Indication indication) {
        return indication == null ? modifier : indication instanceof IndicationNodeFactory ? modifier.then(new IndicationModifierElement(interactionSource, (IndicationNodeFactory) indication)) : androidx.compose.ui.ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), (kotlin.jvm.functions.Function3) new MultiLambda(12, indication, interactionSource));
    }
}
