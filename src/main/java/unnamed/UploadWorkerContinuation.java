package unnamed;

import com.galrotra.luminar.cloud.data.worker.UploadWorker;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the suspended state of the worker's uploadResources call between resumptions.
 */
public final class UploadWorkerContinuation extends ContinuationBase {
    public Iterator iterator;
    public List items;
    public final UploadWorker worker;
    public Object result;
    public ResolvedFile uploadStep;
    public int continuationFlags;
    public PresignResponse uploadSession;

    public UploadWorkerContinuation(UploadWorker worker, ContinuationBase continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set before re-entering uploadResources, marking this as a resumed call. result
        // carries the resumed value.
        this.continuationFlags |= 0x80000000;
        try {
            return this.worker.uploadResources(null, this);
        } catch (UploadHttpException failed) {
            // The upload error goes on to the caller unchanged, as Kotlin (which checks no exceptions) throws it.
            throw UploadWorkerContinuation.<RuntimeException>rethrow(failed);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
