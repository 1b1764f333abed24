package unnamed

/*
 * The query lambdas that the cloud repository names by what they read; the switch classes hold
 * them under the same kinds. One alias a file, so each stands as soon as its switch class compiles.
 */

/** Lists of image rows (kinds 12, 13 and 18). */
typealias ImageListQuery = ImageQueryDispatcher
