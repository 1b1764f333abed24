package unnamed

// The Glance emittables that the widget's element factories create and its renderer matches on.

/** Glance's image element. */
typealias ImageElement = androidx.glance.EmittableImage

/** Glance's row element. */
typealias RowElement = androidx.glance.layout.EmittableRow

/** Glance's box element. */
typealias BoxElement = androidx.glance.layout.EmittableBox

/** Glance's text element. */
typealias TextElement = androidx.glance.text.EmittableText
