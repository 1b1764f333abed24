package unnamed

/** What a content-capture event reports of a node: that it appeared or that it disappeared. */
enum class ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR,
}

/** The content-capture event type under its short name. */
typealias qj1 = ContentCaptureEventType
