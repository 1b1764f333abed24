/*
 * A property reference whose get and set read and write value on a receiver that must be a
 * MutableBooleanState.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

class StateValueProperty(receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (receiver as MutableBooleanState).value

    override fun set(value: Any?) {
        (receiver as MutableBooleanState).value = value
    }
}
