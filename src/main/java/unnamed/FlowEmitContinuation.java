package unnamed;


import kotlin.coroutines.Continuation;
public final class FlowEmitContinuation extends Continuation3 {

  public final kotlinx.coroutines.flow.FlowCollector collector;

  public Object result;

  public int label;

  public FlowEmitContinuation(kotlinx.coroutines.flow.FlowCollector transformCollector, Continuation continuation) {
    super(continuation);
    collector = transformCollector;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
