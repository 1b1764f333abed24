/*
 * Holds the Room table schemas of the app's databases and the two open delegates that hand them to
 * SchemaOpenDelegate. Each TableSchema pairs a table name and its CREATE TABLE statement with
 * column entries of name, SQL type, NOT NULL flag and, for the key column, a 1 matching the
 * statement's PRIMARY KEY. OpenDelegate picks a version, a hash and one table from the database's
 * type. StatesDatabaseOpenDelegate passes four tables at the version StatesMigrations reaches. A
 * change to a statement must be mirrored in its column entries, since both describe the same
 * table.
 */
package unnamed

import androidx.room.RoomDatabase
import com.galrotra.luminar.feature.analytics.storage.AnalyticsEventStorage
import com.galrotra.luminar.feature.effects.core.data.datasource.local.database.EffectsDatabase
import com.galrotra.luminar.feature.logreporting.data.storage.LogReportStorage

/*
 * The open delegates of the app's databases: the tables each one creates and validates, its
 * version and its identity hash (written to room_master_table on creation and checked on open).
 */

object Schemas {
    /**
     * One row per effect name, since name is the primary key; both columns are non-null text.
     */
    @JvmField
    val FAVORITE_EFFECTS = TableSchema(
        "favorite_effects",
        "CREATE TABLE IF NOT EXISTS `favorite_effects` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`name`))",
        ColumnSchema("name", "TEXT", true, 1),
        ColumnSchema("type", "TEXT", true),
    )

    /**
     * The id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it on insert, and the column
     * entry keeps it NOT NULL with key position 1.
     */
    @JvmField
    val LOG_REPORTS = TableSchema(
        "log_reports",
        "CREATE TABLE IF NOT EXISTS `log_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payloadJson` TEXT NOT NULL)",
        ColumnSchema("id", "INTEGER", true, 1),
        ColumnSchema("payloadJson", "TEXT", true),
    )

    /**
     * Same shape as LOG_REPORTS plus a non-null integer timestamp; this is the table of the only
     * database OpenDelegate sets to version 2.
     */
    @JvmField
    val ANALYTICS_EVENTS = TableSchema(
        "analytics_events",
        "CREATE TABLE IF NOT EXISTS `analytics_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payloadJson` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)",
        ColumnSchema("id", "INTEGER", true, 1),
        ColumnSchema("payloadJson", "TEXT", true),
        ColumnSchema("timestamp", "INTEGER", true),
    )

    /**
     * Keyed by a text id; path, cloud_id, syncedAt and deletedAt are nullable, so a resource can
     * exist before it has a file or a cloud copy.
     */
    @JvmField
    val RESOURCES = TableSchema(
        "resources",
        "CREATE TABLE IF NOT EXISTS `resources` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT, `cloud_id` TEXT, `syncedAt` INTEGER, `deletedAt` INTEGER, PRIMARY KEY(`id`))",
        ColumnSchema("id", "TEXT", true, 1),
        ColumnSchema("name", "TEXT", true),
        ColumnSchema("path", "TEXT", false),
        ColumnSchema("cloud_id", "TEXT", false),
        ColumnSchema("syncedAt", "INTEGER", false),
        ColumnSchema("deletedAt", "INTEGER", false),
    )

    /**
     * resourceIds is a single non-null TEXT column, and the crop width and height are nullable
     * integers.
     */
    @JvmField
    val STATES = TableSchema(
        "states",
        "CREATE TABLE IF NOT EXISTS `states` (`id` TEXT NOT NULL, `path` TEXT NOT NULL, `resourceIds` TEXT NOT NULL, `cloud_id` TEXT, `syncedAt` INTEGER, `deletedAt` INTEGER, `cropRectWidth` INTEGER, `cropRectHeight` INTEGER, PRIMARY KEY(`id`))",
        ColumnSchema("id", "TEXT", true, 1),
        ColumnSchema("path", "TEXT", true),
        ColumnSchema("resourceIds", "TEXT", true),
        ColumnSchema("cloud_id", "TEXT", false),
        ColumnSchema("syncedAt", "INTEGER", false),
        ColumnSchema("deletedAt", "INTEGER", false),
        ColumnSchema("cropRectWidth", "INTEGER", false),
        ColumnSchema("cropRectHeight", "INTEGER", false),
    )

