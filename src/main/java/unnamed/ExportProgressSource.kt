package unnamed

/**
 * What the export's progress dialog shows while a batch share runs: its title and cancel-button
 * strings, the share done (0..1) and a composable text (called with the Composer and the changed
 * flags) that tells the progress in words.
 */
interface ExportProgressSource {
    val titleRes: Int
    val cancelRes: Int
    val progress: Float
    val text: Function2<Any?, Any?, Any?>
}

/**
 * The progress text of an export dialog, chosen by [kind]; kind 7 tells how many images of an
 * [ExportProgress] have been shared so far, as "applied/total".
 */
class ExportProgressText(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = when (kind) {
        7 -> {
            val state = target as ExportProgress
            "${state.appliedCountState.intValue}/${state.totalCount}"
        }
        else -> throw IllegalStateException("No export progress text of kind $kind")
    }
}
