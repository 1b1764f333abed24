package unnamed

/** The options whose list Defaults reads at class load (values() only); no file names a constant of it. */
enum class DefaultOption
