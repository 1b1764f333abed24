package unnamed

/**
 * One recorded edit in the undo history. It knows its label, the value it started from and the
 * value it set, and applyChange puts either value back. EditHistory reads it through name,
 * snapshot, current and isTracked, and undoes or redoes it.
 */
interface EditorTool {
    fun getLabel(): String

    fun getInitialValue(): Any?

    fun getValue(): Any?

    /** Whether applying the edit is reported to analytics. */
    fun shouldRecord(): Boolean = true

    /** Puts the given value (one of the two above) back into the editor. */
    suspend fun applyChange(value: Any?): Any?

    suspend fun applyValueSuspend() {
        applyChange(getValue())
    }

    suspend fun applyInitialSuspend() {
        applyChange(getInitialValue())
    }

    fun name(): String = getLabel()

    fun snapshot(): Any? = getInitialValue()

    fun current(): Any? = getValue()

    fun isTracked(): Boolean = shouldRecord()

    /** The event an applied edit is reported with, labelled with its name. */
    fun event(): AnalyticsEvent2 = AnalyticsEvent2.Apply

    /** The category the edit's events are reported under; none by default. */
    fun params(): EventCategory? = null

    suspend fun undo() {
        applyInitialSuspend()
    }

    suspend fun redo() {
        applyValueSuspend()
    }
}
