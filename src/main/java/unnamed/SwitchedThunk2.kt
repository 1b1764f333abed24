/*
 * Packs many unrelated deferred actions into one zero-argument function: kind picks a branch in
 * invoke, and target is cast to the type that branch needs, so a wrong pairing fails with
 * ClassCastException only when invoked. Branches range from resetting cached drawing state and
 * releasing a file path to building database helpers, lazily creating a shared preferences store
 * and computing frame timing. Each branch either returns Unit or returns the object it builds or
 * reads. Any throwable raised by a branch leaves invoke unchanged through rethrow.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.xr.scenecore.ExperimentalGltfAnimationApi::class)
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.material3.SheetState
import androidx.compose.material3.ripple.RippleNodeConfiguration
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.modifier.ModifierLocalManager
import androidx.compose.ui.node.LayoutNode
import androidx.datastore.core.DataStore
import androidx.datastore.core.FileStorage
import androidx.datastore.preferences.core.Preferences
import androidx.room.InvalidationTracker
import androidx.xr.scenecore.GltfAnimation
import androidx.xr.scenecore.GltfModelEntity
import androidx.xr.scenecore.InteractableComponent
import androidx.xr.scenecore.runtime.Entity
import androidx.xr.scenecore.runtime.GltfEntity
import androidx.xr.scenecore.runtime.InputEventListener
import androidx.xr.scenecore.spatial.core.LoggingEntityImpl
import com.galrotra.luminar.feature.effects.core.data.datasource.local.database.EffectsDatabase_Impl
import com.galrotra.luminar.feature.logreporting.data.storage.LogReportStorage_Impl
import com.dornetia.sdk.billing.GoogleBillingWrapper
import java.io.File
import java.io.IOException
import java.time.Duration
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.KTypeParameterBase
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

class SwitchedThunk2(target: Any?, kind: Int) : () -> Any? {
    /**
     * Values 0 to 28 have dedicated cases; any other value runs the modifier-local update.
     */
    @JvmField
    val kind: Int
    @JvmField
    val target: Any?

    init {
        this.kind = kind
        this.target = target
    }

    override fun invoke(): Any? {
        try {
            // Only branch 8 uses file, to hold the legacy store file when that file exists.
            var file: File? = null
            // Shared true result for branches 17 and 28.
            val defaultResult = true
            var i = 0
            when (kind) {
                0 -> {
                    val holder = target as PathBuilderHolder
                    // The path is emptied and the version bumped so readers of the version see a
                    // change, and the cached outline and size are dropped so nothing computed from
                    // the old path remains.
                    holder.path().reset()
                    val version = holder.version
                    version.intValue = version.intValue + 1
                    holder.cachedOutline = null
                    holder.cachedSize = null
                    return Unit
                }

                1 -> {
                    val impl = target as EffectsDatabase_Impl
                    return EffectsDaoImpl(impl)
                }

                2 -> {
                    val openedFile = target as File
                    // The removal runs under activeFilesLock, the lock held around activeFiles, so
                    // it cannot interleave with other changes to that set made under the same
                    // lock.
                    synchronized(FileStorage.activeFilesLock) {
                        FileStorage.activeFiles.remove(openedFile.absolutePath)
                        return Unit
                    }
                }

                3 -> {
                    (target as LatchGate).latch.await()
                    return Unit
                }

                4 -> {
                    return (target as IntSink).intValue
                }

                5 -> {
                    (target as FocusTargetNode).invalidateFocus()
                    return Unit
                }

                6 -> {
                    val spec = target as OpenHelperSpec
                    val name = spec.name
                    val helper: SQLiteOpenHelper
                    // With a name and the no-backup flag, the database file goes into the
                    // no-backup files directory and its absolute path becomes the helper's name.
                    // Otherwise the spec's name is passed unchanged, null included.
                    if (name != null && spec.useNoBackupDirectory) {
                        val context: Context = spec.context
                        val noBackupFilesDir = context.getNoBackupFilesDir()
                        // requireNonNull throws NullPointerException if the context reports no
                        // no-backup directory.
                        val dbFile = File(Objects.requireNonNull<File>(noBackupFilesDir), name)
                        val helperContext: Context = spec.context
                        val absolutePath = dbFile.getAbsolutePath()
                        val action = MultiAction(27)
                        val callback = spec.callback
                        val allowDataLoss = spec.allowDataLossOnRecovery
                        helper = OpenHelperImpl(
                            helperContext,
                            absolutePath,
                            action,
                            callback,
                            allowDataLoss
                        )
                    } else {
                        val context: Context = spec.context
                        val helperName = spec.name
                        val action = MultiAction(27)
                        val callback = spec.callback
                        val allowDataLoss = spec.allowDataLossOnRecovery
                        helper = OpenHelperImpl(context, helperName, action, callback, allowDataLoss)
                    }
                    // Write-ahead logging is set after construction on either path, so both
                    // helpers get the spec's setting.
                    helper.setWriteAheadLoggingEnabled(spec.writeAheadLoggingEnabled)
                    return helper
                }

                7 -> {
                    val mask = target as EraseMaskHolder
                    mask.strokes.clear()
                    mask.pendingStrokes.clear()
                    return Unit
                }

                8 -> {
                    val manager = target as GlanceManagerStore
                    val queueTaskDispatcher: DataStore<Preferences>
                    // Check and creation happen in one synchronized block on LOCK, so concurrent
                    // callers share one store instance and the legacy file is removed only on the
                    // call that creates it.
                    synchronized(GlanceManagerStore.LOCK) {
                        val cached: DataStore<Preferences>? = GlanceManagerStore.instance
                        if (cached == null) {
                            // Remove the legacy file before the store is created
                            val legacyFile = StorageFiles.dataStoreFile(manager.context, "GlanceAppWidgetManager")
                            if (legacyFile.exists()) {
                                file = legacyFile
                            }
                            if (file != null) {
                                file.delete()
                            }
                            val context = manager.context
                            val delegate = GlanceManagerStore.dataStoreDelegate
                            val kProperty = GlanceManagerProperties.PROPERTIES[0]
                            val queueTaskDispatcher2: DataStore<Preferences> = delegate.getValue(context, kProperty)
                            // Caching the new store before returning sends later calls down the
                            // cached branch.
                            GlanceManagerStore.instance = queueTaskDispatcher2
                            queueTaskDispatcher = queueTaskDispatcher2
                        } else {
                            queueTaskDispatcher = cached
                        }
                        return queueTaskDispatcher
                    }
                }

                9 -> {
                    val entity = target as GltfEntity
                    // Durations are scaled from seconds to milliseconds, e.g. 1.5 s times 1000
                    // gives 1500 ms, with any fraction of a millisecond dropped by toLong; the
                    // returned list is read-only.
                    return java.util.Collections.unmodifiableList(entity.animations.map {
                        GltfAnimation(entity, it, it.animationIndex, it.animationName,
                            Duration.ofMillis((it.animationDuration * TimeUnit.SECONDS.toMillis(1)).toLong()))
                    })
                }

                10 -> {
                    return GoogleBillingWrapper.k(target as GoogleBillingWrapper)
                }

                11 -> {
                    val connection = target as Http2Connection
                    val settings: Settings = Http2Connection.DEFAULT_SETTINGS
                    // If sending the ping throws IOException, the connection is closed with
                    // PROTOCOL_ERROR as both codes, carrying the exception; other throwables
                    // propagate.
                    try {
                        connection.writePing(false, 2, 0)
                    } catch (e: IOException) {
                        val protocol_ERROR = ErrorCode.PROTOCOL_ERROR
                        connection.close(protocol_ERROR, protocol_ERROR, e)
                    }
                    return Unit
                }

                12 -> {
                    return CoroutineContexts.jobOf((target as CoroutineScope2).coroutineContext)
                }

                13 -> {
                    // Branches 13 and 14 are identical: both look up the input method service from
                    // the view's context, and a null service makes the cast throw.
                    val systemService: Any? =
                        ((target as ViewAnchor).view as View).getContext().getSystemService("input_method")
                    return systemService as InputMethodManager
                }

                14 -> {
                    val systemService2: Any? =
                        ((target as ViewAnchor).view as View).getContext().getSystemService("input_method")
                    return systemService2 as InputMethodManager
                }

                15 -> {
                    return (target as InteractableComponent).rtInteractableComponent
                }

                16 -> {
                    val ticker: FrameTicker = target as FrameTicker
                    // The clock must return a Number; it is read once, before the lock is taken.
                    val longValue = ticker.clock.invoke() as Number
                    val longValue2 = longValue.toLong()
                    val longRef: Ref.LongRef = Ref.LongRef()
                    val longRef2: Ref.LongRef = Ref.LongRef()
                    // Elapsed time and frame interval are taken together under the ticker's lock
                    // so both come from one consistent state. At 60 frames per second the interval
                    // is 1,000,000,000 / 60 = 16,666,666 ns by integer division, and a
                    // framesPerSecond of zero throws ArithmeticException.
                    synchronized(ticker.lock) {
                        longRef.element = longValue2 - ticker.lastFrameNanos
                        longRef2.element = 1000000000L / ticker.framesPerSecond
                    }
                    // The tick job is launched on the ticker's scope with both values and the
                    // clock reading, so invoke returns without waiting for it.
                    CoroutineBuilders.launch(
                        ticker.scope,
                        null,
                        null,
                        FrameTickJob(
                            longRef,
                            longRef2,
                            ticker,
                            longValue2,
                            null
                        ),
                        3
                    )
                    return Unit
                }

                17 -> {
                    val database = (target as InvalidationTracker).database
                    // Reports false only when the database is in compatibility mode and not open
                    // internally; every other case yields true.
                    return if (database.inCompatibilityMode() && !database.isOpenInternal) false else defaultResult
                }

                18 -> {
                    return (target as KTypeParameterBase).javaContainingDeclaration
                }

                19 -> {
                    (target as LayoutNode).layoutDelegate.markChildrenDirty()
                    return Unit
                }

                20 -> {
                    val controller = target as DelayedActionController
                    // Nothing runs when cancelled or when no action is pending.
                    if (!(controller.cancelledState.value as Boolean)) {
                        val pendingAction = controller.pendingAction
                        if (pendingAction != null) {
                            (pendingAction as ActionHandle).invokeAction()
                            return Unit
                        }
                    }
                    return Unit
                }

                21 -> {
                    val job = (target as CoroutineOwner).job
                    if (job != null) {
                        JobUtils.cancel(job)
                    }
                    return Unit
                }

                22 -> {
                    val view = (target as InputViewHost).view
                    return BaseInputConnection(view, false)
                }

                23 -> {
                    // A detached store is left alone. Entering twice is only logged, not
                    // prevented: enterComposition still runs and the flag stays true.
                    val store = (target as StoreInstaller).holder.value as ValuesStore
                    if (!store.detached) {
                        if (store.inComposition) {
                            Log.e("ValuesStore", "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                        }
                        store.enterComposition()
                        store.inComposition = true
                    }
                    return Unit
                }

                24 -> {
                    val impl = target as LogReportStorage_Impl
                    return LogReportDaoImpl(impl)
                }

                25 -> {
                    return LoggingEntityImpl.o(target as InputEventListener)
                }

                26 -> {
                    return LoggingEntityImpl.i(target as Entity)
                }

                27 -> {
                    val host = target as RippleHost
                    val biAdapter = RippleColorSource(host, 0)
                    // Pressed, focused, hovered and dragged states all use the same 0.15 alpha.
                    val pressed = PressedAlpha(0.15f)
                    val qrAdapter = FocusedAlpha(0.15f)
                    val hovered = HoveredAlpha(0.15f)
                    val dragged = DraggedAlpha(0.15f)
                    return RippleNodeConfiguration(
                        true,
                        Float.NaN,
                        biAdapter,
                        pressed,
                        qrAdapter,
                        hovered,
                        dragged
                    )
                }

                28 -> {
                    // Maps the sheet's current value to a Boolean: false when Hidden, true for any
                    // other value.
                    var value: Any? = (target as SheetState).currentValue
                    val hidden = value == SheetValue.Hidden
                    if (hidden) {
                        value = false
                    } else {
                        value = defaultResult
                    }
                    return value
                }

                else -> {
                    // The modifier-local manager hands each changed provider's key to the
                    // consumers below it and updates them once each.
                    (target as ModifierLocalManager).triggerUpdates()
                    return Unit
                }
            }
        } catch (throwable: Throwable) {
            throw rethrow(throwable)
        }
    }

    /**
     * Throws the original throwable itself, so no RuntimeException is ever produced and the throw
     * in invoke never executes; callers see the exact exception, errors included.
     */
    private fun rethrow(throwable: Throwable): RuntimeException {
        throw throwable
    }
}
