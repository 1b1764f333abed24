/*
 * Continuation for ShowOriginalViewModel.applyZoomTarget: on resume it stores the result, sets the
 * sign bit of label and calls that method again, passing 0 and itself.
 */
package unnamed;

public final class ProcessSuspendContinuation extends ContinuationBase {
    public long J$0;
    public Object result;
    public int label;
    public final ShowOriginalViewModel this$0;

    public ProcessSuspendContinuation(ShowOriginalViewModel viewModel, ContinuationBase completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ShowOriginalViewModel.applyZoomTarget(this.this$0, 0L, this);
    }
}
