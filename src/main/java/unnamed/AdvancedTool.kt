package unnamed

/**
 * A step of the edit history ([EditorTool]) that a tool gives under its own names: [getDefault] is
 * the value before the step and [getAlpha] the value after it; undoing the step runs [erase],
 * redoing it [eraseMask]; [setValue] puts a value back; [isAnimated] says whether applying the step
 * is reported to analytics.
 */
abstract class AdvancedTool<T> : EditorTool {
    abstract fun getAlpha(): T

    abstract fun getDefault(): T

    abstract fun isAnimated(): Boolean

    /** Takes the step back. */
    abstract suspend fun erase(): Any?

    /** Makes the step again. */
    abstract suspend fun eraseMask(): Any?

    abstract suspend fun setValue(value: T)

    override fun getInitialValue(): Any? = getDefault()

    override fun getValue(): Any? = getAlpha()

    override fun shouldRecord(): Boolean = isAnimated()

    @Suppress("UNCHECKED_CAST")
    override suspend fun applyChange(value: Any?): Any? {
        setValue(value as T)
        return Unit
    }

    override suspend fun applyInitialSuspend() {
        erase()
    }

    override suspend fun applyValueSuspend() {
        eraseMask()
    }
}
