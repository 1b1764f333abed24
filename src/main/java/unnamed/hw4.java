package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Compose's snapshot-state functions (SnapshotStateKt) by their short names. */
public final class hw4 {
    private hw4() {
    }

    /** A new state holding value (mutableStateOf, structural equality). */
    public static MutableState<Object> J(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** A remembered state that always holds the latest value (rememberUpdatedState). */
    public static State<Object> L(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** The flow's current value as a state, collected while in composition (collectAsState). */
    public static MutableState<Object> s(StateFlow flow, Composer composer) {
        return StateCalls.collectedStateOf(flow, null, composer, 0);
    }

    /** The flow's latest value as a state, initial until it emits, collected in context. */
    public static MutableState<Object> r(Flow flow, Object initial, CoroutineContext context, Composer composer,
            int changed, int mask) {
        return collectAsState(flow, initial, context, composer, changed, mask);
    }

    /** The flow's latest value as a state, initial until it emits, collected in context. */
    public static MutableState<Object> collectAsState(Flow flow, Object initial, CoroutineContext context,
            Composer composer, int changed, int mask) {
        return StateCalls.collectedStateOf(flow, initial, context, composer, 0);
    }

    /** A state computed by calculation from the states it reads, compared under policy (derivedStateOf). */
    public static State<Object> w(SnapshotMutationPolicy policy, Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    /** The values of block, recomputed whenever a state it read changes (snapshotFlow). */
    public static Flow<Object> N(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** Marks the node's semantics as changed, so they are read again (invalidateSemantics). */
    public static void E(SemanticsModifierNode node) {
        SemanticsModifierNodeKt.invalidateSemantics(node);
    }

    /** Whether a scroll delta is too small to move anything: under half a pixel, or not a number. */
    public static boolean l(float delta) {
        return Float.isNaN(delta) || Math.abs(delta) < 0.5f;
    }
}
