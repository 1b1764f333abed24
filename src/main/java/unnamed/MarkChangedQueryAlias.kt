package unnamed

/*
 * The query lambdas that the cloud repository names by what they read; the switch classes hold
 * them under the same kinds. One alias a file, so each stands as soon as its switch class compiles.
 */

/** Marks an image (1), resource (2) or state (3) as synced under its cloud id. */
typealias MarkChangedQuery = SyncUpdateBlock
