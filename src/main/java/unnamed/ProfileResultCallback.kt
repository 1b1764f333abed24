/*
 * Turns Adapty's callback-style profile result into a resumed coroutine. The result is logged,
 * turned into an event on the repository's paywallState, and passed to the continuation as a
 * nested Result. The outer Result is always success, so the waiting coroutine receives a failure
 * as a value and never as an exception.
 */
package unnamed

import android.util.Log
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.adapty.utils.Callback
import com.adapty.utils.ResultCallback
import io.sentry.android.core.k0
import kotlinx.coroutines.CancellableContinuation

/**
 * A true fromCache forces hadPremium to true, and restoring is copied into usedRestore.
 */
class ProfileResultCallback(
    val continuation: CancellableContinuation<Result<UserPaymentData>>,
    val manager: AdaptyRepository,
    val fromCache: Boolean,
    val restoring: Boolean
) : ResultCallback<AdaptyProfile> {
    override fun onResult(tpe: AdaptyResult<AdaptyProfile>) {
        val result = tpe as AdaptyResult<*>
        val state = manager.paywallState
        when (result) {
            is AdaptyResult.Error -> k0.d("jp6", "Error retrieving profile:: ${result.error}")
            is AdaptyResult.Success<*> -> {
                (result as? AdaptyResult.Success<AdaptyProfile>)?.let {
                    Log.d("jp6", "Profile retrieved: ${it.value}")
                }
            }
        }
        when (result) {
            is AdaptyResult.Error -> {
                // The state is updated before the continuation resumes, so code that runs after
                // the resume reads the new event.
                state.value = ProfileErrorEvent(result.error)
                val e = Result.Companion.failure<UserPaymentData>(result.error)
                continuation.resumeWith(Result.success(e))
            }
            is AdaptyResult.Success<*> -> {
                val profile = (result as AdaptyResult.Success<AdaptyProfile>).value
                // Every field comes from the active access level, so a profile without one gives
                // isPremium false, isOnTrial false, a null activeStore and NONE access.
                val i = AdaptyRepository.UserPaymentData(
                    profileId = profile.profileId,
                    customerUserId = profile.customerUserId,
                    isPremium = AdaptyRepository.getActiveAccessLevel(profile) != null,
                    hadPremium = fromCache || AdaptyRepository.getActiveSubscriptionId(profile) != null,
                    activeSubscriptionId = AdaptyRepository.getActiveSubscriptionId(profile),
                    isOnTrial = AdaptyRepository.getActiveAccessLevel(profile)?.activeIntroductoryOfferType == "free_trial",
                    usedRestore = restoring,
                    activeStore = AdaptyRepository.getActiveAccessLevel(profile)?.vendorProductId?.substringBefore(':'),
                    kindOfAccess = when {
                        // The null check comes first, which makes the non-null assertion on the
                        // next line hold.
                        AdaptyRepository.getActiveAccessLevel(profile) == null -> AccessKind.NONE
                        AdaptyRepository.getActiveAccessLevel(profile)!!.isLifetime -> AccessKind.LIFETIME
                        else -> AccessKind.SUBSCRIPTION
                    },
                    subscriptionExpiry = AdaptyRepository.getSubscriptionExpiry(profile)
                )
                state.value = ProfileUpdateEvent(i)
                // The success event and the resumed value carry the same UserPaymentData instance.
                continuation.resumeWith(Result.success(Result.success(i)))
            }
        }
    }
}
