/*
 * Implements one function reference class that serves many zero-argument callbacks, chosen by
 * switchIndex. invoke casts the receiver to the type expected for that index and performs the
 * action. Only index 0 returns a value; every other index returns Unit. The companion's lookups
 * give the owner class, name and signature that FunctionReferenceImpl reports for the same index.
 * A receiver of the wrong type for its index makes the cast throw ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import org.json.JSONObject

class SwitchedReceiverCall : FunctionReferenceImpl, Function0<Any?> {
    @JvmField
    val switchIndex: Int

    /**
     * Fixes arity and flags at 0 and derives owner, name and signature from switchIndex.
     */
    constructor(receiver: Any?, switchIndex: Int) : super(
        0,
        receiver,
        ownerOf(switchIndex),
        nameOf(switchIndex),
        signatureOf(switchIndex),
        0
    ) {
        this.switchIndex = switchIndex
    }

    /**
     * Takes all reference metadata from the caller; switchIndex still selects the action.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        switchIndex: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.switchIndex = switchIndex
    }

    override fun invoke(): Any? {
        // Indices not listed, including 29 and anything above it, fall to the final branch and
        // toggle the sky flip.
        when (switchIndex) {
            0 -> return (receiver as CardListViewModel).takeFlag()
            1 -> (receiver as EraseViewModel).dismissDialog()
            2 -> (receiver as EraseMaskHolder).pendingStrokes.add(UndoMarker)
            3 -> (receiver as EraseMaskHolder).onOperationRedone()
            // Clears both the committed strokes and the pending strokes.
            4 -> (receiver as EraseMaskHolder).run {
                strokes.clear()
                pendingStrokes.clear()
            }

            5 -> (receiver as EraseViewModel).onCloseClick()
            6 -> (receiver as EraseViewModel).onGetPrimeClick()
            7 -> (receiver as EraseViewModel).onGuidedTourNext()
            8 -> (receiver as EraseViewModel).dismissGuidedTour()
            9 -> (receiver as FilterViewModel).onCatalogTabChanged()
            10 -> (receiver as EditorViewModel).showUpgradePaywall()
            11 -> (receiver as EditorViewModel).showUpsalePaywall()
            // Hides the prompt and resets the attempt counter to 0; indices 13 and 14 only hide
            // it.
            12 -> (receiver as FeedbackViewModel).run {
                setPromptVisible(false)
                attemptCounter.intValue = 0
            }

            13 -> (receiver as FeedbackViewModel).setPromptVisible(false)
            14 -> (receiver as FeedbackViewModel).setPromptVisible(false)
            15 -> (receiver as PresetViewModel).onCatalogTabChanged()
            16 -> (receiver as SkyViewModel).onCatalogTabChanged()
            17 -> ((receiver as NavState) as NavStateImpl).popBackStack()
            18 -> {
                val delivery = (receiver as SessionViewModel2).delivery
                val manager = delivery as AssetsDeliveryManager
                // If any asset is still active, delivery is stopped; otherwise it starts.
                if ((manager.assetStates.state.value as Map<*, *>).values.any { it is AssetStateActive }) {
                    manager.stop()
                } else {
                    manager.startDelivery()
                }
            }

            19 -> (receiver as SessionViewModel2).delivery.startDelivery()
            // Runs only when config holds a PrimePurchase. It tracks the event with label
            // "Continue" and the product id, then clears primePurchaseFlow. When config is null,
            // nothing happens. Index 21 does the same with label "Dismissed".
            20 -> (receiver as SessionViewModel).run {
                (config.value as PrimePurchase?)?.let {
                    resources.trackEvent(
                        AnalyticsEvent2.PrimeActivated,
                        label = "Continue",
                        params = JSONObject().put("product_id", it.productId)
                    )
                    parentState.primePurchaseFlow.value = null
                }
            }

            21 -> (receiver as SessionViewModel).run {
                (config.value as PrimePurchase?)?.let {
                    resources.trackEvent(
                        AnalyticsEvent2.PrimeActivated,
                        label = "Dismissed",
                        params = JSONObject().put("product_id", it.productId)
                    )
                    parentState.primePurchaseFlow.value = null
                }
            }

            22 -> (receiver as SupportDatabase).close()
            // Emits the current time in milliseconds; the result of tryEmit is discarded.
            23, 24, 26 -> (receiver as SubscriptionViewModel).events.tryEmit(System.currentTimeMillis())
            25 -> ((receiver as NavState) as NavStateImpl).popBackStack()
            27, 28 -> {
                val showing = (receiver as SubscriptionViewModel).mergeModalShowing
                // Flips the stored flag, so false becomes true and true becomes false.
                showing.updateState(null, !(showing.value as Boolean))
            }

            else -> (receiver as SkyReplacementViewModel).toggleFlip()
        }
        return Unit
    }

    private companion object {
        /**
         * Indices not listed here, such as 0, 1, 12 and 28, report HostComponent as the owner.
         */
        fun ownerOf(switchIndex: Int): Class<*> = when (switchIndex) {
            2, 3, 4 -> EraseMaskHolder::class.java
            9 -> FilterViewModel::class.java
            10, 11 -> EditorViewModel::class.java
            13, 14 -> FeedbackViewModel::class.java
            15 -> PresetViewModel::class.java
            16 -> SkyViewModel::class.java
            17, 25 -> NavState::class.java
            23, 24, 26, 27 -> SubscriptionViewModel::class.java
            29 -> SkyReplacementViewModel::class.java
            else -> HostComponent::class.java
        }

        /**
         * Unlisted indices report "consumeReturnFromPrimePaywall", and the matching signature
         * below returns Z, not V.
         */
        fun nameOf(switchIndex: Int): String = when (switchIndex) {
            2 -> "onOperationUndone"
            3 -> "onOperationRedone"
            4 -> "clear"
            9, 15, 16 -> "onCatalogTabChanged"
            10 -> "onUpgradeButtonClick"
            11 -> "onNeoUpsaleBannerClick"
            13 -> "onFeedbackDialogClose"
            14 -> "onFinish"
            17, 25 -> "popBackStack"
            23, 24, 26 -> "onVersionLongPress"
            27 -> "switchMergeModalShowing"
            29 -> "onSkyFlipClick"
            else -> "consumeReturnFromPrimePaywall"
        }

        fun signatureOf(switchIndex: Int): String = when (switchIndex) {
            2 -> "onOperationUndone()V"
            3 -> "onOperationRedone()V"
            4 -> "clear()V"
            9, 15, 16 -> "onCatalogTabChanged()V"
            10 -> "onUpgradeButtonClick()V"
            11 -> "onNeoUpsaleBannerClick()V"
            13 -> "onFeedbackDialogClose()V"
            14 -> "onFinish()V"
            17, 25 -> "popBackStack()V"
            23, 24, 26 -> "onVersionLongPress()V"
            27 -> "switchMergeModalShowing()V"
            29 -> "onSkyFlipClick()V"
            else -> "consumeReturnFromPrimePaywall()Z"
        }
    }
}
