package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.media3.common.Format
import androidx.media3.extractor.text.SubtitleParser
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.protobuf.MapFieldLite
import java.security.KeyStore
import java.time.LocalDate
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import java.time.temporal.TemporalQuery

/*
 * The library roles that ConfigSupplier takes on (see its header), joined to the libraries they
 * belong to: Room's open-helper factory, DataStore's corruption handler, media3's subtitle-parser
 * factory and java.time's temporal query, each under the method names ConfigSupplier gives them.
 */

/** The settings Room opens a database with. */
typealias OpenHelperConfig = SupportSQLiteOpenHelper.Configuration

/** An open helper of a SQLite database. */
typealias OpenHelper = SupportSQLiteOpenHelper

/** Room's open-helper factory, whose create is [transform]. */
interface OpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    fun transform(config: OpenHelperConfig): OpenHelper

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper = transform(configuration)
}

/** The platform's SQLite open helper for the database [name] (null for one in memory). */
fun PlatformOpenHelper(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean,
): SupportSQLiteOpenHelper =
    FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery),
    )

/** A DataStore file that cannot be read. */
typealias StoreCorruptionException = CorruptionException

/**
 * What DataStore does with a file it cannot read, as ConfigSupplier names it; as a function it is
 * the produceNewData of DataStore's ReplaceFileCorruptionHandler.
 */
interface CorruptionCallback : (CorruptionException) -> Any? {
    fun onCorruption(exception: StoreCorruptionException): Any?

    override fun invoke(exception: CorruptionException): Any? = onCorruption(exception)
}

/** A media3 subtitle parser. */
typealias CueParser = SubtitleParser

/** media3's subtitle-parser factory under the names ConfigSupplier gives its three methods. */
interface ParserFactory : SubtitleParser.Factory {
    fun isSupported(format: TrackFormat?): Boolean

    fun getSupportedType(format: TrackFormat?): Int

    fun createParser(format: TrackFormat?): CueParser

    override fun supportsFormat(format: Format): Boolean = isSupported(format)

    override fun getCueReplacementBehavior(format: Format): Int = getSupportedType(format)

    override fun create(format: Format): SubtitleParser = createParser(format)
}

/** A date or time that can be asked for its fields. */
typealias TemporalSource = TemporalAccessor

/** The fields of a date or time. */
typealias DateField = ChronoField

/** A date without a time. */
typealias CalendarDate = LocalDate

/** java.time's temporal query that reads a date from its epoch day, whose queryFrom is [readEpochDay]. */
interface EpochDayReader : TemporalQuery<Any?> {
    fun readEpochDay(temporal: TemporalSource): Any?

    override fun queryFrom(temporal: TemporalAccessor): Any? = readEpochDay(temporal)
}

/** The Android key store, loaded on first use. */
object KeyStoreProvider {
    @JvmField
    val keyStore: Lazy<Any> = lazy {
        val store = KeyStore.getInstance("AndroidKeyStore")
        store.load(null)
        store
    }
}

/** A protobuf-lite map field. */
typealias ProtoMap<K, V> = MapFieldLite<K, V>

/** Fails as protobuf-lite does when a map field that was made immutable is about to be written. */
fun MapFieldLite<*, *>.ensureMutable() {
    if (!isMutable) {
        throw UnsupportedOperationException()
    }
}

/** A message Firebase Cloud Messaging delivered, read from its intent. */
typealias NotificationPayload = com.google.android.gms.cloudmessaging.CloudMessage

/** A measurement setting's value, read when it is asked for (ConfigSupplier's flag instances). */
interface FlagSupplier {
    fun supply(): Any?
}

/** Whether the measurement settings are set up, as ConfigSupplier checks before reading one. */
typealias MeasurementFlags = FlagsInitializer

val FlagsInitializer.loader: java.util.concurrent.atomic.AtomicBoolean
    get() = ready
