/*
 * Continuation for collecting a SourceFlow: on resume it stores the resumed value, sets the top
 * bit of continuationFlags and calls collect again with itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class CollectContinuation3 extends ContinuationBase {
    public final SourceFlow collector;
    public Object result;
    public int continuationFlags;

    public CollectContinuation3(SourceFlow collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationFlags |= 0x80000000;
        return this.collector.collect(null, this);
    }
}
