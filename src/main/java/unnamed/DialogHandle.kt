package unnamed

/** A shown dialog that its owner can close. */
interface DialogHandle {
    fun dismiss()
}
