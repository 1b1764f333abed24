/*
 * Shared flow with no replay and one buffer slot; emitters suspend while it is full.
 */
package unnamed;

public final class ToastChannel {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> channel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
