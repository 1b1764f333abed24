/*
 * Instances of this single class serve many unrelated callback roles, and the constructor's kind
 * decides only what supply() returns. The companion holds one preset instance per flag kind plus
 * static helpers: a per-view insets registry kept in a synchronized shared map, a lookup of named
 * options, a map merge that copies an immutable target before writing, posture checks, and a
 * Compose helper that remembers a disposable insets effect. Instance methods implement several
 * roles: a database open-helper factory, a corruption handler that rethrows, a cipher factory, a
 * subtitle-parser factory that accepts no format, an epoch-day reader, a widget layout loader and
 * a task continuation that extracts notification data.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalView

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import java.io.IOException
import java.lang.reflect.Method
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.LinkedHashMap

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

import kotlin.jvm.functions.Function1

/**
 * Only supply() reads kind, so every other override behaves the same for all instances.
 */
open class ConfigSupplier(@JvmField val kind: Int) : OpenHelperFactory, CorruptionCallback, ParserFactory, EpochDayReader, CipherFactory, Continuation<Any?, Any?>, FlagSupplier {
    companion object {
        /**
         * Kind 20 has no case of its own in supply(), so this instance falls to the else branch
         * and returns the same max_queue_time value as longQueueFlag.
         */
        @JvmField
        val longFlagA: ConfigSupplier = ConfigSupplier(20)
        @JvmField
        val booleanFlag: ConfigSupplier = ConfigSupplier(22)
        @JvmField
        val stringFlag: ConfigSupplier = ConfigSupplier(23)
        @JvmField
        val intFlag: ConfigSupplier = ConfigSupplier(24)
        @JvmField
        val longRetryFlag: ConfigSupplier = ConfigSupplier(25)
        @JvmField
        val intLimitFlag: ConfigSupplier = ConfigSupplier(26)
        @JvmField
        val longBackoffFlag: ConfigSupplier = ConfigSupplier(27)
        @JvmField
        val longStaleFlag: ConfigSupplier = ConfigSupplier(28)
        @JvmField
        val longQueueFlag: ConfigSupplier = ConfigSupplier(29)
        /**
         * Neither is assigned in this class, so both stay null until other code sets them.
         */
        @JvmField
        var primary: ConfigSupplier? = null
        @JvmField
        var secondary: ConfigSupplier? = null
        /**
         * Casts the value held by KeyStoreProvider.keyStore, so a value of any other type makes
         * the cast throw ClassCastException.
         */
        @JvmStatic
        fun getKeyStore(): KeyStore =
            KeyStoreProvider.keyStore.value as KeyStore
        @JvmStatic
        fun createEntry(i: Int, s: String): TypedInsets = TypedInsets(i, s)
        /**
         * The int argument is ignored, and the binding always starts with all four edge values at
         * zero.
         */
        @JvmStatic
        fun createBinding(i: Int, s: String): ValueInsets = ValueInsets(EdgeValues(0, 0, 0, 0), s)
        /**
         * Locking on the shared map makes the lookup and the insert one step, so concurrent
         * callers for the same view always receive the same holder and a view never gets two.
         */
        @JvmStatic
        fun getOrCreateInsets(view: View): InsetsHolder {
            val map = InsetsHolder.viewHolders
            synchronized(map) {
                var holder = map.get(view)
                if (holder == null) {
                    holder = InsetsHolder(view)
                    map.put(view, holder)
                }
                return holder
            }
        }
        /**
         * A linear scan returns the first option whose key equals s exactly. With duplicate keys
         * the earlier entry wins, and no match gives null.
         */
        @JvmStatic
        fun findByName(s: String): StoredChangeKind? {
            val entries = StoredChangeKind.entries
            val iterator = entries.listIterator(0)
            while (iterator.hasNext()) {
                val option = iterator.next() as StoredChangeKind
                if (option.key == s) {
                    return option
                }
            }
            return null
        }

        /**
         * When o1 is empty, o is returned as the same instance, untouched. Otherwise an immutable
         * o is replaced by its mutable copy before writing, so that original is never modified,
         * while a mutable o is written in place; the entries of o1 are then put into the result.
         */
        @JvmStatic
        fun mergeInto(o: Any?, o1: Any?): ProtoMap<Any?, Any?> {
            var map = o as ProtoMap<Any?, Any?>
            val mergeInto = o1 as ProtoMap<Any?, Any?>
            if (!mergeInto.isEmpty()) {
                if (!map.isMutable) {
                    map = map.mutableCopy()
                }
                map.ensureMutable()
                if (!mergeInto.isEmpty()) {
                    map.putAll(mergeInto)
                }
            }
            return map
        }
        /**
         * Tabletop counts as a tablet here, but unlike TabletLandscape it does not count as
         * landscape in isLandscape.
         */
        @JvmStatic
        fun isTablet(posture: DevicePosture): Boolean =
            posture == DevicePosture.TabletLandscape || posture == DevicePosture.TabletPortrait || posture == DevicePosture.Tabletop
        @JvmStatic
        fun isPhone(posture: DevicePosture): Boolean =
            posture == DevicePosture.PhonePortrait || posture == DevicePosture.PhoneLandscape
        @JvmStatic
        fun isLandscape(posture: DevicePosture): Boolean =
            posture == DevicePosture.TabletLandscape || posture == DevicePosture.PhoneLandscape
        /**
         * Looks up the current View, gets its shared insets holder and registers a disposable
         * effect keyed on that holder. The effect lambda is rebuilt only when the holder or the
         * view differs from the previous composition, or when nothing was remembered yet.
         */
        @JvmStatic
        fun rememberWindowInsets(composer: Composer): InsetsHolder {
            val localView = LocalView
            val act = composer as ComposerRuntime
            val view = act.consume(localView) as View
            val uea = getOrCreateInsets(view)
            // both change checks run, as with a non-short-circuit or
            val changed = act.changed(uea) or act.changed(view)
            var effect: Any? = act.rememberedValue()
            // SlotMarkers.empty marks a slot with no remembered value, so the first composition
            // always builds the effect.
            if (changed || effect == SlotMarkers.empty) {
                effect = InsetsAttachEffect(uea, view)
                act.updateRememberedValue(effect)
            }
            ComposeRuntime.effect(uea, effect as (Any?) -> Any?, act)
            return uea
        }
        /** The current view's insets, under the names some screens call rememberWindowInsets by. */
        @JvmStatic
        fun insets(composer: Composer): InsetsHolder = rememberWindowInsets(composer)
        @JvmStatic
        fun current(composer: Composer): InsetsHolder = rememberWindowInsets(composer)
    }
    /**
     * Rethrows instead of recovering, so a corrupted store reaches the reader as this exception.
     */
    override fun onCorruption(exception: StoreCorruptionException): Any? {
        throw exception
    }
    /**
     * Every config field, including the no-backup and data-loss flags, is forwarded to
     * PlatformOpenHelper, and that helper is returned as it is.
     */
    override fun transform(config: OpenHelperConfig): OpenHelper =
        PlatformOpenHelper(config.context, config.name, config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery)
    /**
     * A null provider lets Cipher.getInstance pick the first installed provider that supports the
     * transformation; otherwise only the given provider is asked.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createCipher(transformation: String, provider: Provider?): Any =
        if (provider == null) {
            Cipher.getInstance(transformation)
        } else {
            Cipher.getInstance(transformation, provider)
        }
    /**
     * Together with createParser and getSupportedType, this describes a factory with no formats:
     * support is always false and asking for a parser always throws.
     */
    override fun isSupported(format: TrackFormat?): Boolean = false
    /**
     * Returns null rather than throwing when the source has no epoch-day field.
     */
    override fun readEpochDay(temporal: TemporalSource): Any? {
        val h1 = DateField.EPOCH_DAY
        if (temporal.isSupported(h1)) {
            return CalendarDate.ofEpochDay(temporal.getLong(h1))
        }
        return null
    }
    /**
     * Positions are reported one-based, so i = 0 yields "parameter #1".
     */
    fun describeParameter(method: Method?, i: Int): String =
        "parameter #" + (i + 1)
    override fun createParser(format: TrackFormat?): CueParser =
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    override fun getSupportedType(format: TrackFormat?): Int = 1
    /**
     * Always throws AssertionError, and shouldInvoke below always returns false.
     */
    @Throws(java.lang.IllegalAccessException::class, java.lang.InstantiationException::class, java.lang.NoSuchMethodException::class, java.lang.reflect.InvocationTargetException::class)
    fun invokeDefault(method: Method?, cls: Class<*>?, obj: Any?, vararg objArr: Any?): Any? =
        throw AssertionError()
    fun shouldInvoke(method: Method?): Boolean = false
    /**
     * Reads the stored layout set for one widget id and maps each layout node to its index,
     * keeping store order. Corrupt or unreadable data is logged and replaced by the default
     * message, so neither of those two exceptions escapes this method.
     */
    suspend fun loadWidgetState(context: Context, appWidgetId: Int): WidgetLayoutConfig {
        val layoutInfo: LayoutInfoMessage = try {
            WidgetStateStore.shared.getValue(context, LayoutStoreDefinition.shared, WidgetStoreKeys.layoutKey(appWidgetId)) as LayoutInfoMessage
        } catch (e: StoreCorruptionException) {
            io.sentry.android.core.k0.e("GlanceAppWidget", "Set of layout structures for App Widget id " + appWidgetId + " is corrupted", e)
            LayoutInfoMessage.getDefaultInstance()
        } catch (e: IOException) {
            io.sentry.android.core.k0.e("GlanceAppWidget", "I/O error reading set of layout structures for App Widget id " + appWidgetId, e)
            LayoutInfoMessage.getDefaultInstance()
        }
        val iterable = layoutInfo.layoutList()
        val sized = MapSizing.capacity(CollectionSizing.sizeOrDefault(iterable, 10))
        // The capacity is floored at 16, so a list of 3 layouts still gets a 16-slot map.
        val capacity = if (sized < 16) 16 else sized
        val map: MutableMap<LayoutNodeMessage, Int> = LinkedHashMap(capacity)
        // If two entries carry the same layout, the later entry's index replaces the earlier value
        // while the key keeps its first position.
        for (entry in iterable as Iterable<LayoutEntry>) {
            map[entry.layout()] = entry.layoutIndex()
        }
        // layouts is a fresh copy in the same insertion order, and its values feed the final
        // constructor argument.
        val layouts = LinkedHashMap(map)
        return WidgetLayoutConfig(context, layouts, layoutInfo.nextIndex(), appWidgetId, layouts.values.toMutableSet())
    }
    /**
     * task.result throws if the task failed, and a bundle without a notification_data parcelable
     * yields null instead of a payload.
     */
    override fun then(task: Task<Any?>): Any? =
        ((task.result as Bundle).getParcelable<Intent>("notification_data"))?.let { NotificationPayload(it) }
    /**
     * Each case loads MeasurementFlags before reading its flag, except kind 22, which reads its
     * holder directly. Kinds 24 and 26 read long flags and narrow them with toInt, so the defaults
     * 10000 and 5000 come back as Int while the other long flags stay Long. Any kind not listed,
     * including 20 and 29, reads max_queue_time.
     */
    override fun supply(): Any? =
        when (this.kind) {
            22 -> BooleanFlagHolder.flag.get() as Boolean
            23 -> {
                MeasurementFlags.loader.get()
                FlagFactory.instance.createString(14, "measurement.edpb.events_cached_in_no_data_mode", "_f,_v,_cmp").get() as String
            }
            24 -> {
                MeasurementFlags.loader.get()
                (FlagFactory.instance.createLong(68, "measurement.upload.max_conversions_per_day", 10000L).get() as Long).toInt()
            }
            25 -> {
                MeasurementFlags.loader.get()
                FlagFactory.instance.createLong(51, "measurement.sgtm.upload.retry_interval", 600000L).get() as Long
            }
            26 -> {
                MeasurementFlags.loader.get()
                (FlagFactory.instance.createLong(47, "measurement.sgtm.upload.max_queued_batches", 5000L).get() as Long).toInt()
            }
            27 -> {
                MeasurementFlags.loader.get()
                FlagFactory.instance.createLong(63, "measurement.upload.backoff_period", 43200000L).get() as Long
            }
            28 -> {
                MeasurementFlags.loader.get()
                FlagFactory.instance.createLong(53, "measurement.upload.stale_data_deletion_interval", 86400000L).get() as Long
            }
            else -> {
                MeasurementFlags.loader.get()
                FlagFactory.instance.createLong(73, "measurement.upload.max_queue_time", 518400000L).get() as Long
            }
        }
}
