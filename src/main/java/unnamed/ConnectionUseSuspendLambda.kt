/*
 * Runs block on a database connection: each variant builds an iu1 action carrying block and its
 * variant number and passes it to useConnection, variant 0 with write and variant 1 with readOnly.
 */
package unnamed

class ConnectionUseSuspendLambda(
    val variant: Int,
    val database: ls7,
    val readOnly: Boolean,
    val write: Boolean,
    val block: Function1<Any?, Any?>,
) : suspend (un1) -> Any? {
    override suspend fun invoke(scope: un1): Any? {
        return if (variant == 0) {
            // True only with readOnly set and the database either outside compatibility mode or
            // outside a transaction.
            val useTransaction =
                (!database.inCompatibilityMode() || !database.inTransaction()) && readOnly
            val action = iu1(
                useTransaction,
                write,
                database,
                null,
                block,
                0
            )
            database.useConnection(write, action)
        } else {
            val action = iu1(
                write,
                readOnly,
                database,
                null,
                block,
                1
            )
            database.useConnection(readOnly, action)
        }
    }
}
