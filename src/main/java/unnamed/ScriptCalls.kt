package unnamed

/*
 * The call side of the script model (ScriptObject.java, ScriptValues.kt): a call by name, the
 * context it runs in, the function values it can reach and the failure it ends with.
 */

/** A call of the function [name] on a script object. */
class FunctionCall(@JvmField val name: String)

/** Turns an argument of a call into the value the function gets. */
fun interface ScriptEvaluator {
    fun evaluate(context: ScriptContext, value: ScriptValue): ScriptValue
}

/** What a call runs with: the evaluator of its arguments. */
class ScriptContext(@JvmField val evaluator: ScriptEvaluator)

/** A property that can be called with a context and its arguments. */
abstract class ScriptFunction : ScriptValue() {
    abstract fun call(context: ScriptContext, arguments: List<ScriptValue?>): ScriptValue?
}

/** Script failures; like MiscUtils.checkArgumentCount, a failing script ends in an IllegalArgumentException. */
object ScriptErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
