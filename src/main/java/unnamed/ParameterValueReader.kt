/*
 * Finds the first parameter named parameterName in the groupKey group of the FilterService's
 * edited parameters and returns its optional data as text, or null when any step is missing.
 */
package unnamed

class ParameterValueReader(
    val source: FilterSource,
    // All variants store the source the same way.
    @Suppress("UNUSED_PARAMETER")
    mode: Int
) {

    fun getOptionalDataString(): String? {
        val service: FilterService = this.source as FilterService
        val handle = service.handle
        val edited = handle.getEditedParameters()
        val group = edited?.get(service.groupKey)
        val param = group?.firstOrNull { it.name == service.parameterName }
        return param?.optionalData?.toString()
    }
}
