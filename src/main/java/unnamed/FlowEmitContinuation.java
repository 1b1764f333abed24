package unnamed;


import kotlin.coroutines.Continuation;
public final class FlowEmitContinuation extends Continuation3 {

  public final TransformCollector collector;

  public Object result;

  public int label;

  public FlowEmitContinuation(TransformCollector transformCollector, Continuation continuation) {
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
