/*
 * Keeps the app's local tables (favorite effects, pending log reports, analytics events,
 * resources, states, images and sync times) readable and writable from coroutines. Each DAO
 * implementation wraps its work in Room's performSuspending, asking for a read-only connection for
 * selects and a writable transaction for changes. It then hands its SQL to the query helper, which
 * prepares, binds, reads and closes one statement. Rows become entities by column name, so a
 * SELECT * works whatever the table's column order, while inserts bind by position and must follow
 * their INSERT's column list. List fields travel as comma-joined text, and the OrNull helpers map
 * SQL NULL and Kotlin null to each other.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/*
 * The DAOs of the app's four Room databases and their implementations, written as Room's
 * generated code is: each method runs one statement on a connection of its database, and each
 * insert goes through the DAO's insert adapter. The query lambdas elsewhere in the app reach a
 * DAO's database and insert adapter directly.
 */

/** An insert adapter whose statement and binding are given; bind is public for the query lambdas. */
class RowInsertAdapter<T>(
    private val sql: String,
    private val binder: (SQLiteStatement, T) -> Unit,
) : EntityInsertAdapter<T>() {
    /**
     * Room prepares this text for each insert, so its placeholders must match, one for one, the
     * indexes the binder fills.
     */
    public override fun createQuery(): String = sql

    /**
     * Room calls this for each row before the statement runs; the binder alone decides which
     * entity field goes to which placeholder.
     */
    public override fun bind(statement: SQLiteStatement, entity: T) = binder(statement, entity)

    /** Inserts every row of the list. */
    fun insertAll(connection: SQLiteConnection, rows: List<*>) {
        // The cast checks nothing here, so every row in the list must be of the adapter's entity
        // type; the rows then go through Room's list insert on the given connection.
        @Suppress("UNCHECKED_CAST")
        insert(connection, rows as List<T>)
    }
}

/**
 * The read lambda gets the bound but not yet stepped statement and must step it itself. Whatever
 * it returns has to be fully built first, because the finally block closes the statement even when
 * bind or read throws.
 */
internal inline fun <R> SQLiteConnection.query(sql: String, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> R): R {
    val statement = prepare(sql)
    try {
        bind(statement)
        return read(statement)
    } finally {
        statement.close()
    }
}

/**
 * Checking isNull first turns a SQL NULL into Kotlin null instead of letting getText read the
 * column.
 */
internal fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

internal fun SQLiteStatement.longOrNull(index: Int): Long? = if (isNull(index)) null else getLong(index)

/**
 * Reads the column as a 64-bit integer and narrows it with toInt, which keeps only the low 32
 * bits: 4294967297 comes back as 1, and NULL stays null.
 */
internal fun SQLiteStatement.intOrNull(index: Int): Int? = if (isNull(index)) null else getLong(index).toInt()

/**
 * Binds SQL NULL for null, so an insert or update clears the column rather than storing text.
 */
internal fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) =
    if (value == null) bindNull(index) else bindText(index, value)

internal fun SQLiteStatement.bindLongOrNull(index: Int, value: Long?) =
    if (value == null) bindNull(index) else bindLong(index, value)

/** A list column is stored as its items joined by commas. */
internal fun joinList(list: List<String>): String = list.joinToString(",")

/**
 * An empty string gives an empty list, where split would give one empty item. With joinList,
 * listOf("a", "b") is stored as "a,b" and read back the same, and an empty list round-trips
 * through "". An item holding a comma comes back as two items, so items must not contain commas.
 */
internal fun splitList(text: String): List<String> = if (text.isEmpty()) emptyList() else text.split(",")

/**
 * Looks the index up by name on each call; the list readers below call it once before their loop,
 * and the row readers once per field.
 */
internal fun SQLiteStatement.column(name: String): Int = StatementColumns.getColumnIndexOrThrow(this, name)

