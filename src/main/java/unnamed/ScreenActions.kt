package unnamed

/** A screen's action that a no-argument reference runs. */
interface ScreenActions {
    fun perform()
}
