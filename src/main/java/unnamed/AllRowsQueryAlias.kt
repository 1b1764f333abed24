package unnamed

/*
 * The query lambdas that the cloud repository names by what they read; the switch classes hold
 * them under the same kinds. One alias a file, so each stands as soon as its switch class compiles.
 */

/** The cloud_sync rows (kind 25). */
typealias AllRowsQuery = XrSubspaceInitializer
