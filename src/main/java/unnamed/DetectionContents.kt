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
 * What a detection panel (ComposeParcelUtils.LabeledButton) shows besides its controls (PanelDefaults'
 * precomputedBaseD and precomputedBaseE): [kind] 0 a progress indicator while the detector runs, 1 a
 * message when it found nothing.
 */
class DetectionContent(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeScreen(composer, changed) {
        Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
            if (kind == 0) CircularProgressIndicator() else Text("Nothing detected")
        }
    }
}
