package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.cancellation.CancellationException

/*
 * The app's parts that SwitchedFlowCollector's branches (and CoroutineFlowWrapper's kinds) name:
 * the values they read, the objects they drive and the stores they read from.
 */

/**
 * A flow that CoroutineFlowWrapper kind 15 collects: the upstream of a thumbnail list. Its callers
 * collect it as a flow (as SuspendTask2 does, importing AnyFlow under this name).
 */
typealias StateSource = AnyFlow

/** The key whose value is taken from each emitted map (branch 5), and that a keyed entry matches. */
data class EntryKey(@JvmField val name: String)

/**
 * A stored on/off flag read from the preferences under [booleanKey] (branch 0); as a [Mapper] it
 * maps a preferences snapshot to the flag, a missing key counting as off.
 */
interface ProfileInstallState : Mapper {
    fun booleanKey(): Preferences.Key<Boolean>

    override fun map(obj: Any?): Any? = (obj as Preferences)[booleanKey()] ?: false
}

/** What the photo saver's settings read when nothing is stored (branch 6). */
object PhotoFileSaverDefaults {
    /** The extension suffix when none is stored: JPEG's, the format the default quality 85 is for. */
    @JvmField
    val extensionSuffix: String = ImageFormat.JPEG.extension
}

/** What branch 10 drives with each [Operation]: the current flag applied, or a payload invoked. */
interface Target {
    fun apply(enabled: Boolean)
}

/** A [Target] that also takes payloads: [reset] clears it before each [invoke]. */
interface TargetImpl : Target {
    fun reset()

    fun invoke(payload: Any?)
}

/** An operation sent to a [Target] (branch 10). */
sealed interface Operation

/** Apply the current on/off state to the target. */
object OperationOn : Operation

/** Reset the target and hand it [payload]. */
class OperationInvoke(@JvmField val payload: Any?) : Operation

/**
 * The developer-mode switch (branch 13): the flag is read through [enabledReader]'s store and its
 * opposite written through [enabledWriter]'s.
 */
class DownloadState(@JvmField val enabledReader: StorageInteractor, @JvmField val enabledWriter: StorageInteractor)

/** The stored settings holder of a storage interactor, as the developer switch reads it. */
val StorageInteractor.repository: DispatcherHolder
    get() = store

/** The user settings a dispatcher holder keeps. */
val DispatcherHolder.setting: UserSettingsStore
    get() = settings

/** Stores the developer-mode flag (the setting SettingFlow index 3 reads). */
suspend fun UserSettingsStore.write(enabled: Boolean) = setDeveloperMode(enabled)

/** A user setting's flow by its index, as the developer switch names it. */
typealias SettingFlow = StoreValueFlow

/** The packed size (width in the high 32 bits, height in the low) held by [state]. */
fun viewportSize(state: State<*>): Long = (state.value as IntSize).packedValue

/** A tab of a tab row: its label, its icon and the tab value it stands for. */
class TabItem(@JvmField val label: Any?, @JvmField val icon: Any?, @JvmField val tab: Any? = null) {
    /**
     * The lowered callers' form: [tab] unless bit 2 of [mask] leaves it at its default (none); the
     * fourth argument names nothing the tab keeps.
     */
    constructor(label: Any?, icon: Any?, tab: Any?, unused: Any?, mask: Int) : this(label, icon, if (mask and 4 != 0) null else tab)
}

/** A list's scroll position: the lazy list it scrolls, moved to an item with [scrollTo]. */
class PagedLoader(@JvmField val listState: LazyListState) {
    suspend fun scrollTo(index: Int) = listState.animateScrollToItem(index)
}

/**
 * Thrown from a collector to stop its upstream once the value sought has been taken (branch 3);
 * [owner] is the collector that threw it, so the catcher tells its own abort from others.
 */
class n(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
