/*
 * Holds FlatMapper.flatMap's suspended state. The fields keep its locals across suspension points,
 * and label records where to resume. When invokeSuspend is called, it stores the result, marks the
 * label and re-enters flatMap with this continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
public final class FlatMapContinuation extends ContinuationBase {
    public CoroutineScope collector;
    public Iterable source;
    public List items;
    public Iterator iterator;
    public Function3 transform;
    public Function3 nestedTransform;
    public int label;
    public final FlatMapper owner;
    public Object result;

    public FlatMapContinuation(FlatMapper flatMapper, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = flatMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells flatMap that this frame is being resumed. flatMap then takes
        // its state from the fields, which is why the other arguments passed below can be null.
        this.label |= Integer.MIN_VALUE;
        return FlatMapper.flatMap(this.owner, null, null, null, null, null, this);
    }
}
