/*
 * An immutable pairing of a Feature with a Float progress value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

data class ProgressableFeature(
    val progress: Float,
    val feature: Feature
)
