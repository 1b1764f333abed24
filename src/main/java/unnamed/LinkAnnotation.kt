package unnamed

/** A link's styles (plain, focused, hovered, pressed) as the text layer gives them. */
typealias LinkStyles = androidx.compose.ui.text.TextLinkStyles

/**
 * The base of the files' link annotations over a text range (UrlLinkAnnotation): each tells the
 * [style] its link is drawn with. The text layer's own base cannot be extended outside it.
 */
abstract class LinkAnnotation {
    abstract val style: LinkStyles?
}
