package unnamed

/**
 * The scale between dp and meters in the spatial scene: how many dp one meter holds. Android XR
 * treats one dp as about 0.868 mm seen from a meter away, so a meter is 1151.856 dp; OrbiterPlacer
 * divides dp values by this to get an orbiter's offset and depth in meters.
 */
object UnitScale {
    private const val DP_PER_METER = 1151.856f

    @JvmStatic
    fun factor(): Float = DP_PER_METER
}
