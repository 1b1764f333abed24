package unnamed

/** The drop area's share of the available height, in percent (the 0.6 its height is scaled by). */
object Ratios {
    @JvmField val VALUE: Int = 60
}
