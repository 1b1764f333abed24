package unnamed

import androidx.work.ForegroundInfo

/** WorkManager's input and output data, as StateMapBuilder builds it. */
typealias StateMap = androidx.work.Data

/** The builder of a worker's data under the name the upload progress calls it by. */
typealias WorkDataBuilder = StateMapBuilder

/** What a worker shows while it runs in the foreground: its notification and its id. */
typealias ForegroundNotice = ForegroundInfo
