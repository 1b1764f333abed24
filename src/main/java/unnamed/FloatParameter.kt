package unnamed

/**
 * A history step that changes one value of a tool: [label] names it, [newValue] and [oldValue]
 * are the values after and before it, and [applyValue] puts either back into the tool. Undo
 * applies the old value, redo the new one.
 */
abstract class FloatParameter : EditorTool {
    /** The kind of setting the step changes, for the steps that need telling apart by more than their label. */
    open fun settingKind(): SettingKind? = null

    abstract fun label(): String

    abstract fun newValue(): Any

    abstract fun oldValue(): Any

    /** Whether the step may merge with a neighbouring step of the same setting. */
    open fun isMergeable(): Boolean = true

    abstract suspend fun applyValue(value: Any?): Any?

    override fun getLabel(): String = label()

    override fun getValue(): Any? = newValue()

    override fun getInitialValue(): Any? = oldValue()

    override suspend fun applyChange(value: Any?): Any? = applyValue(value)
}

/** The settings whose history steps tell themselves apart by kind: the sky's orientation (flipped or not). */
enum class SettingKind {
    SkyOrientation,
}
