package unnamed

/** A choice waiting for confirmation: the value chosen and what it is for; cleared once answered. */
class PendingSelection {
    @JvmField var pendingValue: Any? = null
    @JvmField var pendingTarget: Any? = null
}
