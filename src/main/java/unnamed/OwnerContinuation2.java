/*
 * Continuation for a suspending call on OwnerService: on resume it records the result, sets the
 * sign bit of resumeFlags and calls key.execute again with itself, so that call can continue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OwnerContinuation2 extends ContinuationBase {

    public Object result;
    public int resumeFlags;
    public Function1 callback;
    public TaskHandle state;
    public final OwnerService key;
    public String owner;


    public OwnerContinuation2(OwnerService key, ContinuationBase completion) {
        super(completion);
        this.key = key;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.key.execute(null, null, this);
    }
}
