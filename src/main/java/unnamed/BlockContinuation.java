package unnamed;

import kotlin.jvm.functions.Function2;

public final class BlockContinuation extends ContinuationBase {

    public Function2 block;
    public final BlockRunner owner;

    public int label;
    public Object result;

    public BlockContinuation(BlockRunner runner, ContinuationBase completion) {
        super(completion);
        owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        owner.run(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
