package unnamed

/** The one-argument function references of the survey view model (comment text, rating, send). */
typealias FeedbackAction = FunctionRefAdapter
