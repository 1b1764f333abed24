/*
 * Captures the arguments of one LottieAnimation call, so that the composer can replay that call
 * with the stored flags.
 */
package unnamed

/** Runs ComposeParcelUtils.LottieAnimation again with the same arguments when its scope recomposes. */
class tg5(
    @JvmField val composition: xg5?,
    @JvmField val modifier: androidx.compose.ui.Modifier?,
    @JvmField val iterations: Int,
    @JvmField val dynamicProperties: mh5?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * The composer's own Int argument goes unused; the flags captured at the first call are passed
     * instead.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) {
        // Only changed gets bit 1 set, which marks the call as forced; changed1 and defaults go
        // through as they were.
        ComposeParcelUtils.LottieAnimation(
            composition, modifier, iterations, dynamicProperties, composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1), ComposeChangedFlags.updateChangedFlags(changed1), defaults,
        )
    }
}
