package unnamed

/** A stream of a component's interactions (Compose's InteractionSource), as ComposeAnimationUtils names it. */
typealias InteractionFeed = androidx.compose.foundation.interaction.InteractionSource
