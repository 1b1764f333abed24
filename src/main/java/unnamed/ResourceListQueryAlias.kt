package unnamed

/*
 * The query lambdas that the cloud repository names by what they read; the switch classes hold
 * them under the same kinds. One alias a file, so each stands as soon as its switch class compiles.
 */

/** Resources rows marked deleted (kind 28). */
typealias ResourceListQuery = ActionRouter
