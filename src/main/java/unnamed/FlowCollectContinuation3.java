package unnamed;


import kotlin.coroutines.Continuation;
public final class FlowCollectContinuation3 extends Continuation3 {
  public final kotlinx.coroutines.flow.FlowCollector flow;
  public Object result;
  public int label;

  public FlowCollectContinuation3(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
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
