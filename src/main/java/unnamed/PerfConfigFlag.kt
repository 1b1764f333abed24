package unnamed

/** A performance-monitoring config flag; s() is the key the flag is cached under. */
abstract class PerfConfigFlag {
    abstract fun s(): String
}
