package unnamed

/*
 * The states database's sync bookkeeping: what an image's upload_state column holds, the kinds of
 * rows the cloud sync tracks, and the local rows the sync compares with the server's.
 */

/** An image's upload_state (stored by name); a null column means nothing waits for upload. */
enum class UploadState {
    /** The image changed locally since its last upload. */
    NEEDS_UPDATE,

    /** The upload waits for a connection. */
    NO_INTERNET,

    /** The server refused or failed the last upload; it is tried again on the next full pass. */
    SERVER_ERROR,
}

/**
 * The kinds of data the cloud sync keeps a time for. The order matters: the sync dispatches by
 * position (resources 1, states 2, images 3); GENERAL holds the time of the next server check.
 */
enum class ChangeKind {
    GENERAL,
    RESOURCES,
    STATES,
    IMAGES,
}

/** A [ChangeKind] as stored in the cloud_sync table: [key] is its table_name. */
enum class StoredChangeKind(val key: String) {
    GENERAL("general"),
    RESOURCES("resources"),
    STATES("states"),
    IMAGES("images"),
}

/** The cloud_sync kinds under the name the cloud repository reads them by. */
typealias SyncState = StoredChangeKind

/** One local row as the sync sees it: its id, its file, its cloud id and when it was deleted. */
data class SnapshotItem(
    val id: String,
    val path: String?,
    val cloudId: String?,
    val deletedAt: Long?,
)

/** The local images, edit states and resources, for comparison with the server's. */
data class CloudSnapshot(
    val images: List<SnapshotItem>,
    val editedImages: List<SnapshotItem>,
    val resources: List<SnapshotItem>,
)
