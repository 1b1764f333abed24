package unnamed

/** A blur screen's edits: a parameter put back to its default, and the edit committed. */
interface BlurController {
    fun resetParameter(parameter: BlurParameter)

    fun commit()
}
