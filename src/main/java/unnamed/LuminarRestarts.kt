package unnamed

import androidx.compose.runtime.Composer

/*
 * The restart lambdas of the composables in LuminarUtils.kt: each runs its composable again with
 * the arguments it was first given and the caller's changed flags marked as forced.
 */

private fun forced(changed: Int): Int = ComposeFunctions.updateChangedFlags(changed or 1)

/** Runs PortfolioSpacesContent again. */
class fr6(@JvmField val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = PortfolioSpacesContent(composer, forced(changed))
}

/** Runs ExpiredLabel again; kind 0 restarts it after its early return, kind 1 after its body. */
class nb5(
    @JvmField val isExpired: Boolean?,
    @JvmField val size: Float,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = ExpiredLabel(isExpired, size, composer, forced(changed))
}

/** Runs SpacesPanel again with the view model it resolved (kind 0). */
class rt6(@JvmField val viewModel: LoginViewModel?, @JvmField val changed: Int, @JvmField val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = SpacesPanel(viewModel, composer, forced(changed))
}

/** Runs EmailOptInSwitch again (kind 3). */
class hc0(
    @JvmField val checked: Boolean,
    @JvmField val onCheckedChange: Function1<*, *>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = EmailOptInSwitch(checked, onCheckedChange, composer, forced(changed))
}
