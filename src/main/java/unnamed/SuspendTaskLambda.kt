/*
 * Holds a variant number that picks one small block: a test on a flow value, a mapping, or a side
 * effect that hands the value to an attribution, logging or billing call. Callers use it either as
 * a FlowCollector, where emit runs the block and drops its result, or through invoke, which
 * returns that result. Each block casts its input to the type it expects, so a value of the wrong
 * type throws ClassCastException.
 */
package unnamed

import com.adapty.Adapty
import com.adapty.utils.ErrorCallback
import com.appsflyer.AppsFlyerLib
import com.dornetia.sdk.config.models.ConfigurationStatus
import com.dornetia.sdk.paywall.view.PaywallViewState
import com.dornetia.sdk.paywall.view.delegate.PaywallLoadingState
import kotlinx.coroutines.flow.FlowCollector

// Each variant is a separate suspend block applied to the value it receives.
class SuspendTaskLambda(private val variant: Int) : FlowCollector<Any?> {
    /** The block as a flow's collector (the arity and completion of the lowered form are unused). */
    constructor(arity: Int, variant: Int, completion: ContinuationHandle?) : this(variant)

    /**
     * The block's result is discarded, so only side-effect variants do anything useful here.
     */
    override suspend fun emit(value: Any?) {
        invoke(value)
    }

    suspend operator fun invoke(value: Any?): Any? {
        // Variants 0 to 14 return their block's result; any other variant runs the block, which
        // accepts only a DepthRequest, and then returns DepthMode.LightDepth.
        return when (variant) {
            in 0..14 -> {
                invokeSuspend(value)
            }
            else -> {
                invokeSuspend(value)
                DepthMode.LightDepth
            }
        }
    }

    private fun invokeSuspend(dataSnapshot: Any?): Any? {
        when (variant) {
            0 -> {
                AppsFlyerLib.getInstance().setCustomerUserId(dataSnapshot as String?)
                return Unit
            }
            // A null list gives null rather than an empty list.
            1 -> return (dataSnapshot as FrozenList<CategoryRange>?)?.map { it.category }?.toFrozenList()
            2 -> {
                // Ranges are index positions in this sorted list, not in the input.
                val items = (dataSnapshot as FrozenList<CandidateItem>).sortedWith(ItemComparator(7))
                // One range per category: from its first to its last position in the sorted items.
                return items.distinctBy { it.category?.id }
                    .mapNotNull { item ->
                        item.category?.let { category ->
                            val id = category.id
                            // Example: sorted categories A, A, B, A give A the range 0..3 and B
                            // the range 2..2, so a category whose items are not adjacent spans the
                            // items between them. Items with no category are dropped.
                            CategoryRange(
                                category,
                                items.indexOfFirst { it.category?.id == id }..items.indexOfLast { it.category?.id == id }
                            )
                        }
                    }
                    .toFrozenList()
            }
            // True for any non-null selection.
            3 -> return (dataSnapshot as Selection?) != null
            4 -> return (dataSnapshot as UserPaymentData).let { it.isPremium && !it.isNeoLicense }
            5 -> return (dataSnapshot as ScreenState?) !is EmptyScreenState
            6 -> return (dataSnapshot as List<EntryDto>).map { EntryItem(it.title, it.id) }
            7 -> {
                dataSnapshot as ConfigurationStatus
                // True once configuration has finished, whether it succeeded or failed.
                return dataSnapshot is ConfigurationStatus.Configured || dataSnapshot is ConfigurationStatus.Failed
            }
            8 -> return (dataSnapshot as ServiceState?) == ServiceState.ShutDown
            9 -> {
                LogHelper.errorWithValue(
                    "Error failed to fetch the remote configs: ",
                    dataSnapshot as String?,
                    "FirebaseSessions"
                )
                return Unit
            }
            10 -> return (dataSnapshot as PurchaseGeneratingStates?) != PurchaseGeneratingStates.START
            11 -> return (dataSnapshot as LoadState?) is SuccessState
            12 -> {
                dataSnapshot as PaywallViewState
                // True when a paywall result exists, or when loading is neither a purchase load
                // nor a manual load.
                return (dataSnapshot.paywallResult != null ||
                        !(dataSnapshot.loadingState is PaywallLoadingState.LoadingPurchase ||
                                dataSnapshot.loadingState is PaywallLoadingState.ManualLoading))
            }
            13 -> {
                dataSnapshot as ConversionEvent
                val uuid = dataSnapshot.uuid
                // The identifier is set only for a non-null uuid, while attribution data is always
                // sent; both callbacks ignore the outcome.
                if (uuid != null) {
                    Adapty.setIntegrationIdentifier("appsflyer_id", uuid, ErrorCallback {})
                }
                Adapty.updateAttribution(dataSnapshot.data, "appsflyer", ErrorCallback {})
                return Unit
            }
            // A null config or a flag that is not true gives false.
            14 -> return (dataSnapshot as EnabledConfig?)?.enabled == true
            else -> {
                dataSnapshot as DepthRequest
                return DepthMode.LightDepth
            }
        }
    }
}
