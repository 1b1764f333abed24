package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PageContent implements KeyProvider2 {
    public final List steps;
    public final GuidedTourStep fallbackStep;
    public final boolean enabled;
    public final long color;
    public final Function0 onItemClick;
    public final Function0 onAction;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int page = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        if ((changed & 0x30) == 0) {
            changed |= (ComposerImpl.of(composer)).d(page) ? 32 : 16;
        }
        boolean shouldRun = (changed & 0x91) != 144;
        int flag = changed & 1;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.U(flag, shouldRun)) {
            List list = this.steps;
            GuidedTourStep step = (GuidedTourStep) CollectionsKt.getOrNull(list, page);
            GuidedTourStep guidedTourStep = step == null ? this.fallbackStep : step;
            ColumnLayoutPolicy policy = ColumnPolicies.measurePolicy(new SpacedArrangement(20.0F, true, new vp0(14)), Alignments.start, composerImpl, 6);
            int i = Long.hashCode(composerImpl.T);
            LocalValueMap l = composerImpl.l();
            Modifier c = ModifierMaterializer.materialize(composerImpl, EmptyModifier.instance);
            ComposeUiNode.k.getClass();
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.k(ComposeUiNode.Constructor);
            } else {
                composerImpl.r0();
            }
            ComposerSetters.set(composerImpl, policy, NodeSetterKeys.setMeasurePolicy);
            ComposerSetters.set(composerImpl, l, NodeSetterKeys.setCompositionLocals);
            ComposerSetters.set(composerImpl, i, NodeSetterKeys.setCompositeKeyHash);
            ComposerSetters.updateCompositeKey(composerImpl);
            ComposerSetters.set(composerImpl, c, NodeSetterKeys.setModifier);
            TourComposablesKt.TourItem(guidedTourStep, list.size(), page, this.enabled, this.color, this.onItemClick, composerImpl, changed << 3 & 0x380);
            TourComposablesKt.TourActionButton(guidedTourStep, this.onAction, composerImpl, 0);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }

    public PageContent(List list, GuidedTourStep guidedTourStep, boolean z, long j, Function0 function0, Function0 function02) {
        this.steps = list;
        this.fallbackStep = guidedTourStep;
        this.enabled = z;
        this.color = j;
        this.onItemClick = function0;
        this.onAction = function02;
    }
}
