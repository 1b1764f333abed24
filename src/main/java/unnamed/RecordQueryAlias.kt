package unnamed

/*
 * The query lambdas that the cloud repository names by what they read; the switch classes hold
 * them under the same kinds. One alias a file, so each stands as soon as its switch class compiles.
 */

/** Lists of states rows (kinds 8, 9 and 11). */
typealias RecordQuery = ActionDispatcher
