package unnamed

/*
 * What the catalog panels show of a prime pack (PackViewModelKt.rememberPackState), as kind 3 of
 * ResultMappingLambda maps it from the pack's status, the last progress and the connection.
 */

/** The shown status of a prime pack (AssetDownloadState); see [PrimeAsset] for its percent. */
interface PackState : PrimeAsset

/** The pack is not downloaded yet (or waits for Wi-Fi or consent): the panel offers the download. */
typealias PlainResult = WaitingForWifi.Companion

/** There is no (validated) connection, so the download cannot go on: the panel offers a retry. */
object ActiveResult : PackState {
    @JvmField
    val instance: ActiveResult = this
    override val percent: Int? get() = null
}

/** The download failed after reaching [index] percent: the panel keeps it and offers a retry. */
data class IndexResult(@JvmField val index: Int) : PackState {
    override val percent: Int? get() = index
}

/**
 * Nothing is left to fetch, the pack is being set up at [progress] percent (almost ready); the
 * panel shows it at 100 for a running preset while no status has come yet.
 */
data class ProgressState(@JvmField val progress: Int) : PackState {
    override val percent: Int? get() = progress
}

/** The pack being set up, under the name ResultMappingLambda makes it by. */
typealias StartResult = ProgressState

/** The download is queued and has not moved yet: zero percent. */
object EmptyRangeResult : PackState {
    @JvmField
    val instance: EmptyRangeResult = this
    override val percent: Int? get() = 0
}

/** The download runs at its percent with its megabytes left. */
typealias RangeResult = DownloadingState

/** The pack statuses (PackStatus) under the names ResultMappingLambda compares them by. */
typealias NoSelectionRule = Installed
typealias SingleSelectionRule = Pending
typealias IndexedSelectionRule = Failed
typealias CustomSelectionRule = Waiting
typealias RangeSelectionRule = DownloadingState

val Installed.instance: Installed get() = this
val Pending.instance: Pending get() = this
val Failed.instance: Failed get() = this

/** A downloading pack's progress in percent. */
val DownloadingState.start: Int get() = progressPercent

/** A downloading pack's megabytes left to fetch. */
val DownloadingState.count: Int get() = mbLeft
