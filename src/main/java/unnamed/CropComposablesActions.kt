package unnamed

/*
 * The actions CropComposables remembers for its templates menu.
 */

/** TemplatesSection's menu dismissal ([kind] 5): the menu's shown flag [showing] is cleared. */
class DismissAction(
    @JvmField val showing: g26,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> showing.value = false
            else -> throw IllegalStateException("No dismiss action of kind $kind")
        }
    }
}
