/*
 * Holds the resume state for the owner's processPagesFor. invokeSuspend stores the incoming
 * result, sets the sign bit of label and re-enters processPagesFor with this same continuation.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final PagedCloudDelegate owner;
    public Iterator iterator;

    public IteratorContinuation(PagedCloudDelegate cloudCoroutineDelegate, ContinuationBase continuationBase) {
        super(continuationBase);
        owner = cloudCoroutineDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.processPagesFor(null, this);
    }
}
