package unnamed

/** The paywall screen's back press: closes the paywall without a restore. */
class PaywallViewModelAction(private val viewModel: PaywallViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.dismiss(false)
    }
}
