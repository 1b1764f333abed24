package unnamed

import androidx.core.splashscreen.SplashScreenViewProvider

/** The splash the launcher activity's exit animation is given. */
typealias SplashHolder = SplashScreenViewProvider

/**
 * A suspending test of a flow's value, chosen by [kind]: 0 accepts true (the splash may go). It
 * answers at once.
 */
class ReadyPredicate(
    @JvmField val arity: Int,
    @JvmField val kind: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = when (kind) {
        0 -> value == true
        else -> throw IllegalArgumentException("No test of kind $kind")
    }
}

/** What runs when the splash's fade ends, chosen by [kind]: 4 removes the splash. */
class HideSplashAction(@JvmField val splash: SplashScreenViewProvider, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> splash.remove()
            else -> throw IllegalArgumentException("No splash action of kind $kind")
        }
    }
}
