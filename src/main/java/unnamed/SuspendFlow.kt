package unnamed

/** The edit history under the name the app component and the tool view models give it. */
typealias SuspendFlow = EditHistory
