package unnamed

/** The gallery's groups over the state holder (binding 86). */
class GroupHolder(@JvmField val stateHolder: StateHolder)
