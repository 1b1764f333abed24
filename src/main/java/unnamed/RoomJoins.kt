package unnamed

import androidx.sqlite.SQLiteConnection

/** The connection that a query lambda prepares its statements on, under the sync writers' name. */
typealias MigrateDatabase = SQLiteConnection
