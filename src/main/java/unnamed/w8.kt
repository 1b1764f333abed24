package unnamed

import androidx.compose.runtime.Composer

/**
 * A composable body that shows [content] (a composable lambda of a row's scope), as [kind] says:
 * 1 shows it in the caption bar's row (ViewportCompatUtils.AnimatedVisibilityBox).
 */
class w8(@JvmField val content: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        when (kind) {
            1 -> if (((changed as Int) and 3) == 2 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                (content as Function3<Any?, Any?, Any?, Any?>).invoke(RowScopeImpl, c, 6)
            }
            else -> throw IllegalStateException("No content of kind $kind")
        }
        return Unit
    }
}
