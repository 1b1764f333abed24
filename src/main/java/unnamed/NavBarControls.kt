package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/** The nav bar's toolbar buttons: the text of each one's tooltip and its icon. */
enum class NavIcon(@JvmField val labelRes: Int, @JvmField val iconRes: Int) {
    MORE_MENU(R.string.more, R.drawable.catalog_toolbar_action_more),
    EXPORT(R.string.share, R.drawable.share),
    UNDO(R.string.undo, R.drawable.undo),
    REDO(R.string.redo, R.drawable.redo),
}

/** The nav bar's toolbar items: a button with its tooltip, and the progress of a running job. */
object ToolbarButtons {
    /** [content] (the button of [icon]) with a tooltip of the icon's text on the [placement] side. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun item(icon: NavIcon, placement: Placement?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer, 1210458821) { tooltipOf(icon.labelRes, placement, content as Function2<Composer, Int, Unit>) }
    }

    /** An indeterminate progress bar, over the width it is given; the four masked parameters keep their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun progress(modifier: Modifier?, color: Any?, trackColor: Any?, strokeCap: Any?, composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer, 1210458822) { LinearProgressIndicator(modifier ?: Modifier) }
    }
}

/** The button of a toolbar [icon]: its icon at [alpha] (1 where none), calling [onClick]. */
internal fun toolbarButton(icon: NavIcon, alpha: Float, onClick: () -> Unit, composer: Composer) {
    composeWith(composer, 1210458823) {
        IconButton(onClick = onClick, modifier = Modifier.alpha(alpha)) {
            Icon(painterResource(icon.iconRes), stringResource(icon.labelRes), Modifier.size(24.dp), tint = Color.Unspecified)
        }
    }
}

/** Closes the overflow menu: calls onExpandedChange with false (kind 8). */
class DismissLambda(private val onExpandedChange: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Function0<Unit> {
    override fun invoke() {
        onExpandedChange.invoke(false)
    }
}

/** A menu item's click (kind 1): runs the action's own click, then [onClick] (the menu's dismiss). */
class MenuItemClick(@Suppress("UNUSED_PARAMETER") kind: Int, private val action: PopupAction, private val onClick: Function0<Any?>) :
    Function0<Unit> {
    override fun invoke() {
        action.onClick.invoke()
        onClick.invoke()
    }
}

/**
 * The back button's lambdas: kind 10 the tooltip's content (a back icon calling [onBackClick]),
 * kind 11 NavBarKt.BackButton's restart block.
 */
class BackButtonLambdas(private val changed: Int, private val kind: Int, private val onBackClick: Function0<Any?>) :
    Function2<Any?, Any?, Any?> {
    constructor(kind: Int, onBackClick: Function0<Any?>) : this(0, kind, onBackClick)

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val comp = composer as Composer
        if (kind == 11) {
            NavBarKt.BackButton(onBackClick, comp, ComposeFunctions.updateChangedFlags(changed or 1))
        } else {
            composeWith(comp, 1210458824) {
                IconButton(onClick = { onBackClick.invoke() }) {
                    Icon(painterResource(R.drawable.ic_login_back), stringResource(R.string.back), Modifier.size(24.dp), tint = Color.Unspecified)
                }
            }
        }
        return Unit
    }
}

/**
 * Lambdas of two captured values. Content: kind 11 the export button ([a] its click, [b] its alpha
 * state), kind 12 the prime-assets badge ([a] its text, [b] the progress in percent, or null),
 * kind 15 the overflow button ([a] onExpandedChange, [b] its alpha state). Restart blocks: kind
 * 13 NavBarKt.PrimeProgressBadge(progress [a], modifier [b]), kind 14 NavBarKt.NavBarEffect(host
 * [a], viewModel [b]).
 */
class PairLambdas private constructor(private val kind: Int, private val a: Any?, private val b: Any?, private val changed: Int) :
    Function2<Any?, Any?, Any?> {
    constructor(kind: Int, a: Any?, b: Any?) : this(kind, a, b, 0)
    constructor(a: Any?, changed: Int, kind: Int, b: Any?) : this(kind, a, b, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        val comp = composer as Composer
        val flags = ComposeFunctions.updateChangedFlags(changed or 1)
        when (kind) {
            11 -> toolbarButton(NavIcon.EXPORT, (b as State<Float>).value, { (a as Function0<Any?>).invoke() }, comp)
            15 -> toolbarButton(NavIcon.MORE_MENU, (b as State<Float>).value, { (a as Function1<Any?, Any?>).invoke(true) }, comp)
            12 -> composeWith(comp, 1210458825) {
                Column {
                    Text(a as String)
                    val progress = b as Int?
                    if (progress != null) LinearProgressIndicator(progress = { progress / 100f })
                }
            }
            13 -> NavBarKt.PrimeProgressBadge(a as Int?, b as Modifier, comp, flags)
            14 -> NavBarKt.NavBarEffect(a as NavBarHost, b as NavBarViewModel, comp, flags)
            else -> throw IllegalStateException("No PairLambdas of kind $kind")
        }
        return Unit
    }
}
