@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import kotlin.coroutines.Continuation

/*
 * Room's connection types as the lowered database helpers (TransactionSuspendLambda) name them.
 */

/** A pooled connection that runs transactions (Room's Transactor). */
typealias TransactionScope = Transactor

/** A pooled connection's underlying driver connection (Room's RawConnectionAccessor, internal to room-runtime). */
typealias ConnectionScope = RawConnectionAccessor

/** How a transaction begins: deferred, immediate or exclusive (Room's SQLiteTransactionType). */
typealias TransactionType = Transactor.SQLiteTransactionType

/**
 * The body of a database helper's transaction: hands [block] the transaction's driver connection
 * and gives back what it returns. [kind] 0 and 1 tell the two helpers apart; both run [block] so.
 */
class TransactionBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val block: (Any?) -> Any?,
    @JvmField val kind: Int,
) : suspend (androidx.room.TransactionScope<Any?>) -> Any? {
    override suspend fun invoke(scope: androidx.room.TransactionScope<Any?>): Any? =
        block((scope as RawConnectionAccessor).rawConnection)
}
