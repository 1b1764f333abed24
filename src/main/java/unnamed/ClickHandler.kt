package unnamed

/**
 * The screens' one-argument handlers, [kind] picking which. Kind 7 is the lines screen's picture
 * semantics: it sets nothing, so the picture says nothing to accessibility services.
 */
class ClickHandler(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        7 -> Unit
        else -> throw IllegalStateException("ClickHandler has no kind $kind")
    }
}