    /** The images columns with their SQL types and whether they are NOT NULL. */
    private val IMAGE_COLUMN_TYPES = listOf(
        ColumnSchema("id", "TEXT", true, 1), ColumnSchema("name", "TEXT", true),
        ColumnSchema("state_id", "TEXT", false), ColumnSchema("path", "TEXT", false),
        ColumnSchema("width", "INTEGER", true), ColumnSchema("height", "INTEGER", true),
        ColumnSchema("fileSize", "INTEGER", true), ColumnSchema("modificationDate", "INTEGER", true),
        ColumnSchema("creationDate", "INTEGER", true), ColumnSchema("creationDate_iso", "TEXT", true),
        ColumnSchema("importDate", "INTEGER", true), ColumnSchema("thumbnail_256_path", "TEXT", false),
        ColumnSchema("thumbnail_1024_path", "TEXT", false), ColumnSchema("thumbnail_edited_256_path", "TEXT", false),
        ColumnSchema("thumbnail_edited_1024_path", "TEXT", false), ColumnSchema("upload_state", "TEXT", false),
        ColumnSchema("cloud_id", "TEXT", false), ColumnSchema("syncedAt", "INTEGER", true),
        ColumnSchema("deletedAt", "INTEGER", false), ColumnSchema("exif_aperture", "REAL", true),
        ColumnSchema("exif_focal_length", "REAL", true), ColumnSchema("exif_shutter_speed", "REAL", true),
        ColumnSchema("exif_ev", "REAL", true), ColumnSchema("exif_is_raw", "INTEGER", true),
        ColumnSchema("exif_is_hdr", "INTEGER", true), ColumnSchema("exif_f_number", "REAL", true),
        ColumnSchema("exif_date", "INTEGER", true), ColumnSchema("exif_date_iso", "TEXT", true),
        ColumnSchema("exif_duration", "REAL", true), ColumnSchema("exif_iso", "REAL", true),
        ColumnSchema("exif_lens_maker", "TEXT", true), ColumnSchema("exif_camera_name", "TEXT", true),
        ColumnSchema("exif_max_shutter", "REAL", true), ColumnSchema("exif_camera_maker", "TEXT", true),
        ColumnSchema("exif_camera_model", "TEXT", true), ColumnSchema("exif_version", "INTEGER", true),
        ColumnSchema("exif_light_source", "INTEGER", true), ColumnSchema("exif_is_full_filled", "INTEGER", true),
        ColumnSchema("exif_metering_mode", "INTEGER", true), ColumnSchema("exif_white_balance", "INTEGER", true),
        ColumnSchema("exif_bits_per_sample", "INTEGER", true), ColumnSchema("exif_focal_length_35", "REAL", true),
        ColumnSchema("exif_focus_distance", "REAL", true), ColumnSchema("exif_max_focal_length", "REAL", true),
        ColumnSchema("exif_min_focal_length", "REAL", true), ColumnSchema("exif_lens_pretty_name", "TEXT", true),
        ColumnSchema("exif_white_balance_index", "INTEGER", true),
    )

    /**
     * The statement is generated from IMAGE_COLUMN_TYPES, so it and the column entries cannot
     * drift apart. For example, ("id","TEXT",true,1) becomes "`id` TEXT NOT NULL" and
     * ("state_id","TEXT",false) becomes "`state_id` TEXT", joined by ", " and closed with PRIMARY
     * KEY(`id`). The list must stay declared above this field, because object properties
     * initialize in textual order and it would still be null here otherwise.
     */
    @JvmField
    val IMAGES = TableSchema(
        "images",
        "CREATE TABLE IF NOT EXISTS `images` (" +
            IMAGE_COLUMN_TYPES.joinToString(", ") { "`${it.name}` ${it.type}${if (it.notNull) " NOT NULL" else ""}" } +
            ", PRIMARY KEY(`id`))",
        *IMAGE_COLUMN_TYPES.toTypedArray(),
    )

    /**
     * One row per table_name, holding that table's last sync time as a non-null integer.
     */
    @JvmField
    val CLOUD_SYNC = TableSchema(
        "cloud_sync",
        "CREATE TABLE IF NOT EXISTS `cloud_sync` (`table_name` TEXT NOT NULL, `last_sync_time` INTEGER NOT NULL, PRIMARY KEY(`table_name`))",
        ColumnSchema("table_name", "TEXT", true, 1),
        ColumnSchema("last_sync_time", "INTEGER", true),
    )
}

/** The open delegate of the effects, log-report and analytics databases, chosen by the database. */
class OpenDelegate private constructor(database: RoomDatabase, version: Int, identityHash: String, table: TableSchema) :
    SchemaOpenDelegate(version, identityHash, database, table) {

    /**
     * The arguments are evaluated in order: version, then hash, then table. An unrecognised
     * database therefore fails in the hash step with an IllegalArgumentException naming its class.
     * As a result, the table step's else branch is reached only by AnalyticsEventStorage, which
     * gets version 2 while the other two get 1.
     */
    constructor(database: RoomDatabase) : this(
        database,
        when (database) {
            is AnalyticsEventStorage -> 2
            else -> 1
        },
        when (database) {
            is EffectsDatabase -> "6f0e1b7c2a4d4e8f9b3c5d7e1a2b4c6d"
            is LogReportStorage -> "3c9a7e5b1d2f4a6c8e0b2d4f6a8c0e1b"
            is AnalyticsEventStorage -> "9d8c7b6a5f4e3d2c1b0a9f8e7d6c5b4a"
            else -> throw IllegalArgumentException(database.javaClass.name)
        },
        when (database) {
            is EffectsDatabase -> Schemas.FAVORITE_EFFECTS
            is LogReportStorage -> Schemas.LOG_REPORTS
            else -> Schemas.ANALYTICS_EVENTS
        },
    )
}

/** The states database: resources, states, images and cloud_sync, at the version its migrations reach. */
class StatesDatabaseOpenDelegate(database: RoomDatabase) : SchemaOpenDelegate(
    StatesMigrations.VERSION,
    "b41f6e2d8c0a4e7b9d1f3a5c7e9b0d2f",
    database,
    Schemas.RESOURCES,
    Schemas.STATES,
    Schemas.IMAGES,
    Schemas.CLOUD_SYNC,
)
