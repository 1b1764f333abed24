/*
 * Hands a MediaCodec's input work to a handler thread. Queue, secure-queue and parameter calls are
 * packed into messages 1, 2 and 4 and sent to a CodecHandler running on handlerThread, which start
 * creates. Message parameters come from one static pool shared by all adapters. An exception
 * placed in pendingException is rethrown, once, by the next queue or setParameters call. flush
 * blocks until the condition is signalled, and shutdown flushes before quitting the thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaCodecAsyncAdapter implements CodecInputQueue {
    public static final ArrayDeque<MessageParams> pool = new ArrayDeque<>();
    public static final Object poolLock = new Object();
    public final MediaCodec codec;
    public final SignalCondition condition;
    public CodecHandler handler;
    public final HandlerThread handlerThread;
    public final AtomicReference<RuntimeException> pendingException = new AtomicReference<>();
    public boolean started;

    public MediaCodecAsyncAdapter(MediaCodec mediaCodec, HandlerThread handlerThread) {
        SignalCondition signalCondition = new SignalCondition();
        this.codec = mediaCodec;
        this.handlerThread = handlerThread;
        this.condition = signalCondition;
    }

    /**
     * Reuses a pooled MessageParams when one is free and otherwise allocates one. The pool is
     * shared by every adapter, so access is locked on it. A reused object keeps its earlier field
     * values, so callers overwrite each field they rely on.
     */
    public static MessageParams obtainParams() {
        ArrayDeque<MessageParams> queue = pool;
        synchronized (queue) {
            if (!queue.isEmpty()) {
                return queue.removeFirst();
            }
            return new MessageParams();
        }
    }

    @Override
    public void flush() {
        // Before start the handler is null, so flush does nothing until then.
        if (this.started) {
            try {
                Handler currentHandler = this.handler;
                Objects.requireNonNull(currentHandler);
                // Drops messages not yet handled, so buffers queued before the flush are not
                // submitted after it.
                currentHandler.removeCallbacksAndMessages(null);
                SignalCondition signalCondition = this.condition;
                // Reset before message 3 is sent, so the wait below can end only on this flush's
                // signal and not on one left over from an earlier call.
                signalCondition.reset();
                Handler flushHandler = this.handler;
                Objects.requireNonNull(flushHandler);
                flushHandler.obtainMessage(3).sendToTarget();
                // Wait until the handler thread has processed the flush message
                synchronized (signalCondition) {
                    // Looping on the flag guards against spurious wakeups; this returns only once
                    // signaled is true.
                    while (!signalCondition.signaled) {
                        signalCondition.wait();
                    }
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag before passing the exception on, so callers further
                // up still see the interruption.
                Thread.currentThread().interrupt();
                CallbackFactory.propagate(e);
            }
        }
    }

    @Override
    public void maybeThrowException() {
        // getAndSet clears the slot in the same atomic step, so each stored exception is thrown
        // only once.
        RuntimeException andSet = this.pendingException.getAndSet(null);
        if (andSet != null) {
            throw andSet;
        }
    }

    @Override
    public void queueInputBuffer(long presentationTimeUs, int index, int offset, int flags) {
        // A pending failure surfaces before more work is queued. handler must already be set, so
        // start has to run first.
        maybeThrowException();
        MessageParams params = obtainParams();
        params.index = index;
        params.offset = offset;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = flags;
        Handler currentHandler = this.handler;
        int sdkInt = Platform.sdkInt;
        currentHandler.obtainMessage(1, params).sendToTarget();
    }

    @Override
    public void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags) {
        maybeThrowException();
        MessageParams params = obtainParams();
        params.index = index;
        params.offset = 0;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = flags;
        // This CryptoInfo belongs to the pooled params, so its arrays are refilled across calls
        // instead of being allocated for every buffer.
        MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
        cryptoInfo.numSubSamples = cryptoData.numSubSamples;
        int[] clearData = cryptoData.numBytesOfClearData;
        if (clearData != null) {
            int[] target = cryptoInfo.numBytesOfClearData;
            // An existing array is refilled when it is long enough; otherwise a copy of the right
            // size replaces it. With a pooled array of length 4 and 2 new counts, slots 0 and 1
            // are overwritten and slots 2 and 3 keep their older values.
            if (target == null || target.length < clearData.length) {
                target = Arrays.copyOf(clearData, clearData.length);
            } else {
                System.arraycopy(clearData, 0, target, 0, clearData.length);
            }
            cryptoInfo.numBytesOfClearData = target;
        }
        int[] encryptedData = cryptoData.numBytesOfEncryptedData;
        if (encryptedData != null) {
            int[] target = cryptoInfo.numBytesOfEncryptedData;
            if (target == null || target.length < encryptedData.length) {
                target = Arrays.copyOf(encryptedData, encryptedData.length);
            } else {
                System.arraycopy(encryptedData, 0, target, 0, encryptedData.length);
            }
            cryptoInfo.numBytesOfEncryptedData = target;
        }
        byte[] key = cryptoData.key;
        byte[] keyTarget = cryptoInfo.key;
        if (key != null) {
            if (keyTarget == null || keyTarget.length < key.length) {
                keyTarget = Arrays.copyOf(key, key.length);
            } else {
                System.arraycopy(key, 0, keyTarget, 0, key.length);
            }
        }
        // When cryptoData.key is null, the pooled key is kept; if that is also null, this throws.
        // The iv below follows the same rule.
        Objects.requireNonNull(keyTarget);
        cryptoInfo.key = keyTarget;
        byte[] iv = cryptoData.iv;
        byte[] ivTarget = cryptoInfo.iv;
        if (iv != null) {
            if (ivTarget == null || ivTarget.length < iv.length) {
                ivTarget = Arrays.copyOf(iv, iv.length);
            } else {
                System.arraycopy(iv, 0, ivTarget, 0, iv.length);
            }
        }
        Objects.requireNonNull(ivTarget);
        cryptoInfo.iv = ivTarget;
        cryptoInfo.mode = cryptoData.mode;
        // The block pattern is set only on API 24 and later, where setPattern exists.
        if (Platform.sdkInt >= 24) {
            cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoData.encryptedBlocks, cryptoData.skippedBlocks));
        }
        this.handler.obtainMessage(2, params).sendToTarget();
    }

    @Override
    public void setParameters(Bundle bundle) {
        maybeThrowException();
        Handler currentHandler = this.handler;
        int sdkInt = Platform.sdkInt;
        currentHandler.obtainMessage(4, bundle).sendToTarget();
    }

    @Override
    public void shutdown() {
        if (this.started) {
            // Flushing first waits for the handler thread to finish its pending work before its
            // looper is quit.
            flush();
            this.handlerThread.quit();
        }
        this.started = false;
    }

    @Override
    public void start() {
        // Guards against starting the HandlerThread a second time, which Thread.start rejects.
        if (!this.started) {
            HandlerThread handlerThread = this.handlerThread;
            handlerThread.start();
            // getLooper blocks until the new thread's looper exists, so the handler is bound to
            // the running thread.
            this.handler = new CodecHandler(this, handlerThread.getLooper(), 1);
            this.started = true;
        }
    }
}
