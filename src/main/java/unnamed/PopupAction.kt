/*
 * Data holder that pairs two Int ids with an enabled flag and a click callback.
 */
package unnamed

data class PopupAction(
    val iconRes: Int,
    val labelRes: Int,
    val isEnabled: Boolean,
    val onClick: () -> Unit
)
