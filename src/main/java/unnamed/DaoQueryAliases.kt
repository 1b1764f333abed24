package unnamed

/*
 * The query lambdas that the cloud repository names by what they read; the switch classes hold
 * them under the same kinds.
 */

/** Image rows and columns by id or cloud id (kinds 14 to 23). */
typealias ImageQuery = QueryFunction

/** Lists of image rows (kinds 12, 13 and 18). */
typealias ImageListQuery = ImageQueryDispatcher

/** Lists of states rows (kinds 8, 9 and 11). */
typealias RecordQuery = ActionDispatcher

/** Resources rows marked deleted (kind 28). */
typealias ResourceListQuery = ActionRouter

/** The cloud_sync rows (kind 25). */
typealias AllRowsQuery = XrSubspaceInitializer

/** Marks an image (1), resource (2) or state (3) as synced under its cloud id. */
typealias MarkChangedQuery = SyncUpdateBlock
