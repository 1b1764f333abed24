/*
 * Composable-shaped function that opens and closes an empty replaceable group, then returns the
 * animation spec it was given.
 */
package unnamed

import androidx.compose.runtime.Composer

class ConstantContentLambda(private val content: AnimationSpec<Float>) : Function3<Any?, Composer, Int, AnimationSpec<Float>> {
    override fun invoke(receiver: Any?, composer: Composer, changed: Int): AnimationSpec<Float> {
        composer.startReplaceableGroup(955869654)
        composer.endReplaceableGroup()
        return content
    }
}
