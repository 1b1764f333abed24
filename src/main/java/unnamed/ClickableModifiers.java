package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ClickableModifiers {

    public static final StaticLocal defaultLocal;

    static {
        SwitchLambda factory = new SwitchLambda(23);
        defaultLocal = new StaticLocal(factory);
    }

    public static final Modifier withInteraction(Modifier modifier, InteractionTracker interactionSource, IndicationFactory indication) {
        return indication == null ? modifier : indication instanceof NodeIndicationFactory ? modifier.then(new IndicationModifierElement(interactionSource, (NodeIndicationFactory) indication)) : modifier.then(new ComposedModifierElement(new MultiLambda(12, indication, interactionSource)));
    }
}
