package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The analytics client's store of events waiting to be sent: the events, the identifies and (from
 * version 4) the intercepted identifies, each a row with an id and the event's JSON.
 * [version] is the schema version it opens.
 */
class EventDatabase(context: Context, name: String, @JvmField val version: Int) : SQLiteOpenHelper(context, name, null, version) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS events (id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS identifys (id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT)")
        if (version >= 4) onUpgrade(db, 3, version)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion < 4 && newVersion >= 4) {
            db.execSQL("CREATE TABLE IF NOT EXISTS identify_interceptor (id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT)")
        }
    }

    /** Deletes the row [id] of [table] (a sent or dropped event). */
    fun removeFromTable(id: Long, table: String) {
        writableDatabase.delete(table, "id = ?", arrayOf(id.toString()))
    }
}
