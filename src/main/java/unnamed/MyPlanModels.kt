package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/*
 * The My Plan screen's model: the user's plans (web, mobile, reviewer) and the state of the Prime
 * plan, as myPlanOf builds them from the payment data and the licence details.
 */

/** A plan's term: how often it renews (null when not known) and when it ends (null when it does not). */
data class PlanTerm(
    val interval: SubscriptionInterval?,
    val termEndAt: Instant?,
)

/** The term an activation notice shows. */
typealias ActivationNotice = PlanTerm

/** One plan as the screen shows it: subscribed to a term, or no plan. */
sealed interface ScreenHolder {
    data class Subscribed(val term: PlanTerm?) : ScreenHolder

    object NoPlan : ScreenHolder {
        override fun toString(): String = "NoPlan"
    }
}

/** The Prime plan's state: not bought (with whether it was used before), or activated for a term. */
sealed interface ScreenState {
    data class Lifetime(val hasUsedPrimeBefore: Boolean) : ScreenState

    companion object {
        /** An activated Prime plan (see [Activated]). */
        @Suppress("FunctionName")
        @JvmStatic
        fun Activated(term: PlanTerm): unnamed.Activated = unnamed.Activated(term)
    }
}

/** The user's plans as the My Plan screen shows them. */
data class MyPlan(
    val web: ScreenHolder,
    val mobile: ScreenHolder,
    val active: ScreenHolder,
    val state: ScreenState,
)

/** A plan's activation as the activation card shows it. */
typealias ActivationState = ScreenHolder

typealias ActivatedState = ScreenHolder.Subscribed

typealias NotActivatedState = ScreenHolder.NoPlan

/** The two looks of the activation card. */
enum class ActivationStatus {
    ACTIVATED,
    NOT_ACTIVATED,
}

/** A desktop plan's activation: the platforms it covers and when it ends (null when it does not). */
data class PlanActivation(
    val parts: List<String>,
    val expiry: Instant?,
)

/** A plan as its expiry line shows it: active with its activation, or not (with the toggle's state). */
sealed interface PlanStatus

data class ActivePlan(val activation: PlanActivation) : PlanStatus

data class InactivePlan(val isActive: Boolean) : PlanStatus

/** "Windows, macOS · 3 Mar 2027": the activation's parts and, when it ends, the end date. */
fun formatActivationLabel(parts: List<String>, expiration: LocalDate?): String {
    val date = expiration?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
    return listOfNotNull(parts.joinToString(", ").takeIf { it.isNotEmpty() }, date).joinToString(" · ")
}
