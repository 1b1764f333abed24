@file:JvmName("OptInCheckboxParts")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

/*
 * The e-mail opt-in row's checkbox (EmailOptInSwitch in LuminarUtils.kt) under the short names it
 * calls: its colours, the checkbox, the row's click and its semantics.
 */

private fun color(value: Long): Color = Color(value.toULong())

/**
 * A checkbox's colours: [a] the checkmark when checked, [b] when unchecked; the box [c] checked,
 * [d] unchecked, [e] disabled checked, [f] disabled unchecked, [g] disabled indeterminate; the
 * border [h] checked, [i] unchecked, [j] disabled, [k] disabled unchecked, [l] disabled
 * indeterminate; [m] the checkmark when disabled (this material3 draws it in [a]).
 */
class m11(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
    @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Long, @JvmField val l: Long,
    @JvmField val m: Long,
) {
    /** These colours as material3 takes them. */
    fun toCheckboxColors(): CheckboxColors = CheckboxColors(
        color(a), color(b), color(c), color(d), color(e), color(f), color(g), color(h), color(i), color(j), color(k),
        color(l),
    )
}

/** The default checkbox colours of [scheme] (material3's). */
fun defaultCheckboxColors(scheme: SchemeColors): m11 {
    val colors = with(CheckboxDefaults) { scheme.colorScheme.defaultCheckboxColors }
    return m11(
        colors.checkedCheckmarkColor.value.toLong(), colors.uncheckedCheckmarkColor.value.toLong(),
        colors.checkedBoxColor.value.toLong(), colors.uncheckedBoxColor.value.toLong(),
        colors.disabledCheckedBoxColor.value.toLong(), colors.disabledUncheckedBoxColor.value.toLong(),
        colors.disabledIndeterminateBoxColor.value.toLong(), colors.checkedBorderColor.value.toLong(),
        colors.uncheckedBorderColor.value.toLong(), colors.disabledBorderColor.value.toLong(),
        colors.disabledUncheckedBorderColor.value.toLong(), colors.disabledIndeterminateBorderColor.value.toLong(),
        colors.checkedCheckmarkColor.value.toLong(),
    )
}

/**
 * A checkbox showing [checked] in [colors]. With [interactive] off it takes no clicks of its own
 * (the row around it toggles it).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun uya.c(checked: Boolean, interactive: Boolean, colors: m11, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Checkbox(checked, if (interactive) ({ _: Boolean -> }) else null, colors = colors.toCheckboxColors())
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** [modifier] telling accessibility it is a checkbox in the [checked] state. */
@Suppress("UNUSED_PARAMETER")
fun checkboxSemantics(modifier: Modifier, checked: Boolean, onCheckedChange: Function1<*, *>): Modifier =
    modifier.semantics(mergeDescendants = true) {
        role = Role.Checkbox
        toggleableState = ToggleableState(checked)
    }

/** A click on the row, as [kind] says: 0 toggles [checked] through [onCheckedChange]. */
class di7(@JvmField val onCheckedChange: Function1<*, *>, @JvmField val checked: Boolean, @JvmField val kind: Int) :
    Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (onCheckedChange as (Boolean) -> Any?).invoke(!checked)
            else -> throw IllegalArgumentException("No click of kind $kind")
        }
    }
}
