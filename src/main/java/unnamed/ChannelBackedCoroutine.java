/*
 * Runs as a coroutine job while also acting as a channel: every channel operation is forwarded to
 * the wrapped EventChannel2, and the job's lifecycle closes that channel. Normal completion closes
 * it with no cause. Cancellation closes it with the cancellation exception before cancelling the
 * coroutine. A failure closes it with the failure cause and is reported to the context only when
 * that close did not succeed and the caller did not mark it handled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
public final class ChannelBackedCoroutine extends CoroutineJob implements ReceivingChannel, SendingChannel {
    public final EventChannel2 channel;

    public ChannelBackedCoroutine(CoroutineContext coroutineContext, EventChannel2 eventChannel) {
        super(coroutineContext, true);
        this.channel = eventChannel;
    }

    @Override
    public final ChannelState getState() {
        return this.channel.getState();
    }

    @Override
    public final Object getResult() {
        return this.channel.getResult();
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A repeat cancel is ignored. A null exception is replaced by a JobCancelledException that
        // refers to this job, so cancelInternal always receives a non-null cause.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new JobCancelledException(getContext(), null, this);
        }
        cancelInternal(cancellationException);
    }

    @Override
    public final Object consume(ContinuationBase continuation) {
        EventChannel2 eventChannel = this.channel;
        // getClass() only forces a NullPointerException if the channel field were null, before
        // delegating to the static helper.
        eventChannel.getClass();
        return EventChannel2.consumeFrom(eventChannel, continuation);
    }

    @Override
    public final Object select(Continuation continuation, Object element) {
        return this.channel.selectOn(continuation, element);
    }

    @Override
    public final void handleException(Throwable cause, boolean handled) {
        // A false result from closeInternal means the cause was not delivered through the channel,
        // so it goes to the context's reporting unless the caller already handled it.
        if (this.channel.closeInternal(cause, false) || handled) {
            return;
        }
        CloseUtils.reportException(this.context, cause);
    }

    @Override
    public final boolean closeWith(Throwable cause) {
        return this.channel.closeInternal(cause, false);
    }

    @Override
    public final void onCompleted(Object value) {
        Unit unit = (Unit) value;
        this.channel.closeChannel(null);
    }

    @Override
    public final ChannelElementIterator iterator() {
        EventChannel2 eventChannel = this.channel;
        eventChannel.getClass();
        return new ChannelElementIterator(eventChannel);
    }

    @Override
    public final void invokeOnClose(Function1 handler) {
        this.channel.invokeOnCloseTarget(handler);
    }

    @Override
    public final Object offer(Object element) {
        return this.channel.offerTo(element);
    }

    @Override
    public final Object receiveSuspend(SuspendLambda2 continuation) {
        EventChannel2 eventChannel = this.channel;
        eventChannel.getClass();
        Object receiveSuspendFrom = EventChannel2.receiveSuspendFrom(eventChannel, continuation);
        SuspendMarkers suspendMarker = SuspendMarkers.COROUTINE_SUSPENDED;
        return receiveSuspendFrom;
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The channel is closed with the cancellation cause first, and only afterwards is the
        // coroutine cancelled. closeInternal gets true here, whereas closeWith and handleException
        // pass false.
        CancellationException createCancellation = SignalFuture.createCancellation(this, cancellationException);
        this.channel.closeInternal(createCancellation, true);
        cancelCoroutine(createCancellation);
    }
}
