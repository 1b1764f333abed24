/*
 * Uppercases the text with root-locale rules and emits it as a ToolMessage on the owner's toast
 * channel.
 */
package unnamed

import java.util.Locale

class UppercaseEmitter(val kind: Int, val owner: AdjustmentViewModel, val text: String) {
    suspend fun emit() {
        val upper = text.uppercase(Locale.ROOT)
        val message = ToolMessage(message = upper)
        owner.services.toastChannel.channel.emit(message)
    }
}