/** The current row of a SELECT * on resources. */
internal fun readResource(statement: SQLiteStatement): ResourceEntity = ResourceEntity(
    statement.getText(statement.column("id")),
    statement.getText(statement.column("name")),
    statement.textOrNull(statement.column("path")),
    statement.textOrNull(statement.column("cloud_id")),
    statement.longOrNull(statement.column("syncedAt")),
    statement.longOrNull(statement.column("deletedAt")),
)

/** The current row of a SELECT * on states. */
internal fun readState(statement: SQLiteStatement): StateEntity = StateEntity(
    statement.getText(statement.column("id")),
    statement.getText(statement.column("path")),
    splitList(statement.getText(statement.column("resourceIds"))),
    statement.textOrNull(statement.column("cloud_id")),
    statement.longOrNull(statement.column("syncedAt")),
    statement.longOrNull(statement.column("deletedAt")),
    statement.intOrNull(statement.column("cropRectWidth")),
    statement.intOrNull(statement.column("cropRectHeight")),
)

// ---------------------------------------------------------------- favorite_effects

interface FavoriteEffectDao {
    // The Room database whose connections performSuspending takes for every method of this DAO.
    val database: RoomDatabase
    val insertAdapter: RowInsertAdapter<EffectsFavoriteEntity>

    suspend fun insert(entity: EffectsFavoriteEntity)

    suspend fun deleteByName(name: String)

    suspend fun getByType(type: String): List<EffectsFavoriteEntity>
}

typealias ModelHolder3 = FavoriteEffectDao

class EffectsDaoImpl(override val database: RoomDatabase) : FavoriteEffectDao {
    /**
     * INSERT OR REPLACE: a favorite that conflicts on a unique key of favorite_effects replaces
     * that row instead of failing.
     */
    override val insertAdapter = RowInsertAdapter<EffectsFavoriteEntity>(
        "INSERT OR REPLACE INTO `favorite_effects` (`name`,`type`) VALUES (?,?)"
    ) { statement, entity ->
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.type)
    }

    /**
     * The arguments false, true ask for a writable connection inside a transaction; the read
     * methods pass true, false for a read-only connection without one.
     */
    override suspend fun insert(entity: EffectsFavoriteEntity) =
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, entity) }

    /**
     * One step runs the DELETE, and a name with no row is not an error. The trailing Unit makes
     * the block's result Unit rather than step's Boolean.
     */
    override suspend fun deleteByName(name: String) = performSuspending(database, false, true) { connection ->
        connection.query("DELETE from favorite_effects WHERE name = ?", { it.bindText(1, name) }) { it.step() }
        Unit
    }

    /**
     * The type must match exactly; an unknown type gives an empty list, never null.
     */
    override suspend fun getByType(type: String): List<EffectsFavoriteEntity> =
        performSuspending(database, true, false) { connection ->
            connection.query("SELECT * from favorite_effects WHERE type =? ", { it.bindText(1, type) }) { statement ->
                val nameIndex = statement.column("name")
                // The indexes are found once, before the loop, and reused for every row.
                val typeIndex = statement.column("type")
                val rows = ArrayList<EffectsFavoriteEntity>()
                while (statement.step()) {
                    rows.add(EffectsFavoriteEntity(statement.getText(nameIndex), statement.getText(typeIndex)))
                }
                rows
            }
        }
}

/** Reads and changes the favorite effects of the signed-in user's database. */
class FavoriteEffectRepository(@JvmField val dao: FavoriteEffectDao) : AppService {
    /**
     * Passes straight to the DAO, so each call runs in its own performSuspending block.
     */
    suspend fun getFavorites(type: String): List<EffectsFavoriteEntity> = dao.getByType(type)

    suspend fun addFavorite(name: String, type: String) = dao.insert(EffectsFavoriteEntity(name, type))

    suspend fun removeFavorite(name: String) = dao.deleteByName(name)
}

// ---------------------------------------------------------------- log_reports

/** The log-report DAO: reports that could not be sent, kept for a retry. */
interface RetryConfig {
    val database: RoomDatabase
    val insertAdapter: RowInsertAdapter<DelayedReport>

