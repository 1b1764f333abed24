package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The updates a Layout applies to the node it emits (what Compose's Updater does): a property is
 * set on the node when the node is new or the value differs from the one remembered for it, and
 * after the key hash the node is reconciled (checked not to be deactivated).
 */
public final class Updaters {
    private Updaters() {
    }

    /** Sets value on the node through setter when it is new or changed (Updater.set). */
    @SuppressWarnings("unchecked")
    public static void set(Composer composer, Object value, Function2 setter) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Reconciles the node (Updater.reconcile with ComposeUiNode's deactivated-node check). */
    public static void updateKeyHash(Composer composer) {
        Function1<ComposeUiNode, Unit> check = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (Object node, Object unit) -> check.invoke((ComposeUiNode) node));
    }

    /** Sets the composite key hash through setter, then reconciles the node. */
    public static void setKeyHash(Composer composer, int hash, Function2 setter) {
        set(composer, Integer.valueOf(hash), setter);
        updateKeyHash(composer);
    }

    /** Sets the composite key hash with ComposeUiNode's own setter, then reconciles the node. */
    public static void setKeyHash(Composer composer, int hash) {
        setKeyHash(composer, hash, NodeSetter.KEY_HASH);
    }
}
