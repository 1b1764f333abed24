package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/*
 * The names SubscriptionStatusCoroutine (the licence sheet's status queries) and SystemInfoCopier
 * (the support info copied from the settings) wait for, in their plainest form from their lines.
 */

/** The user's products by type, read from the payment data: a membership is held while the user is premium. */
class ProductRepository(@JvmField val billing: BillingClient2) {
    /** Whether the user holds a product of [type], as the lowered frame calls it with itself as [continuation]. */
    fun queryStatus(type: ProductType, continuation: Continuation<Any?>): Any? = CoroutineBuilders.callSuspend(continuation) {
        type == ProductType.MEMBERSHIP && billing.fetchPaymentData(forceRefresh = false).getOrNull()?.isPremium == true
    }
}

/** The settings' events as SystemInfoCopier collects them with [context]: a message is shown as a toast. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EventCollector(kind: Int, completion: Continuation<*>?, context: Context): suspend (Any?) -> Unit = { event ->
    if (event is CharSequence) Toast.makeText(context, event, Toast.LENGTH_SHORT).show()
}

/** The signed-in user's id, read from the user settings (on the context SystemInfoCopier runs it in). */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun UidFetcher(viewModel: SubscriptionViewModel, completion: Continuation<*>?, kind: Int): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Any? = { viewModel.settings.userIdFlow().first() }
    return block as Function2<*, *, *>
}

/** The support text with the indent of its lines removed (Kotlin's trimIndent). */
object Sanitizer {
    @JvmStatic
    fun clean(text: String): String = text.trimIndent()
}

/** The user's payment data, whose subscription type names a paid licence. */
@Suppress("UNCHECKED_CAST")
val SubscriptionViewModel.webLicenseInfo: StateFlow<UserPaymentData?>
    get() = pendingDialog as StateFlow<UserPaymentData?>

/** The account's e-mail as the settings show it. */
class AccountEmail(@JvmField val email: StateFlow<String>)

val SubscriptionViewModel.appVersion: AccountEmail
    get() = AccountEmail(displayName)
