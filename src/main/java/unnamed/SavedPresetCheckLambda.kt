/*
 * Reads the navigator's first current status and whether a saved custom preset is applied. If the
 * project repository is ready, it then either exports the edits or imports files, depending on
 * whether the image has been edited. Each repository is cast to ThumbnailRepository at the point
 * of use.
 */
package unnamed

class SavedPresetCheckLambda(
    private val viewModel: EditorViewModel,
) {
    suspend fun run() {
        val status = FlowKtHelpers.first(viewModel.navigator.currentState) as ProjectStatus?
        val isOpenProject = status != null && status.isOpen
        val isSavedCustomPreset = (viewModel.featureFlags.manager as CustomPresetManager).nativeLib.isSavedCustomPresetApplied()

        // Either an open project or an applied saved preset is enough to continue. A repository
        // that is not ready stops the check in every case.
        if (!viewModel.projectRepository.isReady() || (!isOpenProject && !isSavedCustomPreset)) {
            return
        }

        if ((viewModel.toolRegistry.repository as ThumbnailRepository).nativeBridge.isImageEdited() as Boolean) {
            (viewModel.licenseChecker.repository as ThumbnailRepository).exportEditsToDir(null)
        } else {
            (viewModel.shareManager.repository as ThumbnailRepository).importFiles(null)
        }
    }
}
