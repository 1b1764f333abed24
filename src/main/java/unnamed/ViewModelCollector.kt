/*
 * Runs as a two-step suspending block: it first awaits model.tokenProvider.acquire(null, ...),
 * dropping its result, and then returns the first value of tokenProvider.source.flow(). label
 * records which of the two suspensions a resume comes back from. invoke builds a fresh copy
 * through create for each call, so label starts at 0 every run.
 */
package unnamed

/**
 * model is read only for its tokenProvider; the 2 passed to SuspendLambdaBase matches the two
 * arguments invoke takes.
 */
class ViewModelCollector(
    @JvmField val model: AuthInterceptor2,
    gl: ContinuationRef
) : SuspendLambdaBase(2, gl), Function2<Any?, Any?, Any?> {
    // Step to resume at when the coroutine continues
    @JvmField
    var label: Int = 0

    /**
     * Builds a fresh instance sharing model, with label back at 0; o is not used.
     */
    override fun create(o: Any?, gl: ContinuationRef): ContinuationRef {
        return ViewModelCollector(model, gl)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        // o must be a ScopeHandle and o1 a ContinuationRef, or the casts throw; the new instance
        // starts with Unit as its input.
        return (create(o as ScopeHandle, o1 as ContinuationRef) as ViewModelCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val a = model.tokenProvider
        val vn = SuspendMarker.COROUTINE_SUSPENDED
        val a1 = this.label
        // Label 1 resumes after acquire and falls through to read the flow; label 2 resumes after
        // first and returns o, the first value.
        if (a1 != 0) {
            if (a1 != 1) {
                if (a1 == 2) {
                    CommonUtils.throwOnFailure(o)
                    return o
                }
                // A label other than 0, 1 or 2 means invokeSuspend ran on an instance never
                // started through invoke.
                Errors2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CommonUtils.throwOnFailure(o)
        } else {
            CommonUtils.throwOnFailure(o)
            // label is set to 1 before acquire, so a resume after a suspension continues with the
            // flow read.
            this.label = 1
            if (a.acquire(null, this) === vn) {
                return vn
            }
        }
        // flow() is called only after acquire has completed, either at once or on a resume with
        // label 1.
        val flow = a.source.flow()
        // label is set to 2 before first, so if first suspends, the resume returns its value.
        this.label = 2
        val o1 = FlowTerminals.first(flow, this)
        if (o1 !== vn) {
            return o1
        }
        return vn
    }
}
