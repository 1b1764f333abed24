/*
 * Composable lambda that first asks the composer whether to run, using the changed flags. If it
 * runs, it emits a full-width box that holds a top gradient, then a full-width padded row that
 * holds the nav bar row built from the captured view model and flags. If it does not run, it calls
 * X() instead. Each of the two nodes is set up by the same sequence on the composer: i0, then node
 * creation or reuse, then setters for measure policy, composition locals, key hash and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLayoutLambda implements Function2 {
    public final NavBarViewModel content;
    public final boolean enabled;
    public final float padding;
    public final boolean visible;

    public ContentLayoutLambda(float padding, NavBarViewModel content, boolean enabled, boolean visible) {
        this.padding = padding;
        this.content = content;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Passes bit 0 of changed and whether the low two bits differ from 2. For example, changed
        // 2 gives U(0, false) and changed 1 gives U(1, true); when U returns false the else branch
        // calls X() and nothing is emitted.
        if ((ComposerImpl.of(composer)).U(intValue & 1, (intValue & 3) != 2)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fillModifier = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0f);
            MeasurePolicy2 measurePolicy = MeasurePolicies.boxPolicy(Alignments.boxAlignment, false);
            // The hash of the composer's T value becomes this box's key hash, set below through
            // keyHashSetter.
            int hashCode = Long.hashCode((ComposerImpl.of(composer)).T);
            CompositionLocals localMap = (ComposerImpl.of(composer)).l();
            Modifier composeModifier = ComposeHelpers.materializeModifier(ComposerImpl.of(composer), fillModifier);
            ComposeUiNode.k.getClass();
            ComposerImpl composerImpl = ComposerImpl.of(composer);
            composerImpl.i0();
            // When S is set the node is built with ComposeUiNode.Constructor; otherwise r0() is
            // called. Both nodes in this method use this branch.
            if (composerImpl.S) {
                composerImpl.k(ComposeUiNode.Constructor);
            } else {
                composerImpl.r0();
            }
            PreviewRefresher.update(composerImpl, measurePolicy, NodeSetterKeys.measurePolicySetter);
            PreviewRefresher.update(composerImpl, localMap, NodeSetterKeys.localsSetter);
            NodeSetter keyHashSetter = NodeSetterKeys.keyHashSetter;
            Integer keyHash = Integer.valueOf(hashCode);
            PreviewRefresher.update(composerImpl, keyHash, keyHashSetter);
            // For the box, finishUpdate runs between the key hash and the modifier setter; the row
            // below sets its key hash through Logger2.setKeyHash instead.
            PreviewRefresher.finishUpdate(composerImpl);
            NodeSetter modifierSetter = NodeSetterKeys.modifierSetter;
            PreviewRefresher.update(composerImpl, composeModifier, modifierSetter);
            NavBarKt.TopGradient(composerImpl, 0);
            // Only the second of the four edge values comes from the constructor's padding; the
            // others are fixed at 8, 8 and 0.
            Modifier padding = DefaultStyles.paddingEdges(androidx.compose.foundation.layout.b.f(emptyModifier, 1.0f), 8.0f, this.padding, 8.0f, 0.0f, 8);
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, rowAlignment, composerImpl, 48);
            int hashCode2 = Long.hashCode((ComposerImpl.of(composer)).T);
            CompositionLocals localMap2 = (ComposerImpl.of(composer)).l();
            Modifier composeModifier2 = ComposeHelpers.materializeModifier(composerImpl, padding);
            ComposerImpl composerImpl2 = ComposerImpl.of(composer);
            composerImpl2.i0();
            if (composerImpl2.S) {
                composerImpl2.k(ComposeUiNode.Constructor);
            } else {
                composerImpl2.r0();
            }
            PreviewRefresher.update(composerImpl2, rowPolicy, NodeSetterKeys.measurePolicySetter);
            PreviewRefresher.update(composerImpl2, localMap2, NodeSetterKeys.localsSetter);
            // Uses the same keyHashSetter as the box, with the hash taken again from the composer
            // after the box was set up.
            Logger2.setKeyHash(hashCode2, composerImpl2, keyHashSetter, composerImpl2);
            PreviewRefresher.update(composerImpl2, composeModifier2, modifierSetter);
            // The trailing 70 and 8 are passed straight through to NavBarRow together with the
            // captured content, enabled and visible values.
            NavBarKt.NavBarRow(this.content, this.enabled, this.visible, false, composerImpl2, 70, 8);
            (ComposerImpl.of(composer)).q(true);
            (ComposerImpl.of(composer)).q(true);
        } else {
            (ComposerImpl.of(composer)).X();
        }
        // Both branches return Unit, as Function2 requires.
        return Unit.INSTANCE;
    }
}
