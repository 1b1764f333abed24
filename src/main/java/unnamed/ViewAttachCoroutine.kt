package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/** This view followed by all of its descendants. */
val View.allViews: Sequence<View>
    get() = sequence {
        // The receiver comes first, so a plain View gives a one-element sequence. Descendants are
        // produced lazily.
        yield(this@allViews)
        if (this@allViews is ViewGroup) {
            yieldAll(this@allViews.descendants)
        }
    }
