package unnamed

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.Migration
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.getTotalChangedRows
import androidx.room.util.TableInfo
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The Room database base class of the generated databases. */
typealias ls7 = RoomDatabase

/** The open delegate the generated databases return from createOpenDelegate. */
typealias qs7 = RoomOpenDelegate

/** The invalidation tracker the generated databases return from createInvalidationTracker. */
typealias zi4 = InvalidationTracker

/** A connection as the generated query lambdas read it. */
typealias SqlConnection = SQLiteConnection

/**
 * A statement as the generated query lambdas use it: the driver's statement, plus the older names
 * some of them call (bindString, getString, bindBytes, execute).
 */
open class DbStatement(@JvmField val raw: SQLiteStatement) : SQLiteStatement by raw {
    fun bindString(index: Int, value: String) = raw.bindText(index, value)

    fun getString(index: Int): String = raw.getText(index)

    /** Binds a blob; this form takes the value first and the 1-based index second. */
    fun bindBytes(value: ByteArray, index: Int) = raw.bindBlob(index, value)

    /** Runs a statement that returns no rows. */
    fun execute() {
        raw.step()
    }
}

open class Cursor2(raw: SQLiteStatement) : DbStatement(raw)

class Cursor(raw: SQLiteStatement) : Cursor2(raw)

/**
 * A connection as the generated query lambdas receive it. Every lambda run through this file's
 * perform functions gets its connection in this form, so it may be read under any of its names.
 */
open class DbConnection(@JvmField val raw: SQLiteConnection) : SQLiteConnection {
    override fun prepare(sql: String): Cursor = Cursor(raw.prepare(sql))

    override fun inTransaction(): Boolean = raw.inTransaction()

    override fun close() = raw.close()
}

class Database(raw: SQLiteConnection) : DbConnection(raw) {
    fun compileStatement(sql: String): Cursor = prepare(sql)

    companion object {
        @JvmStatic
        fun wrap(connection: SQLiteConnection): Database =
            connection as? Database ?: Database((connection as? DbConnection)?.raw ?: connection)
    }
}

object StatementColumns {
    /** -1 when the statement has no such column. */
    @JvmStatic
    fun columnIndex(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndex(statement, name)

    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)
}

object CursorUtil {
    /**
     * A row of a tab for each of [items], [selected] marked, each showing [content] for its index;
     * a tap on one hands its index to [onClick], then to [onSelected] (ItemsOverlay's tabs).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun tabRow(
        items: List<*>,
        selected: Int,
        onClick: Function1<Int, Any?>,
        modifier: androidx.compose.ui.Modifier?,
        padding: Float,
        onSelected: Function1<Int, Any?>,
        content: CompositionCache,
    ) {
        androidx.compose.material3.TabRow(selected, modifier ?: androidx.compose.ui.Modifier) {
            items.indices.forEach { index ->
                androidx.compose.material3.Tab(index == selected, { onClick(index); onSelected(index) }) {
                    content.invoke(index, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }

    /** The painter of the drawable resource [id], as IconTextRowContent loads its icon and text (see loadPainter). */
    @JvmStatic
    fun resource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        loadPainter(id, composer, changed)

