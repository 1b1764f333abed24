package unnamed

import kotlinx.coroutines.flow.Flow

/*
 * What a ScreenViewModel is built with: the store of its screen, the device's connection it
 * watches, and the repository whose content it shows.
 */

/** A screen's view model, as the screens' hosts take it. */
interface ScreenModel

/** The store of a screen: it brings the content up to date and opens what the app was asked to open. */
interface ScreenRepository {
    /** Brings the screen's content up to date (SwitchableSuspendLambda kind 13, once online). */
    suspend fun refresh()

    /** Opens [request] and returns the screen state it gives, or null (kind 18). */
    suspend fun open(request: LaunchRequest): Any?
}

/** The device's connection, as a screen view model watches it: the cloud sync's connectivity (see [statusFlow]). */
typealias AppHelper = DispatcherHolder

/** The content a screen shows, as it changes. */
typealias ContentFlow = Flow<Any?>

/** The source of a screen's content. */
interface ContentRepository {
    /** The content, on every change. */
    fun observeContent(): ContentFlow
}
