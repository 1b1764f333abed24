/*
 * A screen state that carries one activation notice as its term.
 */
package unnamed

data class Activated(val term: ActivationNotice) : ScreenState
