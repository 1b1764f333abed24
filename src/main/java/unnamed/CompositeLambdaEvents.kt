package unnamed

/*
 * The event handlers CompositeLambda cases 4 and 5 hand a UI event to, after clearing the two
 * flags they were built with.
 */

/** What an event handler's dispatch gives back for the event it was handed. */
interface EventResult

/** An event a screen's UI sends to its handler. */
interface UiEvent

/** The handler a screen's first kind of UI events goes to (case 4). */
interface PrimaryEventHandler : EventHandler

/** The handler a screen's second kind of UI events goes to (case 5). */
interface SecondaryEventHandler : EventHandler
