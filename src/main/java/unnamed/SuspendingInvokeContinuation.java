/*
 * Continuation for CustomPresetManager.restoreState: invokeSuspend stores the result, sets the
 * sign bit of label, and calls restoreState again with null and itself.
 */
package unnamed;

public final class SuspendingInvokeContinuation extends hl1 {
    public boolean flag;
    public Object result;
    public int label;
    public final CustomPresetManager outer;
    public SuspendingInvokeContinuation(CustomPresetManager customPresetManager, hl1 continuation) {
        super(continuation);
        this.outer = customPresetManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.restoreState(null, this);
    }
}
