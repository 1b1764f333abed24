/*
 * Suspension frame for ResourceLoader.load: name, transform and label are kept between
 * resumptions, and invokeSuspend records the resumed value, sets label's sign bit and re-enters
 * load with this frame.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LoadContinuation extends ContinuationBase {
  public String name;
  public final ResourceLoader owner;
  public Function1 transform;
  public Object result;
  public int label;

  public LoadContinuation(ResourceLoader owner, ContinuationBase completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.load(null, null, this);
  }
}
