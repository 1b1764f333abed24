package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * A migration that runs its statements in order on the connection Room migrates with.
 */
class SqlMigration(startVersion: Int, endVersion: Int, private vararg val statements: String) :
    Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        for (sql in statements) {
            SchemaOpenDelegate.execSql(connection, sql)
        }
    }
}

/**
 * The states database's schema steps. Version 1 held images with their file, date and EXIF
 * columns, and states and resources by id and path; each later version adds what the DAOs read
 * from it, up to the schema of [Schemas].
 */
object StatesMigrations {
    const val VERSION = 8

    /** 1 to 2: the thumbnails of the edited image. */
    @JvmField
    val MIGRATION_1_2: Migration = SqlMigration(
        1, 2,
        "ALTER TABLE `images` ADD COLUMN `thumbnail_edited_256_path` TEXT",
        "ALTER TABLE `images` ADD COLUMN `thumbnail_edited_1024_path` TEXT",
    )

    /** 2 to 3: the crop size a state was saved with. */
    @JvmField
    val MIGRATION_2_3: Migration = SqlMigration(
        2, 3,
        "ALTER TABLE `states` ADD COLUMN `cropRectWidth` INTEGER",
        "ALTER TABLE `states` ADD COLUMN `cropRectHeight` INTEGER",
    )

    /** 3 to 4: the cloud id of each synced row. */
    @JvmField
    val MIGRATION_3_4: Migration = SqlMigration(
        3, 4,
        "ALTER TABLE `images` ADD COLUMN `cloud_id` TEXT",
        "ALTER TABLE `states` ADD COLUMN `cloud_id` TEXT",
        "ALTER TABLE `resources` ADD COLUMN `cloud_id` TEXT",
    )

    /** 4 to 5: sync and deletion times. */
    @JvmField
    val MIGRATION_4_5: Migration = SqlMigration(
        4, 5,
        "ALTER TABLE `images` ADD COLUMN `syncedAt` INTEGER NOT NULL DEFAULT 0",
        "ALTER TABLE `images` ADD COLUMN `deletedAt` INTEGER",
        "ALTER TABLE `states` ADD COLUMN `syncedAt` INTEGER",
        "ALTER TABLE `states` ADD COLUMN `deletedAt` INTEGER",
        "ALTER TABLE `resources` ADD COLUMN `syncedAt` INTEGER",
        "ALTER TABLE `resources` ADD COLUMN `deletedAt` INTEGER",
    )

    /** 5 to 6: the last sync time of each table. */
    @JvmField
    val MIGRATION_5_6: Migration = SqlMigration(
        5, 6,
        "CREATE TABLE IF NOT EXISTS `cloud_sync` (`table_name` TEXT NOT NULL, `last_sync_time` INTEGER NOT NULL, PRIMARY KEY(`table_name`))",
    )

    /** 6 to 7: the upload state of an image waiting in the upload queue. */
    @JvmField
    val MIGRATION_6_7: Migration = SqlMigration(
        6, 7,
        "ALTER TABLE `images` ADD COLUMN `upload_state` TEXT",
    )
}

/** The states database's automatic migrations, by index: 0 is version 7 to 8. */
class StatesDatabaseAutoMigration(index: Int) : Migration(7 + index, 8 + index) {
    override fun migrate(connection: SQLiteConnection) {
        SchemaOpenDelegate.execSql(
            connection,
            "ALTER TABLE `images` ADD COLUMN `exif_white_balance_index` INTEGER NOT NULL DEFAULT 0",
        )
    }
}

/** The analytics database's migration: version 2 keeps when each stored event happened. */
object AnalyticsMigrations {
    @JvmField
    val MIGRATION: Migration = SqlMigration(
        1, 2,
        "ALTER TABLE `analytics_events` ADD COLUMN `timestamp` INTEGER NOT NULL DEFAULT 0",
    )
}
