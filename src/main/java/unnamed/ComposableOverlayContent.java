package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposableOverlayContent implements Function3 {
    public final boolean compact;
    public final boolean enabled;
    public final gi header;
    public final Function1 onFocus;
    public final Function0 onDismiss;
    public final Function1 onSubmit;
    public final Function1 onValueChange;
    public final CatalogToolbarUIEntity textStyle;

    public ComposableOverlayContent(gi headerModel, CatalogToolbarUIEntity textStyle,
                                    boolean enabled, Function1 function1, Function0 function0, Function1 function12, Function1 function13, boolean compact) {
        this.header = headerModel;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.onValueChange = function1;
        this.onDismiss = function0;
        this.onFocus = function12;
        this.onSubmit = function13;
        this.compact = compact;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 6) == 0) {
            intValue |= (ComposerImpl.of(composer)).g(booleanValue) ? 4 : 2;
        }
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.U(intValue & 1, (intValue & 19) != 18)) {
            AlignValue horizontalBias = Alignments.horizontalAlignment;
            ColumnMeasurePolicy state = ColumnPolicies.columnMeasurePolicy(new SpacedAligned(16.0f, true, new SpaceAlignmentLambda(14)), horizontalBias, composerImpl, 54);
            int i = Long.hashCode(composerImpl.T);
            LocalValuesMap context = composerImpl.l();
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier modifier = ComposeHelpers.materializeModifier(composerImpl, modifierBase);
            ComposeUiNode.k.getClass();
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.k(ComposeUiNode.Constructor);
            } else {
                composerImpl.r0();
            }
            PreviewRefresher.setNodeProperty(composerImpl, state, NodeSetterKeys.setMeasurePolicy);
            PreviewRefresher.setNodeProperty(composerImpl, context, NodeSetterKeys.setLocalValues);
            PreviewRefresher.setNodeProperty(composerImpl, i, NodeSetterKeys.setKeyHash);
            PreviewRefresher.updateNodeState(composerImpl);
            PreviewRefresher.setNodeProperty(composerImpl, modifier, NodeSetterKeys.setModifier);
            if (booleanValue) {
                composerImpl.e0(1129916617);
                Modifier modifier2 = DefaultStyles.symmetricPadding(16.0f, 0.0f, 2, this.compact ? modifierBase : androidx.compose.foundation.layout.b.w(0.0f, 420.0f, 1, modifierBase));
                HeaderComposables.header(this.header, modifier2, composerImpl, 0);
                Modifier modifier3 = EdgeStretchCalc.stretch(modifierBase, EdgeStretchCalc.DEFAULT);
                if (!this.compact) {
                    modifier3 = androidx.compose.foundation.layout.b.w(0.0f, 400.0f, 1, modifier3);
                }
                AppUtils.catalogToolbar(this.textStyle, this.enabled, DefaultStyles.edgePadding(androidx.compose.foundation.layout.b.f(modifier3, 1.0f), 8.0f, 0.0f, 8.0f, 24.0f, 2), this.onValueChange, this.onDismiss, this.onFocus, this.onSubmit, composerImpl, 6);
                composerImpl.q(false);
            } else {
                composerImpl.e0(1131266822);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
