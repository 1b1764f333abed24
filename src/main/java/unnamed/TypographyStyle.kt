package unnamed

/**
 * The type of ResourceConstants' eight cached text styles; nothing assigns or reads them, so it
 * has no members.
 */
class TypographyStyle
