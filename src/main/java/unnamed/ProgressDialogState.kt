package unnamed

/**
 * What a progress dialog shows while a batch runs: its title and stop-button strings, the share
 * done (0..1) and a composable text (called with the Composer and the changed flags) that tells
 * the progress in words.
 */
interface ProgressDialogState {
    val titleRes: Int
    val stopRes: Int
    val progress: Float
    val text: Function2<*, *, *>
}
