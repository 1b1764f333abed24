package unnamed

/** A snapshot state: the parcelable mutable state that mutableStateOf creates (ParcelableMutableState). */
typealias SnapshotState = ParcelableMutableState