    /** Returns the new row id, or -1 when no row was written. */
    suspend fun insert(report: DelayedReport): Long

    suspend fun count(): Int

    /** Deletes the oldest reports, at most limit of them. */
    suspend fun deleteOldest(limit: Int)

    suspend fun getAll(): List<DelayedReport>

    suspend fun deleteById(id: Long)
}

typealias LogReportDao = RetryConfig

class LogReportDaoImpl(override val database: RoomDatabase) : RetryConfig {
    /**
     * nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid: a DelayedReport
     * with id 0 becomes a new row, while one with id 7 replaces row 7.
     */
    override val insertAdapter = RowInsertAdapter<DelayedReport>(
        "INSERT OR REPLACE INTO `log_reports` (`id`,`payloadJson`) VALUES (nullif(?, 0),?)"
    ) { statement, entity ->
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.payloadJson)
    }

    /**
     * insertAndReturnId gives the rowid of the written row, which is how a new report learns the
     * id SQLite assigned it.
     */
    override suspend fun insert(report: DelayedReport): Long =
        performSuspending(database, false, true) { connection -> insertAdapter.insertAndReturnId(connection, report) }

    /**
     * COUNT(*) always yields one row; the 0 fallback only covers a statement that yields none.
     */
    override suspend fun count(): Int = performSuspending(database, true, false) { connection ->
        connection.query("SELECT COUNT(*) FROM log_reports", {}) { if (it.step()) it.getLong(0).toInt() else 0 }
    }

    /**
     * The subquery takes the lowest ids first, so with ids 3, 4 and 9 and a limit of 2, rows 3 and
     * 4 go. A limit of 0 deletes nothing; in SQLite a negative LIMIT has no bound, so every report
     * would go.
     */
    override suspend fun deleteOldest(limit: Int) = performSuspending(database, false, true) { connection ->
        connection.query(
            "DELETE FROM log_reports WHERE id IN (SELECT id FROM log_reports ORDER BY id ASC LIMIT ?)",
            { it.bindLong(1, limit.toLong()) },
        ) { it.step() }
        Unit
    }

    /**
     * Ascending id order, which for ids SQLite assigned is the order the reports were added.
     */
    override suspend fun getAll(): List<DelayedReport> = performSuspending(database, true, false) { connection ->
        connection.query("SELECT * FROM log_reports ORDER BY id ASC", {}) { statement ->
            val idIndex = statement.column("id")
            val payloadIndex = statement.column("payloadJson")
            val rows = ArrayList<DelayedReport>()
            while (statement.step()) {
                rows.add(DelayedReport(statement.getLong(idIndex), statement.getText(payloadIndex)))
            }
            rows
        }
    }

    /**
     * Removes one report by the id getAll returned; an id with no row changes nothing.
     */
    override suspend fun deleteById(id: Long) = performSuspending(database, false, true) { connection ->
        connection.query("DELETE FROM log_reports WHERE id = ?", { it.bindLong(1, id) }) { it.step() }
        Unit
    }
}

// ---------------------------------------------------------------- analytics_events

interface AnalyticsEventDao {
    val database: RoomDatabase
    val insertAdapter: RowInsertAdapter<AnalyticsEventEntity>

    suspend fun insert(event: AnalyticsEventEntity): Long

    suspend fun getAll(): List<AnalyticsEventEntity>

    suspend fun deleteById(id: Long)
}

