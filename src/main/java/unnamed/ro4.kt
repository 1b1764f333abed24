package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * Static helpers of several libraries under one short name. f: the job of a long-lived scope, whose
 * children fail on their own without cancelling it or each other. b: a plan's expiry line.
 */
object ro4 {
    @JvmStatic
    fun f(): CompletableJob = SupervisorJob()

    /** The line that says until when a plan is valid (MyPlanParts' ExpirationLabel), showing [text]. */
    @JvmStatic
    fun b(text: String, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ExpirationLabel(text, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
