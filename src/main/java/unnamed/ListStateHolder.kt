package unnamed

/** Holds a list's scroll [state] (the holder suspendActionLambda rewinds). */
class ListStateHolder(@JvmField val state: LazyLayoutState)
