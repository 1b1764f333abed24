/*
 * Holds the state of a suspended resumeWith call on a ResumeTarget and re-enters that call with
 * itself when resumed.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationBase {

    public final ResumeTarget delegate;
    public ResolvedFile collector;
	public Object result;
    public int label;

    public ResumeContinuation3(ResumeTarget delegate, ContinuationBase continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label tells resumeWith that this call resumes an existing frame
        // rather than starting a new one.
        label = label | Integer.MIN_VALUE;
        return delegate.resumeWith(null, this);
    }
}
