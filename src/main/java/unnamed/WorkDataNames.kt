package unnamed

import androidx.work.Data
import androidx.work.ForegroundInfo

/** WorkManager's builder of a worker's input, output and progress data. */
typealias WorkDataBuilder = Data.Builder

/** What a worker shows while it runs in the foreground: its notification and its id. */
typealias ForegroundNotice = ForegroundInfo

/** Puts [value] under [key] (the value comes first, as the lowered calls pass it). */
fun Data.Builder.putValue(value: Any?, key: String): Data.Builder = put(key, value)
