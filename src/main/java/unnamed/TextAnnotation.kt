package unnamed

/** An annotation on a span of text, such as VerbatimTtsAnnotation. */
interface TextAnnotation
