/*
 * Text annotation carrying only a verbatim string, compared by value.
 */
package unnamed

data class VerbatimTtsAnnotation(
    val verbatim: String,
) : TextAnnotation
