package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/*
 * Query lambdas of the states database's DAOs that the cloud repository runs through
 * DatabaseOps.perform: each takes the connection and runs one statement, selected by kind.
 */

private fun SQLiteConnection.exec(sql: String, bind: (SQLiteStatement) -> Unit) {
    query(sql, bind) { it.step() }
}

/** A query or change keyed by one string. Kinds 10 and 11 are on states, the others on resources. */
class KeyQuery(private val key: String, private val kind: Int) : (Any?) -> Any? {
    constructor(key: String, dao: StateDao, kind: Int) : this(key, kind)

    override fun invoke(connection: Any?): Any? {
        val c = connection as SQLiteConnection
        return when (kind) {
            // The resource with this cloud id.
            3 -> c.query("SELECT * FROM resources WHERE cloud_id = ? LIMIT 1", { it.bindText(1, key) }) {
                if (it.step()) readResource(it) else null
            }
            4 -> c.exec("DELETE FROM resources WHERE id = ?") { it.bindText(1, key) }
            // Whether any resource still refers to this file name.
            5 -> c.query("SELECT EXISTS(SELECT 1 FROM resources WHERE name = ?)", { it.bindText(1, key) }) {
                it.step() && it.getLong(0) != 0L
            }
            // Only the cloud id is cleared; the row and its file stay.
            6 -> c.exec("UPDATE resources SET cloud_id = NULL WHERE id = ?") { it.bindText(1, key) }
            // The resource with this file name.
            7 -> c.query("SELECT * FROM resources WHERE name = ? LIMIT 1", { it.bindText(1, key) }) {
                if (it.step()) readResource(it) else null
            }
            10 -> c.exec("DELETE FROM states WHERE id = ?") { it.bindText(1, key) }
            // The state with this cloud id.
            11 -> c.query("SELECT * FROM states WHERE cloud_id = ? LIMIT 1", { it.bindText(1, key) }) {
                if (it.step()) readState(it) else null
            }
            else -> throw AssertionError(kind)
        }
    }
}

/** Kind 0 writes the image row (replacing a row with the same id), kind 1 deletes it. */
class ImageWrite(private val dao: ImageDao, private val image: ImageEntity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val c = connection as SQLiteConnection
        when (kind) {
            0 -> dao.insertAdapter.insert(c, image)
            1 -> c.exec("DELETE FROM images WHERE id = ?") { it.bindText(1, image.id) }
            else -> throw AssertionError(kind)
        }
        return Unit
    }
}

/** Kind 0 updates the existing resource row, kind 1 writes it, replacing a row with the same id. */
class ResourceWrite(private val dao: ResourceDao, private val resource: ResourceEntity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val c = connection as SQLiteConnection
        when (kind) {
            0 -> c.exec("UPDATE resources SET name = ?, path = ?, cloud_id = ?, syncedAt = ?, deletedAt = ? WHERE id = ?") {
                it.bindText(1, resource.name)
                it.bindTextOrNull(2, resource.path)
                it.bindTextOrNull(3, resource.cloudId)
                it.bindLongOrNull(4, resource.syncedAt)
                it.bindLongOrNull(5, resource.deletedAt)
                it.bindText(6, resource.id)
            }
            1 -> dao.insertAdapter.insert(c, resource)
            else -> throw AssertionError(kind)
        }
        return Unit
    }
}

/** Writes a states row, replacing a row with the same id. */
class RecordWrite(private val kind: Int, private val dao: StateDao, private val record: StateEntity) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        dao.insertAdapter.insert(connection as SQLiteConnection, record)
        return Unit
    }
}

/**
 * Kind 20 runs a query given with one placeholder per value and returns its first column; kind 21
 * writes a list of resources.
 */
class ListQuery private constructor(private val kind: Int, private val sql: String?, private val dao: ResourceDao?, private val values: List<*>) :
    (Any?) -> Any? {
    constructor(kind: Int, sql: String, values: List<*>) : this(kind, sql, null, values)

    constructor(kind: Int, dao: ResourceDao, values: List<*>) : this(kind, null, dao, values)

    override fun invoke(connection: Any?): Any? {
        val c = connection as SQLiteConnection
        return when (kind) {
            20 -> c.query(sql!!, { statement -> values.forEachIndexed { i, v -> statement.bindText(i + 1, v as String) } }) {
                val rows = ArrayList<String>()
                while (it.step()) {
                    rows.add(it.getText(0))
                }
                rows
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                dao!!.insertAdapter.insert(c, values as List<ResourceEntity>)
                Unit
            }
            else -> throw AssertionError(kind)
        }
    }
}

/**
 * A query given with one placeholder per id. Kind 0 reads the light image rows its select list
 * names; kind 1 reads whole resources rows.
 */
