package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Flows collected into states while in composition (Compose's collectAsState). */
public final class FlowStates {
    private FlowStates() {
    }

    /** The state flow's current value as a state. */
    public static State<Object> collectAsState(Object flow, Composer composer) {
        return SnapshotStateKt.collectAsState((StateFlow<?>) flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** The state flow's current value as a state. */
    public static State<Object> collect(Object flow, Composer composer) {
        return collectAsState(flow, composer);
    }

    /** The state flow's current value as a state. */
    public static State<Object> collectState(Object flow, Composer composer) {
        return collectAsState(flow, composer);
    }

    /** The flow's latest value as a state, initial until it emits (a state flow starts at its own value). */
    public static State<Object> collectAsState(Object flow, Object initial, CoroutineContext context, Composer composer,
            int changed, int mask) {
        if (flow instanceof StateFlow && initial == null) {
            return SnapshotStateKt.collectAsState((StateFlow<?>) flow, context == null ? EmptyCoroutineContext.INSTANCE : context, composer, 0, 0);
        }
        return SnapshotStateKt.collectAsState((Flow<?>) flow, initial, context == null ? EmptyCoroutineContext.INSTANCE : context, composer, 0, 0);
    }

    /** The flow's latest value as a state, initial until it emits. */
    public static State<Object> observe(Object flow, Object initial, CoroutineContext context, Composer composer,
            int changed, int mask) {
        return SnapshotStateKt.collectAsState((Flow<?>) flow, initial, context == null ? EmptyCoroutineContext.INSTANCE : context, composer, 0, 0);
    }
}
