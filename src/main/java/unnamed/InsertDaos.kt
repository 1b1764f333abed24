package unnamed

// The DAOs whose insert lambdas ActionLambda2 holds (kinds 3, 19 and 23): each writes its rows
// through its insert adapter on the connection it is given.

/** A DAO that writes a list of rows at once (kind 3). */
interface BatchInsertDao {
    val insertAdapter: RowInsertAdapter<*>
}

/** A DAO that writes one [ModelArgs] row (kind 19). */
interface ModelHolder {
    val insertAdapter: RowInsertAdapter<ModelArgs>
}

/** A row that a [ModelHolder] writes. */
interface ModelArgs

/** A DAO that writes one [ModelArgs2] row (kind 23). */
interface ModelHolder2 {
    val insertAdapter: RowInsertAdapter<ModelArgs2>
}

/** A row that a [ModelHolder2] writes. */
interface ModelArgs2
