package unnamed

/** The time mark that CoreState holds: Kotlin's TimeMark. */
typealias CoreTimeMark = kotlin.time.TimeMark
