/*
 * Wraps one CoreTimeMark in an immutable value with data-class equality.
 */
package unnamed

data class CoreState(val timeMark: CoreTimeMark)
