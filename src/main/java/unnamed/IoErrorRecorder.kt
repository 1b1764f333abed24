package unnamed

/** Records whether writing a journal failed with an I/O error (the failing writes are then ignored). */
class IoErrorRecorder {
    @JvmField
    var hadIoError: Boolean = false
}
