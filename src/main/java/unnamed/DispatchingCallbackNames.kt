package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/*
 * The names DispatchingCallback's kinds use: a saveable value's holder (kind 0), the settings' help
 * click (kind 1) and the paywall list's pick (kind 2).
 */

/** A saver of any value (rememberSaveable's). */
typealias ValueSaver = Saver<Any?, Any>

/** The registry's entry, as the holder unregisters it. */
typealias RegistryEntryImpl = StateRegistryEntry

/** A value kept in [registry] under [key], saved by [saver]; [entry] is its registration once [register] ran. */
class SaveableValueHolder(
    @JvmField var saver: ValueSaver,
    @JvmField var registry: StateRegistry?,
    @JvmField var key: String?,
    @JvmField var value: Any?,
    @JvmField var inputs: Array<Any?>,
) {
    @JvmField var entry: Any? = null

    /** Registers the value's saving with the registry under the key. */
    fun register() {
        val registry = registry ?: return
        val key = key ?: return
        val scope = SaverScope { registry.canBeSaved(it) }
        entry = registry.registerProvider(key) { with(saver) { scope.save(value) } }
    }
}

/** The settings' help: the user guide opens. */
fun SettingsViewModel.onHelpItemClicked(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(HelpItem.UserGuide.key)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Opens [screen]: [state] holds the screen open. */
fun openScreen(screen: String, state: MutableState<String?>) {
    state.value = screen
}

/** The grid's layout, as the paywall list reads its item count. */
val LazyGridState.listInfo: LazyGridLayoutInfo get() = layoutInfo

val LazyGridLayoutInfo.itemCount: Int get() = totalItemsCount

/** The grid's position: the index of its first visible item. */
class GridPosition(@JvmField val index: IntState)

val LazyGridState.position: GridPosition get() = GridPosition(mutableIntStateOf(firstVisibleItemIndex))

/** The paywall's outcome as a pick reads it: true after a purchase, false after a failure, null before. */
val PaywallState.value: Boolean?
    get() = when (this) {
        is PaywallState.Completed -> true
        is PaywallState.Cancelled -> false
        else -> null
    }
