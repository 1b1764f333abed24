package unnamed

/** WorkManager's input and output data, as StateMapBuilder builds it. */
typealias StateMap = androidx.work.Data
