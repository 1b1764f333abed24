package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The face panel's restart block: composes FaceDetectionPanel.FaceDetection again with the same arguments. */
class UpdateFaceDetection(
    @JvmField val modifier: Modifier,
    @JvmField val viewModel: SyncViewModel,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        FaceDetectionPanel.FaceDetection(modifier, viewModel, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
