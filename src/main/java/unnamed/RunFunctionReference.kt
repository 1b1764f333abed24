/*
 * Stateless function object that simply runs the lambda it is given.
 */
package unnamed

object RunFunctionReference : Function1<() -> Unit?, Unit> {
    public override fun invoke(p0: () -> Unit?) {
        p0.invoke()
    }
}
