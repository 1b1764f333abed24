package unnamed

/** The query lambdas on one image id (a file of its own, so it stands once QueryFunction compiles). */
typealias ImageFileQuery = QueryFunction
