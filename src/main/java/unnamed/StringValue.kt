/*
 * Wraps a plain string as a script value that prints as itself.
 */
package unnamed

data class StringValue(val value: String) : ScriptValue() {
    override fun toString(): String = value
}
