// Stand-in for the paywall/subscription SDK's MockReviewManager (com.dornetia.sdk.review), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.review

import android.view.View
import android.widget.RatingBar

class MockReviewManager {
    companion object {
        @JvmStatic
        fun a(ratingBar: RatingBar, onRated: Function1<*, *>, view: View): Any = Unit
    }
}
