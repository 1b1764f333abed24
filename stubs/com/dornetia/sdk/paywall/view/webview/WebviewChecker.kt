// Stand-in for the paywall/subscription SDK's WebviewChecker (com.dornetia.sdk.paywall.view.webview), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.paywall.view.webview

class WebviewChecker {
    companion object {
        @JvmStatic
        fun a(): Any = Unit
    }
}