class AnalyticsEventDaoImpl(override val database: RoomDatabase) : AnalyticsEventDao {
    /**
     * Same id rule as the log reports: an id of 0 adds a new row with an assigned id, any other id
     * replaces that row.
     */
    override val insertAdapter = RowInsertAdapter<AnalyticsEventEntity>(
        "INSERT OR REPLACE INTO `analytics_events` (`id`,`payloadJson`,`timestamp`) VALUES (nullif(?, 0),?,?)"
    ) { statement, entity ->
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.payloadJson)
        statement.bindLong(3, entity.timestamp)
    }

    override suspend fun insert(event: AnalyticsEventEntity): Long =
        performSuspending(database, false, true) { connection -> insertAdapter.insertAndReturnId(connection, event) }

    /**
     * Sorted by timestamp, with id breaking ties between events of equal timestamp, so repeated
     * reads give the same order.
     */
    override suspend fun getAll(): List<AnalyticsEventEntity> = performSuspending(database, true, false) { connection ->
        connection.query("SELECT * FROM analytics_events ORDER BY timestamp ASC, id ASC", {}) { statement ->
            val idIndex = statement.column("id")
            val payloadIndex = statement.column("payloadJson")
            val timestampIndex = statement.column("timestamp")
            val rows = ArrayList<AnalyticsEventEntity>()
            while (statement.step()) {
                rows.add(AnalyticsEventEntity(statement.getLong(idIndex), statement.getText(payloadIndex), statement.getLong(timestampIndex)))
            }
            rows
        }
    }

    override suspend fun deleteById(id: Long) = performSuspending(database, false, true) { connection ->
        connection.query("DELETE FROM analytics_events WHERE id = ?", { it.bindLong(1, id) }) { it.step() }
        Unit
    }
}

/** The analytics database's generated name for its DAO implementation. */
typealias kf = AnalyticsEventDaoImpl

// ---------------------------------------------------------------- resources

interface ResourceDao {
    val database: RoomDatabase
    /**
     * db is only another name for database; implementations override database alone.
     */
    val db: RoomDatabase get() = database
    val insertAdapter: RowInsertAdapter<ResourceEntity>

    suspend fun insert(resource: ResourceEntity)

    suspend fun findById(id: String): ResourceEntity?
}

class ResourceDaoImpl(override val database: RoomDatabase) : ResourceDao {
    /**
     * Binds in the INSERT's column order (id, name, path, cloud_id, syncedAt, deletedAt), and the
     * last four may be NULL.
     */
    override val insertAdapter = RowInsertAdapter<ResourceEntity>(
        "INSERT OR REPLACE INTO `resources` (`id`,`name`,`path`,`cloud_id`,`syncedAt`,`deletedAt`) VALUES (?,?,?,?,?,?)"
    ) { statement, entity ->
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindTextOrNull(3, entity.path)
        statement.bindTextOrNull(4, entity.cloudId)
        statement.bindLongOrNull(5, entity.syncedAt)
        statement.bindLongOrNull(6, entity.deletedAt)
    }

    override suspend fun insert(resource: ResourceEntity) =
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, resource) }

    /**
     * LIMIT 1 and a single step give the first matching row, or null when no row matches.
     */
    override suspend fun findById(id: String): ResourceEntity? = performSuspending(database, true, false) { connection ->
        connection.query("SELECT * FROM resources WHERE id = ? LIMIT 1", { it.bindText(1, id) }) { statement ->
            if (!statement.step()) {
                null
            } else {
                readResource(statement)
            }
        }
    }
}

// ---------------------------------------------------------------- states

interface StateDao {
    val database: RoomDatabase
    val db: RoomDatabase get() = database
    val insertAdapter: RowInsertAdapter<StateEntity>

    suspend fun insert(state: StateEntity)

    suspend fun findById(id: String): StateEntity?
}

typealias RemoteDao = StateDao

