package unnamed

/*
 * The values of the script model (ScriptObject.java) that Utf8Utils (Utf8Utils2.kt) converts plain
 * values and entity messages into. StringValue (StringValue.kt) is the string value.
 */

/** A script value. */
abstract class ScriptValue {
    /** The value as a string, as the scripts read a property name. */
    open fun stringValue(): String = toString()

    private class Constant(private val text: String) : ScriptValue() {
        override fun toString(): String = text
    }

    companion object {
        /** What a missing entity or property gives. */
        @JvmField
        val UNDEFINED: ScriptValue = Constant("undefined")

        /** null. */
        @JvmField
        val NULL: ScriptValue = Constant("null")

        /** What a string entity without a string gives. */
        @JvmField
        val MISSING_STRING: ScriptValue = Constant("")

        @JvmField
        val TRUE: ScriptValue = BooleanValue(true)

        @JvmField
        val FALSE: ScriptValue = BooleanValue(false)
    }
}

/** A number; null when the entity had none. */
class NumberValue(@JvmField val value: Double?) : ScriptValue() {
    override fun toString(): String = value.toString()
}

/** A boolean; null when the entity had none. */
class BooleanValue(@JvmField val value: Boolean?) : ScriptValue() {
    override fun toString(): String = value.toString()
}

/** A call of the command [name] with [arguments]. */
class CommandValue(@JvmField val name: String, @JvmField val arguments: List<ScriptValue?>) : ScriptValue() {
    override fun toString(): String = name + arguments.joinToString(", ", "(", ")")
}

/** An object: values by property name, in the order they were first put. */
class ObjectValue : ScriptValue() {
    private val properties = LinkedHashMap<String, ScriptValue?>()

    fun put(name: String, value: ScriptValue?) {
        properties[name] = value
    }

    override fun toString(): String = properties.entries.joinToString(", ", "{", "}") { "${it.key}: ${it.value}" }
}

/** An array; setting past the end extends it, with UNDEFINED in any gap. */
class ArrayValue : ScriptValue() {
    private val elements = ArrayList<ScriptValue?>()

    fun length(): Int = elements.size

    fun set(index: Int, value: ScriptValue?) {
        while (elements.size <= index) elements.add(UNDEFINED)
        elements[index] = value
    }

    override fun toString(): String = elements.joinToString(",")
}

/**
 * An entity message as Utf8Utils.fromProtoEntity reads it: its type number (2 string, 3 number,
 * 4 boolean, 5 command), the value of its type when it has one, and a command's name and arguments.
 */
interface ProtoEntity {
    fun typeNumber(): Int

    fun hasStringValue(): Boolean

    fun stringValue(): String

    fun hasNumberValue(): Boolean

    fun numberValue(): Double

    fun hasBooleanValue(): Boolean

    fun booleanValue(): Boolean

    fun name(): String

    fun arguments(): List<*>
}
