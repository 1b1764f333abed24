package unnamed

/** A handler whose action a no-argument reference runs. */
interface ActionHandler {
    fun handle()
}
