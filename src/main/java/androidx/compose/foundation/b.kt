package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * The clickable modifiers of Compose's foundation (Clickable.kt), by the short names the screens
 * call them by. Where a call passes a mask, a set bit leaves that argument at its default.
 */
object b {
    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, role, onClick): bit 2 of
     * [mask] leaves enabled at true, bit 3 the label at none; the role is left at none.
     */
    @JvmStatic
    fun b(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: Function0<*>?,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource,
        indication,
        if (mask and 4 != 0) true else enabled,
        if (mask and 8 != 0) null else onClickLabel,
        null,
    ) { onClick?.invoke() }

    /** clickable(enabled, onClickLabel, role, onClick): bit 0 of [mask] leaves enabled at true, bit 1 the label at none. */
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel) { onClick.invoke() }
}
