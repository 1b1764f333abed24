package unnamed

/** The state of a back-navigation transition, such as InProgress. */
abstract class TaskState
