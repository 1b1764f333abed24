package unnamed;


import kotlin.coroutines.Continuation;
public final class FlowCollectContinuation3 extends Continuation3 {
  public final ItemCollector flow;
  public Object result;
  public int label;

  public FlowCollectContinuation3(ItemCollector collector, Continuation continuation) {
    super(continuation);
    flow = collector;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
