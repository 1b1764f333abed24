package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The catalog screen's effects (ContentScreenKt.ScreenContent's LaunchedEffects), each with the
 * continuation slot and kind of a lowered suspend lambda.
 */

/**
 * Tells the view model whether a panel covers the list: kind 0 the toolbar's more menu (compact
 * layouts), 1 the paywall panel (wider ones); [state] is that panel's flag.
 */
class PanelStateEffect(
    private val model: CatalogViewModel,
    private val state: MutableState<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.screen.setPanelOpen(state.value as Boolean)
    }
}

/** Hands the system theme ([darkTheme]) to the catalog's display settings. */
class ThemeEffect(
    private val darkTheme: Boolean,
    private val model: CatalogViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.screen.setDarkTheme(darkTheme)
    }
}

/** When the window gets the focus back, clears the notifications the app left (the user is back). */
class ContextEffect(
    private val windowFocused: Boolean,
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (windowFocused) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancelAll()
        }
    }
}

/**
 * When the window has the focus: checks the catalog's images are still there and, once, asks for
 * the notification permission. [screenScope] and [subspaceOwner] are the screen's, kept with it.
 */
class StartupEffect(
    private val model: CatalogViewModel,
    private val windowFocused: Boolean,
    private val context: Context,
    private val screenScope: CoroutineScope,
    private val subspaceOwner: gi,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!windowFocused) return
        model.screen.checkItems()
        model.screen.onScreenFocused(context)
    }
}

/**
 * A screen's one-off effect, as [kind] says: 4 each time the catalog shows (again after the editor,
 * whose Back stored the photo's edits and thumbnails), it reads its images and checks them in the view model's
 * scope (the database's answer comes back on the main thread, not in the composition's), 5 the
 * survey's check against the app's language (keyed on the language tag).
 */
class LaunchedEffectBlock(
    private val kind: Int,
    completion: Continuation<*>?,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> (target as CatalogViewModel).run { viewModelScopeLaunch { loadGallery(); screen.checkItems() } }
            5 -> (target as SurveyViewModel).onLanguageChanged(Locale.getDefault().toLanguageTag())
            else -> throw IllegalArgumentException("No launched effect of kind $kind")
        }
    }
}

/** Keeps the HDR confirmation's images the selected ones while the screen shows. */
class ScreenEffect(
    private val model: CatalogViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.uiStateFlow.collect { model.screen.updatePreview() }
    }
}
