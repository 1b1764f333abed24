package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * What a detection panel (ComposeParcelUtils.LabeledButton) shows besides its controls:
 * [detecting] a progress indicator while the detector runs, [notDetected] a message when it found
 * nothing.
 */
object DetectionContents {
    @JvmField
    val detecting: Function2<Composer, Int, Unit> = DetectionContent(0)

    @JvmField
    val notDetected: Function2<Composer, Int, Unit> = DetectionContent(1)
}

/** [kind] 0: the progress indicator; 1: the nothing-found message. */
class DetectionContent(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeScreen(composer, changed) {
        Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
            if (kind == 0) CircularProgressIndicator() else Text("Nothing detected")
        }
    }
}
