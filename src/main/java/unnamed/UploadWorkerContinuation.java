package unnamed;

import com.galrotra.luminar.cloud.data.worker.UploadWorker;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the suspended state of the worker's resolveIds call between resumptions.
 */
public final class UploadWorkerContinuation extends ContinuationBase {
    public Iterator iterator;
    public List items;
    public final UploadWorker worker;
    public Object result;
    public ResolvedFile uploadStep;
    public int continuationFlags;
    public UploadSession uploadSession;

    public UploadWorkerContinuation(UploadWorker worker, ContinuationBase continuation) {
        this.worker = worker;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) throws WorkException {
        this.result = result;
        // The top bit is set before re-entering resolveIds, marking this as a resumed call. result
        // carries the resumed value.
        this.continuationFlags |= 0x80000000;
        return this.worker.resolveIds(null, this);
    }
}