class InListQuery(private val kind: Int, private val sql: String, private val ids: List<*>) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val c = connection as SQLiteConnection
        return c.query(sql, { statement -> ids.forEachIndexed { i, v -> statement.bindText(i + 1, v as String) } }) { statement ->
            val rows = ArrayList<Any>()
            while (statement.step()) {
                rows.add(
                    when (kind) {
                        0 -> ImageLightEntity(
                            statement.getText(statement.column("id")),
                            statement.getText(statement.column("name")),
                            statement.textOrNull(statement.column("state_id")),
                            statement.getLong(statement.column("width")).toInt(),
                            statement.getLong(statement.column("height")).toInt(),
                            statement.textOrNull(statement.column("upload_state")),
                            statement.textOrNull(statement.column("path")),
                            statement.getLong(statement.column("exif_is_raw")).toInt(),
                            statement.getLong(statement.column("exif_is_hdr")).toInt(),
                            statement.textOrNull(statement.column("cloud_id")),
                            statement.getLong(statement.column("syncedAt")),
                            statement.longOrNull(statement.column("deletedAt")),
                            null,
                            null,
                        )
                        1 -> readResource(statement)
                        else -> throw AssertionError(kind)
                    }
                )
            }
            rows
        }
    }
}

/**
 * Sets one column of a row by id: 0 the edited 256 px thumbnail, 1 the 1024 px preview, 2 the
 * original's path and 4 the upload state of an image; 6 the path of a resource.
 */
class ColumnUpdate(private val kind: Int, private val value: String?, private val id: String) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val sql = when (kind) {
            0 -> "UPDATE images SET thumbnail_edited_256_path = ? WHERE id = ?"
            1 -> "UPDATE images SET thumbnail_1024_path = ? WHERE id = ?"
            2 -> "UPDATE images SET path = ? WHERE id = ?"
            4 -> "UPDATE images SET upload_state = ? WHERE id = ?"
            6 -> "UPDATE resources SET path = ? WHERE id = ?"
            else -> throw AssertionError(kind)
        }
        (connection as SQLiteConnection).exec(sql) {
            it.bindTextOrNull(1, value)
            it.bindText(2, id)
        }
        return Unit
    }
}

/** Marks a row deleted at a time in seconds: 0 an image, 1 a resource, 2 a state. */
class DeletedAtUpdate(private val kind: Int, private val id: String, private val time: Long) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val table = when (kind) {
            0 -> "images"
            1 -> "resources"
            2 -> "states"
            else -> throw AssertionError(kind)
        }
        (connection as SQLiteConnection).exec("UPDATE $table SET deletedAt = ? WHERE id = ?") {
            it.bindLong(1, time)
            it.bindText(2, id)
        }
        return Unit
    }
}

/*
 * Query lambdas of the log-report, analytics and cloud_sync DAOs.
 */

/** Kind 23: the number of stored log reports. */
class KindLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = when (kind) {
        23 -> (connection as SQLiteConnection).query("SELECT COUNT(*) FROM log_reports", {}) {
            if (it.step()) it.getLong(0).toInt() else 0
        }
        else -> throw AssertionError(kind)
    }
}

/** Kind 9: deletes the oldest stored log reports, at most [value] of them. */
class ValueLambda(private val value: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        when (kind) {
            9 -> (connection as SQLiteConnection).exec(
                "DELETE FROM log_reports WHERE id IN (SELECT id FROM log_reports ORDER BY id ASC LIMIT ?)"
            ) { it.bindLong(1, value.toLong()) }
            else -> throw AssertionError(kind)
        }
        return Unit
    }
}

/** Kind 6: every stored analytics event, oldest first. */
class QueryLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = when (kind) {
        6 -> (connection as SQLiteConnection).query("SELECT * FROM analytics_events ORDER BY timestamp ASC, id ASC", {}) { statement ->
            val rows = ArrayList<AnalyticsEventEntity>()
            while (statement.step()) {
                rows.add(
                    AnalyticsEventEntity(
                        statement.getLong(statement.column("id")),
                        statement.getText(statement.column("payloadJson")),
                        statement.getLong(statement.column("timestamp")),
                    )
                )
            }
            rows
        }
        else -> throw AssertionError(kind)
    }
}

/** Kind 19: stores when a table was last synced, replacing the earlier time. */
class InsertSettingCall(private val kind: Int, private val dao: CloudSyncDao, private val setting: CloudSyncRecord) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        when (kind) {
            19 -> dao.insertAdapter.insert(connection as SQLiteConnection, setting)
            else -> throw AssertionError(kind)
        }
        return Unit
    }
}
