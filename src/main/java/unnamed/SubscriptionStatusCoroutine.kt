/*
 * Coroutine body with two kinds that share one state-machine layout: kind 0 asks the product
 * repository for the MEMBERSHIP status and returns its result, and kind 1 fetches the billing
 * client's license state and reduces it to a Boolean. invoke builds a fresh instance of the same
 * kind through create and runs invokeSuspend with Unit, so state starts at 0. If the inner call
 * suspends, the later resume re-enters invokeSuspend with state 1 and carries the call's result.
 */
package unnamed

import kotlin.jvm.functions.Function2

class SubscriptionStatusCoroutine(val owner: SubscriptionManager, completion: Continuation2?, val  kind: Int) : z49(2,completion),
    Function2<CoroutineScope2, Continuation2, Any?> {
    /**
     * This is 0 before the first step and 1 while waiting on the repository or billing call, and
     * any other value is reported as an illegal state.
     */
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        when(kind) {
            0 -> return SubscriptionStatusCoroutine(owner, completion,0)
            else -> return SubscriptionStatusCoroutine(owner, completion,1)
        }
    }
    override fun invoke(scope: CoroutineScope2, completion: Continuation2): Any? {
        when(kind) {
            0 -> return (create(scope, completion) as SubscriptionStatusCoroutine).invokeSuspend(Unit)
            else -> return (create(scope, completion) as SubscriptionStatusCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var result: Any? = result
        when(kind) {
            0 -> {
                val suspended = vn1.COROUTINE_SUSPENDED
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        CommonUtils.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CommonUtils.throwIfFailure(result)
                    val repository = owner.productRepository
                    val productType = ProductType.MEMBERSHIP
                    // Set before the call, so a resume after suspension lands in the label-1
                    // branch.
                    state = 1
                    result = repository.queryStatus(productType, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val suspended = vn1.COROUTINE_SUSPENDED
                val label = state
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    CommonUtils.throwIfFailure(result)
                    // On resume, the result is an Outcome, and its value is unwrapped before the
                    // check below.
                    val outcome = result as Outcome<Any?>
                    value = outcome.value
                } else {

                    CommonUtils.throwIfFailure(result)
                    val billingClient = owner.billingClient
                    state = 1
                    value = BillingClient2.fetchLicenseState(billingClient, true, this, 2)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A failure becomes null, which gives false, and isPrime true with isPremium false
                // also gives false.
                val success =
                    if (value !is OutcomeFailure) value
                    else null

                // True only when a license state is present and both of its flags are set
                val licenseState = success as UserPaymentData?
                return licenseState != null && licenseState.isPrime && licenseState.isPremium
            }
        }
    }

}