class StateDaoImpl(override val database: RoomDatabase) : StateDao {
    override val insertAdapter = RowInsertAdapter<StateEntity>(
        "INSERT OR REPLACE INTO `states` (`id`,`path`,`resourceIds`,`cloud_id`,`syncedAt`,`deletedAt`,`cropRectWidth`,`cropRectHeight`) VALUES (?,?,?,?,?,?,?,?)"
    ) { statement, entity ->
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.path)
        // resourceIds is stored as one comma-joined text column, which readState splits back into
        // a list.
        statement.bindText(3, joinList(entity.resourceIds))
        statement.bindTextOrNull(4, entity.cloudId)
        statement.bindLongOrNull(5, entity.syncedAt)
        statement.bindLongOrNull(6, entity.deletedAt)
        // Crop width and height are Ints widened to Long; null binds NULL, and intOrNull narrows
        // them back on read.
        statement.bindLongOrNull(7, entity.width?.toLong())
        statement.bindLongOrNull(8, entity.height?.toLong())
    }

    override suspend fun insert(state: StateEntity) =
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, state) }

    override suspend fun findById(id: String): StateEntity? = performSuspending(database, true, false) { connection ->
        connection.query("SELECT * FROM states WHERE id = ? LIMIT 1", { it.bindText(1, id) }) { statement ->
            if (!statement.step()) {
                null
            } else {
                readState(statement)
            }
        }
    }
}

// ---------------------------------------------------------------- images

interface ImageDao {
    val database: RoomDatabase
    val db: RoomDatabase get() = database
    val insertAdapter: RowInsertAdapter<ImageEntity>

    suspend fun insert(image: ImageEntity)

    suspend fun findById(id: String): ImageEntity?

    suspend fun updateEditedPreviewPath(id: String, path: String?)
}

class ImageDaoImpl(override val database: RoomDatabase) : ImageDao {
    /**
     * The column list and the placeholders both come from IMAGE_COLUMNS, so the statement always
     * has one placeholder per column; the binder below must fill them in that same order.
     */
    override val insertAdapter = RowInsertAdapter<ImageEntity>(
        "INSERT OR REPLACE INTO `images` (" + IMAGE_COLUMNS.joinToString(",") { "`$it`" } + ") VALUES (" +
            IMAGE_COLUMNS.joinToString(",") { "?" } + ")"
    ) { statement, image ->
        val exif = image.exif
        // i counts placeholders from 1, and each ++i takes the next one, so adding or removing a
        // line shifts every later column; with 47 columns the last bind uses index 47.
        var i = 0
        statement.bindText(++i, image.id)
        statement.bindText(++i, image.name)
        statement.bindTextOrNull(++i, image.stateId)
        statement.bindTextOrNull(++i, image.path)
        statement.bindLong(++i, image.width.toLong())
        statement.bindLong(++i, image.height.toLong())
        statement.bindLong(++i, image.fileSize)
        // updatedAt goes to modificationDate, takenAt to creationDate and createdAt to importDate,
        // the same pairing readImage uses.
        statement.bindLong(++i, image.updatedAt)
        statement.bindLong(++i, image.takenAt)
        statement.bindText(++i, image.takenAtText)
        statement.bindLong(++i, image.createdAt)
        statement.bindTextOrNull(++i, image.thumbnailPath)
        statement.bindTextOrNull(++i, image.previewPath)
        statement.bindTextOrNull(++i, image.editedThumbnailPath)
        statement.bindTextOrNull(++i, image.editedPreviewPath)
        statement.bindTextOrNull(++i, image.uploadState)
        statement.bindTextOrNull(++i, image.cloudId)
        statement.bindLong(++i, image.syncedAt)
        statement.bindLongOrNull(++i, image.deletedAt)
        // Exif floats are stored as doubles and come back through toFloat in readImage.
        statement.bindDouble(++i, exif.aperture.toDouble())
        statement.bindDouble(++i, exif.focalLength.toDouble())
        statement.bindDouble(++i, exif.shutterSpeed.toDouble())
        statement.bindDouble(++i, exif.ev.toDouble())
        statement.bindLong(++i, exif.isRaw.toLong())
        statement.bindLong(++i, exif.isHdr.toLong())
        statement.bindDouble(++i, exif.fNumber.toDouble())
        statement.bindLong(++i, exif.exifDate)
        statement.bindText(++i, exif.exifDateIso)
        statement.bindDouble(++i, exif.duration.toDouble())
        statement.bindDouble(++i, exif.iso.toDouble())
        statement.bindText(++i, exif.lensMaker)
        statement.bindText(++i, exif.cameraName)
        statement.bindDouble(++i, exif.maxShutter.toDouble())
        statement.bindText(++i, exif.cameraMaker)
        statement.bindText(++i, exif.cameraModel)
        statement.bindLong(++i, exif.version.toLong())
        statement.bindLong(++i, exif.lightSource.toLong())
        // The boolean is stored as 1 or 0; readImage treats any non-zero value as true.
        statement.bindLong(++i, if (exif.isFullFilled) 1L else 0L)
        statement.bindLong(++i, exif.meteringMode.toLong())
        statement.bindLong(++i, exif.whiteBalance.toLong())
        statement.bindLong(++i, exif.bitsPerSample.toLong())
        statement.bindDouble(++i, exif.focalLength35.toDouble())
        statement.bindDouble(++i, exif.focusDistance.toDouble())
        statement.bindDouble(++i, exif.maxFocalLength.toDouble())
        statement.bindDouble(++i, exif.minFocalLength.toDouble())
        statement.bindText(++i, exif.lensPrettyName)
        statement.bindLong(++i, exif.whiteBalanceIndex.toLong())
    }

