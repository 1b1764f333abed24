package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec

/** A map of lists by key, filled while a query's rows are read (a hash map). */
typealias ListMap<K, V> = HashMap<K, V>

/** WorkManager's input and output data. */
typealias WorkData = Data

/** The conditions a work waits for (WorkManager's Constraints). */
typealias WorkConstraints = Constraints

/** One work's row with its tags and progress, as WorkManager reads its info (WorkSpec.WorkInfoPojo). */
typealias WorkInfoRow = WorkSpec.WorkInfoPojo

/** Reads the tags of the works whose ids are the keys of [tagsById] into their lists. */
fun WorkSpecQueries.fetchTags(connection: SQLiteConnection, tagsById: HashMap<String, ArrayList<String>>) {
    readByWorkSpecId(connection, "SELECT tag, work_spec_id FROM worktag WHERE work_spec_id IN", tagsById.keys) { statement ->
        tagsById[statement.getText(1)]?.add(statement.getText(0))
    }
}

/** Reads the progress data of the works whose ids are the keys of [progressById] into their lists. */
fun WorkSpecQueries.fetchProgress(connection: SQLiteConnection, progressById: HashMap<String, ArrayList<Data>>) {
    readByWorkSpecId(connection, "SELECT progress, work_spec_id FROM workprogress WHERE work_spec_id IN", progressById.keys) { statement ->
        progressById[statement.getText(1)]?.add(Data.fromByteArray(statement.getBlob(0)))
    }
}

/** Runs [select] for the work ids [ids] (one parameter each) and hands [row] each row. */
private fun readByWorkSpecId(
    connection: SQLiteConnection,
    select: String,
    ids: Collection<String>,
    row: (androidx.sqlite.SQLiteStatement) -> Unit,
) {
    // SQLite takes at most 999 parameters in a statement, so the ids go in chunks.
    for (chunk in ids.chunked(999)) {
        val sql = select + " (" + chunk.joinToString(",") { "?" } + ")"
        val statement = connection.prepare(sql)
        try {
            chunk.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
            while (statement.step()) row(statement)
        } finally {
            statement.close()
        }
    }
}
