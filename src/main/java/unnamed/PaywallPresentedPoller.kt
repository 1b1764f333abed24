package unnamed

import com.dornetia.sdk.Dornetia

class PaywallPresentedPoller {

    suspend operator fun invoke() {
        // Waits in 50 ms steps while a paywall is shown
        while (Dornetia.instance.isPaywallPresented) {
            DelayUtils.delay(50L)
        }
    }
}