    override suspend fun insert(image: ImageEntity) =
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, image) }

    override suspend fun findById(id: String): ImageEntity? = performSuspending(database, true, false) { connection ->
        connection.query("SELECT * FROM images WHERE id = ? LIMIT 1", { it.bindText(1, id) }) { statement ->
            if (statement.step()) readImage(statement) else null
        }
    }

    /**
     * Sets only the edited 1024 px preview path of one image; passing null clears it.
     */
    override suspend fun updateEditedPreviewPath(id: String, path: String?) = performSuspending(database, false, true) { connection ->
        connection.query(
            "UPDATE images SET thumbnail_edited_1024_path = ? WHERE id = ?",
            { statement ->
                statement.bindTextOrNull(1, path)
                statement.bindText(2, id)
            },
        ) { it.step() }
        Unit
    }

    /**
     * Every column is found by name, so the column order of SELECT * does not matter here.
     */
    private fun readImage(statement: SQLiteStatement): ImageEntity {
        // Local readers: f gives a Float from a REAL column, l a Long, n an Int narrowed from a
        // Long, t non-null text and o nullable text.
        fun f(name: String) = statement.getDouble(statement.column(name)).toFloat()
        fun l(name: String) = statement.getLong(statement.column(name))
        fun n(name: String) = statement.getLong(statement.column(name)).toInt()
        fun t(name: String) = statement.getText(statement.column(name))
        fun o(name: String) = statement.textOrNull(statement.column(name))
        val exif = ImageExifEntity(
            f("exif_aperture"), f("exif_focal_length"), f("exif_shutter_speed"), f("exif_ev"),
            n("exif_is_raw"), n("exif_is_hdr"), f("exif_f_number"), l("exif_date"), t("exif_date_iso"),
            f("exif_duration"), f("exif_iso"), t("exif_lens_maker"), t("exif_camera_name"), f("exif_max_shutter"),
            t("exif_camera_maker"), t("exif_camera_model"), n("exif_version"), n("exif_light_source"),
            n("exif_is_full_filled") != 0, n("exif_metering_mode"), n("exif_white_balance"), n("exif_bits_per_sample"),
            f("exif_focal_length_35"), f("exif_focus_distance"), f("exif_max_focal_length"), f("exif_min_focal_length"),
            t("exif_lens_pretty_name"), n("exif_white_balance_index"),
        )
        return ImageEntity(
            id = t("id"),
            name = t("name"),
            stateId = o("state_id"),
            path = o("path"),
            width = n("width"),
            height = n("height"),
            fileSize = l("fileSize"),
            createdAt = l("importDate"),
            takenAt = l("creationDate"),
            updatedAt = l("modificationDate"),
            takenAtText = t("creationDate_iso"),
            thumbnailPath = o("thumbnail_256_path"),
            previewPath = o("thumbnail_1024_path"),
            editedThumbnailPath = o("thumbnail_edited_256_path"),
            editedPreviewPath = o("thumbnail_edited_1024_path"),
            exif = exif,
            cloudId = o("cloud_id"),
            uploadState = o("upload_state"),
            syncedAt = l("syncedAt"),
            deletedAt = statement.longOrNull(statement.column("deletedAt")),
        )
    }

    /**
     * Forty-seven names; readImage reads by name and does not depend on this order.
     */
    companion object {
        /** The images columns in the order the insert binds them. */
        @JvmField
        val IMAGE_COLUMNS = listOf(
            "id", "name", "state_id", "path", "width", "height", "fileSize", "modificationDate", "creationDate",
            "creationDate_iso", "importDate", "thumbnail_256_path", "thumbnail_1024_path", "thumbnail_edited_256_path",
            "thumbnail_edited_1024_path", "upload_state", "cloud_id", "syncedAt", "deletedAt", "exif_aperture",
            "exif_focal_length", "exif_shutter_speed", "exif_ev", "exif_is_raw", "exif_is_hdr", "exif_f_number",
            "exif_date", "exif_date_iso", "exif_duration", "exif_iso", "exif_lens_maker", "exif_camera_name",
            "exif_max_shutter", "exif_camera_maker", "exif_camera_model", "exif_version", "exif_light_source",
            "exif_is_full_filled", "exif_metering_mode", "exif_white_balance", "exif_bits_per_sample",
            "exif_focal_length_35", "exif_focus_distance", "exif_max_focal_length", "exif_min_focal_length",
            "exif_lens_pretty_name", "exif_white_balance_index",
        )
    }
}