    /** The painter of the drawable resource [id] (see PainterResources), as the panels load icons. */
    @JvmStatic
    fun loadPainter(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        PainterResources.painterResource(id, composer, changed)

    /** The texts of an onboarding [page] (OnboardingPageTexts.render). */
    @JvmStatic
    fun render(page: ComposeContentLambda6Holder, composer: androidx.compose.runtime.Composer, changed: Int) =
        OnboardingPageTexts.render(page, composer, changed)

    /** The detail sliders' card of the lines screen (see DetailSettingsCard). */
    @JvmStatic
    fun SettingsCard(modifier: androidx.compose.ui.Modifier, viewModel: SliderViewModel, level: DetailLevel?, onLevelChange: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) =
        DetailSettingsCard.Content(modifier, viewModel, level, onLevelChange, composer, changed)

    /** A material3 surface of [color] holding [content] (see surfaceOf); [label] is not shown. */
    @JvmStatic
    fun surface(
        modifier: androidx.compose.ui.Modifier?, shape: androidx.compose.ui.graphics.Shape?,
        border: androidx.compose.foundation.BorderStroke?, label: Any?, color: Long, contentColor: Long,
        tonalElevation: Long, shadowElevation: Long, content: CompositionCache,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = surfaceOf(modifier, shape, border, color, contentColor, tonalElevation, shadowElevation, content, composer, changed)

    /** The painter of the drawable resource [id] (see PainterResources). */
    @JvmStatic
    fun painterResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        PainterResources.painterResource(id, composer, changed)

    /** The settings section entry's screen (SettingsScreens.SettingsSectionScreen), by the name the entry calls it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun settingsSection(section: SettingsTab) = SettingsSectionScreen(section)

    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)

    /** -1 when the statement has no such column (see StatementColumns). */
    @JvmStatic
    fun columnIndex(statement: SQLiteStatement, name: String): Int = StatementColumns.columnIndex(statement, name)
}

object SqlUtils {
    /** The number of rows the last statement on this connection changed. */
    @JvmStatic
    fun changedRowCount(connection: SQLiteConnection): Int =
        getTotalChangedRows(unwrap(connection))

    @JvmStatic
    fun lastInsertedRowId(connection: SQLiteConnection): Long =
        getLastInsertedRowId(unwrap(connection))

    private fun unwrap(connection: SQLiteConnection): SQLiteConnection =
        (connection as? DbConnection)?.raw ?: connection
}

object SqlPlaceholders {
    /** Appends count comma-separated "?" placeholders. */
    @JvmStatic
    fun append(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}

/** Runs a generated query lambda on one of the database's connections. */
object DatabaseOps {
    suspend fun perform(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        val query = block as (Any?) -> Any?
        return performSuspending(database, isReadOnly, inTransaction) { connection ->
            query(Database.wrap(connection))
        }
    }

    @JvmStatic
    fun performBlocking(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        val query = block as (Any?) -> Any?
        return androidx.room.util.performBlocking(database, isReadOnly, inTransaction) { connection ->
            query(Database.wrap(connection))
        }
    }
}

object DbRunner {
    /** The block's result; callers cast it to the row type the block reads. */
    suspend fun performSuspending(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        DatabaseOps.perform(database, isReadOnly, inTransaction, block)
}

/** The continuation-passing form of [DatabaseOps.perform] that lowered coroutine code calls. */
object RoomQueries {
    @JvmStatic
    fun perform(continuation: Continuation<Any?>, database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? {
        val call: suspend () -> Any? = { DatabaseOps.perform(database, isReadOnly, inTransaction, block) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}

object DatabaseBuilders {
    @JvmStatic
    fun <T : RoomDatabase> create(context: Context, klass: Class<T>, name: String): DatabaseBuilder<T> =
        DatabaseBuilder(context, klass, name)
}

/**
 * A database builder whose migration settings are plain fields; build() hands them to Room's
 * builder.
 */
class DatabaseBuilder<T : RoomDatabase>(
    @JvmField val context: Context,
    @JvmField val klass: Class<T>,
    @JvmField val name: String,
) {
    @JvmField
    val migrations = ArrayList<Migration>()

    /** When false, a missing migration path rebuilds the database instead of failing. */
    @JvmField
    var requireMigration = true

    @JvmField
    var allowDestructiveMigration = false

    @JvmField
    var dropAllTables = false

    fun addMigrations(vararg migrations: Migration): DatabaseBuilder<T> {
        this.migrations.addAll(migrations)
        return this
    }

    fun build(): T {
        val builder = Room.databaseBuilder(context, klass, name)
        builder.addMigrations(*migrations.toTypedArray())
        if (!requireMigration || allowDestructiveMigration) {
            builder.fallbackToDestructiveMigration(dropAllTables)
        }
        return builder.build()
    }
}

/**
 * One table of a hand-written open delegate: its CREATE statement and its columns, from which the
 * expected [TableInfo] is built for schema validation.
 */
class TableSchema(val name: String, val createSql: String, vararg columns: ColumnSchema) {
    val columns: List<ColumnSchema> = columns.toList()

    fun expected(): TableInfo = TableInfo(
        name,
        columns.associate { it.name to TableInfo.Column(it.name, it.type, it.notNull, it.primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY) },
        emptySet(),
        emptySet(),
    )
}

class ColumnSchema(val name: String, val type: String, val notNull: Boolean, val primaryKeyPosition: Int = 0)

/**
 * The open delegate shape shared by the app's databases: create the tables, record the identity
 * hash, and check on open that every table has the columns the DAOs read.
 */
abstract class SchemaOpenDelegate(
    version: Int,
    identityHash: String,
    private val database: RoomDatabase,
    private vararg val tables: TableSchema,
) : RoomOpenDelegate(version, identityHash, identityHash) {

    override fun createAllTables(connection: SQLiteConnection) {
        for (table in tables) {
            execSql(connection, table.createSql)
        }
        execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$identityHash')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        for (table in tables) {
            execSql(connection, "DROP TABLE IF EXISTS `${table.name}`")
        }
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        RoomTrackerAccess.initInvalidationTracker(database, connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        for (table in tables) {
            val expected = table.expected()
            val existing = TableInfo.read(connection, table.name)
            if (expected != existing) {
                return ValidationResult(false, "${table.name}(${javaClass.name}).\n Expected:\n$expected\n Found:\n$existing")
            }
        }
        return ValidationResult(true, null)
    }

    companion object {
        @JvmStatic
        fun execSql(connection: SQLiteConnection, sql: String) {
            val statement = connection.prepare(sql)
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
