package unnamed

import androidx.compose.runtime.Composer

class ConstantContentLambda(private val content: q63) : Function3<qp9, Composer, Int, q63> {
    /**
     * Opens and closes an empty group, then returns the same content for every receiver.
     */
    override fun invoke(receiver: qp9, composer: Composer, changed: Int): q63 {
        composer.startReplaceableGroup(955869654)
        composer.endReplaceableGroup()
        return content
    }
}
