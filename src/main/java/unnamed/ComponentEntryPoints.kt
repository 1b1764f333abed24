package unnamed

/**
 * Reads a component through one of its entry-point types. A component owner is asked for its
 * component first.
 */
object ComponentEntryPoints {
    @JvmStatic
    fun <T> get(entryPoint: Class<T>, component: Any?): T {
        val resolved = if (component is GeneratedComponentManager<*>) component.generatedComponent() else component
        return entryPoint.cast(resolved)
    }
}
