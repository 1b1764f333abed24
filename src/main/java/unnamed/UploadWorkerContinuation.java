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
        this.worker = worker;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set before re-entering uploadResources, marking this as a resumed call. result
        // carries the resumed value.
        this.continuationFlags |= 0x80000000;
        return this.worker.uploadResources(null, this);
    }
}
