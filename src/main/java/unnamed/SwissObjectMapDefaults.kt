package unnamed

/** The shared empty SwissObjectMap (Compose's empty object-to-int map), made when first read. */
object SwissObjectMapDefaults {
    @JvmField
    val DEFAULT_MAP: SwissObjectMap = SwissObjectMap(0)
}
