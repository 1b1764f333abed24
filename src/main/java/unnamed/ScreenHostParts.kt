package unnamed

import androidx.compose.runtime.Composer

/*
 * The names ScreenHost's catalog screen uses: its default window size classes, the navigation
 * state its effects hand on (ScreenHostUpdate.kt holds the block that recomposes it).
 */

/**
 * A window size class by its raw value, counted as androidx.window counts them (0 compact,
 * 1 medium, 2 expanded).
 */
data class SizeClass(@JvmField val value: Int)

/**
 * The navigation state the editor's launch and back actions are given (ResumeLauncher.launchEditor,
 * ComposeContentLambda7's back button, which pops it).
 */
typealias ImageRequestParams = NavState

/** Reads the navigation state in force for the catalog screen. */
object ImageRequestFactory {
    /** The navigation state the navigation host provides here (see NavStates). */
    @JvmStatic
    fun createParams(composer: Composer): NavState? = composer.consume(NavStates.local)
}
