package unnamed

/**
 * What resets an effect's value (LambdaDispatcher case 24, the monochrome slider's reset): a
 * double tap, by its position.
 */
typealias ResetEvent = androidx.compose.ui.geometry.Offset
