/*
 * Runs a block on a database connection, either directly or inside a deferred or immediate
 * transaction, depending on the flags. For non-deferred calls it touches the invalidation tracker
 * around the transaction only when none is already open, so nested calls leave the tracker alone.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

class TransactionSuspendLambda(
    val useTransaction: Boolean,
    val deferred: Boolean,
    val database: SupportDatabase,
    val block: (Any?) -> Any?,
    val kind: Int
) : suspend (TransactionScope) -> Any? {
    override suspend operator fun invoke(transactionScope: TransactionScope): Any? {
        return if (!useTransaction) {
            // Without a transaction the scope must be a ConnectionScope, or this cast throws.
            block((transactionScope as ConnectionScope).rawConnection)
        } else {
            val transactionType =
                if (deferred) TransactionType.DEFERRED else TransactionType.IMMEDIATE

            // Writing transactions sync the invalidation tracker before they start and refresh it once no transaction is open.
            if (!deferred && !transactionScope.inTransaction()) {
                database.invalidationTracker.a()
            }

            val result = transactionScope.withTransaction(
                transactionType,
                TransactionBlock(null, block, if (kind == 0) 0 else 1)
            )

            if (!deferred && !transactionScope.inTransaction()) {
                val tracker = database.invalidationTracker
                tracker.refreshAsync()
            }

            result
        }
    }
}
