/*
 * Suspend function reference bound to a store. Each call runs one of three blocks inside the
 * store's withAuthToken, passing the key and value through.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

// Bound suspend reference that runs one of three blocks on the store, picked by caseIndex
class SuspendFunctionAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags), suspend (String, Long) -> Any? {
    override suspend fun invoke(key: String, value: Long) {
        // The bound receiver must be a SuspendingStore, or the cast throws ClassCastException.
        val receiver = this.receiver as SuspendingReceiver as SuspendingStore
        // Any caseIndex other than 0 or 1 selects TertiaryBlock.
        when (caseIndex) {
            0 -> receiver.withAuthToken(PrimaryBlock(receiver, key, value, null))
            1 -> receiver.withAuthToken(SecondaryBlock(receiver, key, value, null))
            else -> receiver.withAuthToken(TertiaryBlock(receiver, key, value, null))
        }
    }
}
