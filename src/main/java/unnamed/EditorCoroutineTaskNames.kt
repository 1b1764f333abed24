@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.room.TransactionScope
import androidx.room.Transactor
import androidx.room.execSQL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The names EditorCoroutineTask's bodies reach: a preferences switch, Room's connection in a
 * clear-all-tables run, the animatable and interaction calls, and the sky flip's history entry.
 */

/** A preferences file's contents (DataStore's Preferences); in an edit, the mutable copy. */
typealias v16 = Preferences

/** Writes [value] under [key]: the preferences an edit hands its block are mutable. */
fun <T> Preferences.e(key: Preferences.Key<T>, value: T) {
    (this as MutablePreferences)[key] = value
}

/** The message that clears the one shown: the message host shows nothing for an empty text. */
object ToolMessages {
    @JvmField
    val CLEAR: UiMessage = ToolMessage("")
}

/** A connection of a Room database that can run transactions (Room's Transactor). */
typealias xo9 = Transactor

/** How a Room transaction locks the database (Room's Transactor.SQLiteTransactionType). */
typealias wo9 = Transactor.SQLiteTransactionType

/** Brings the tracker's observed tables up to date with the database (InvalidationTracker.sync). */
suspend fun androidx.room.InvalidationTracker.a() = sync()

/** Whether the connection is inside a transaction (Transactor.inTransaction). */
suspend fun Transactor.b(): Boolean = inTransaction()

/** Runs [block] in a transaction of [type] (Transactor.withTransaction). */
suspend fun Transactor.a(type: Transactor.SQLiteTransactionType, block: suspend TransactionScope<Any?>.() -> Any?): Any? =
    withTransaction(type, block)

/**
 * The transaction that empties [tableNames]: with [hasForeignKeys], the foreign-key checks wait
 * for the commit, so the tables may be emptied in any order.
 */
class ks7(
    @JvmField val hasForeignKeys: Boolean,
    @JvmField val tableNames: Array<String>,
    completion: Continuation<*>?,
) : suspend (TransactionScope<Any?>) -> Any? {
    override suspend fun invoke(scope: TransactionScope<Any?>): Any? {
        if (hasForeignKeys) {
            scope.execSQL("PRAGMA defer_foreign_keys = TRUE")
        }
        for (table in tableNames) {
            scope.execSQL("DELETE FROM `$table`")
        }
        return Unit
    }
}

/** Animates to [target] with [spec] (the animatable's default spring when null); [block] runs on every frame. */
@Suppress("UNCHECKED_CAST")
suspend fun Animatable<Any?, *>.b(target: Any?, spec: AnimationSpec<*>?, block: ((Any?) -> Any?)? = null): Any? {
    val animatable = this as Animatable<Any?, AnimationVector>
    return animatable.animateTo(
        target,
        (spec as AnimationSpec<Any?>?) ?: animatable.defaultSpringSpec,
        block = if (block == null) null else { -> block(this) },
    )
}

/** Sends [interaction] to the source's collectors (MutableInteractionSource.emit). */
suspend fun MutableInteractionSource.a(interaction: Interaction) = emit(interaction)

/** The handle a drag animation shows and hides. */
interface AnimationHandle {
    fun setAlpha(alpha: Float)
}


/**
 * An offset of whole pixels, boxed as a state holds it: x in the high 32 bits of [a], y in the
 * low.
 */
class tf4(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is tf4 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        /** Whether the packed offsets [first] and [second] are the same. */
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second
    }
}

/**
 * A view placed at a position of a timeline: [e0] holds the timeline it follows now, [f0] the
 * last position and label it was placed with, [N] that label; N(position) places it.
 */
interface xf8 {
    val e0: androidx.compose.runtime.State<*>
    var f0: Pair<tf4, Int>?
    var N: Int

    fun N(position: Long)
}

/** A timeline a view can follow (see [xf8]). */
interface mo3