// ---------------------------------------------------------------- cloud_sync

interface CloudSyncDao {
    val database: RoomDatabase
    val db: RoomDatabase get() = database
    val insertAdapter: RowInsertAdapter<CloudSyncRecord>

    suspend fun insert(record: CloudSyncRecord)

    suspend fun getAll(): List<CloudSyncRecord>
}

typealias SyncStateDao = CloudSyncDao

class CloudSyncDaoImpl(override val database: RoomDatabase) : CloudSyncDao {
    /**
     * A row that conflicts on a unique key of cloud_sync is replaced, not kept beside the new one.
     */
    override val insertAdapter = RowInsertAdapter<CloudSyncRecord>(
        "INSERT OR REPLACE INTO `cloud_sync` (`table_name`,`last_sync_time`) VALUES (?,?)"
    ) { statement, record ->
        statement.bindText(1, record.tableName)
        statement.bindLong(2, record.lastSyncTime)
    }

    override suspend fun insert(record: CloudSyncRecord) =
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, record) }

    /**
     * No WHERE and no ORDER BY: every stored sync time, in whatever order SQLite returns them.
     */
    override suspend fun getAll(): List<CloudSyncRecord> = performSuspending(database, true, false) { connection ->
        connection.query("SELECT * FROM cloud_sync", {}) { statement ->
            val nameIndex = statement.column("table_name")
            val timeIndex = statement.column("last_sync_time")
            val rows = ArrayList<CloudSyncRecord>()
            while (statement.step()) {
                rows.add(CloudSyncRecord(statement.getText(nameIndex), statement.getLong(timeIndex)))
            }
            rows
        }
    }
}

/** Creates the states database's DAOs by index: resources, states, images, cloud_sync. */
class StatesDatabaseDaoFactory(private val database: RoomDatabase, private val index: Int) : () -> Any {
    /**
     * Each call builds a new DAO over the same database; an index outside 0 to 3 throws
     * AssertionError.
     */
    override fun invoke(): Any = when (index) {
        0 -> ResourceDaoImpl(database)
        1 -> StateDaoImpl(database)
        2 -> ImageDaoImpl(database)
        3 -> CloudSyncDaoImpl(database)
        else -> throw AssertionError(index)
    }
}
