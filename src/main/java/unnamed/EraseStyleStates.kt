package unnamed

/*
 * The erase view model's state machine as the erase screens' CropStateSource gives it, and the
 * combiners that read it. (CropStateSource names these states, so this file and it come in together.)
 */

/*
 * The state of an erase (the erase screens' [CropStateSource]): none ([NoStyle]), one of a mode
 * running ([StyleSelected]), one finished with its result shown ([StyleApplied]), or the erases reset
 * ([StyleReset]).
 */
object NoStyle : CropStateSource {
    override fun toString(): String = "NoStyle"
}

data class StyleSelected(@JvmField val style: StyleMode) : CropStateSource

data class StyleApplied(@JvmField val style: StyleMode) : CropStateSource

object StyleReset : CropStateSource {
    override fun toString(): String = "StyleReset"
}

/** The erase state under the names the erase view model and its result give it. */
typealias GenEraseRequest = CropStateSource

typealias NotProcessing = NoStyle

typealias Processing = StyleSelected

typealias EditModeState = StyleApplied

/** Combines the erase state with the running-task count: kind 2 says whether to show loading. */
class FlowCombiners(@JvmField val arity: Int, @JvmField val kind: Int, completion: gl1?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(state: Any?, running: Any?): Any? = when (kind) {
        2 -> state is StyleSelected || (running as Number).toInt() > 0
        else -> throw IllegalStateException("No combiner of kind $kind")
    }
}

/** Combines the input's readiness with the erase state: kind 0 says whether the erase can be applied. */
class EraseCombiners(@JvmField val arity: Int, @JvmField val kind: Int, completion: gl1?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(ready: Any?, state: Any?): Any? = when (kind) {
        0 -> ready as Boolean && state !is StyleSelected
        else -> throw IllegalStateException("No combiner of kind $kind")
    }
}
