package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/*
 * A setting whose options open as a dropdown menu (SettingsSectionContent's kind 0): the options,
 * what choosing one does, and the menu's items.
 */

/** The options of a setting, in their order, as its dropdown menu lists them. */
class SettingsOptionMenu(@JvmField val items: List<SettingsOption>)

/** One option of a setting: the string resource of its title and its place among the options. */
class SettingsOption(@JvmField val titleRes: Int, @JvmField val ordinal: Int)

/** What choosing an option of a setting's menu does with it. */
fun interface OnClickAction {
    fun onClick(option: SettingsOption)
}

/**
 * A click on an option of a setting's menu: the option goes to [action], the menu closes
 * ([menuState] false) and [onSelect] runs. [kind] is the lambda's case (2 for the menu's items).
 */
class MenuOptionClick(
    @JvmField val action: OnClickAction,
    @JvmField val option: SettingsOption,
    @JvmField val onSelect: () -> Unit,
    @JvmField val menuState: MutableValueState,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        action.onClick(option)
        menuState.value = false
        onSelect()
    }
}

/** The items of a dropdown menu (material3's DropdownMenuItem) as the lowered menus call them. */
object DropdownItems {
    /**
     * An item of the menu [scope]: its [text] and [leadingIcon] (composable lambdas), on a
     * background of [containerColor]; [contentColor] 0 keeps the menu's own text colour. A click
     * runs [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun item(
        scope: ColumnScope,
        onClick: () -> Unit,
        text: Any,
        leadingIcon: Any?,
        modifier: Modifier,
        containerColor: Long,
        contentColor: Long,
        composer: Composer,
        changed: Int,
    ) {
        composeWith(composer, 1913806587) {
            val label = text as @Composable () -> Unit
            DropdownMenuItem(
                text = {
                    if (contentColor == 0L) {
                        label()
                    } else {
                        CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong()), label)
                    }
                },
                onClick = onClick,
                modifier = modifier.background(Color(containerColor.toULong())),
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
            )
        }
    }
}

/**
 * The parts of a setting's menu item, by kind: 6 its title in the menu style and the theme's text
 * colour; 7 the mark before it, a dot in the accent colour (its title is the mark's description).
 */
class MenuItemContent private constructor(
    @JvmField val option: SettingsOption?,
    @JvmField val title: String,
    @JvmField val typography: ThemeTypography?,
    @JvmField val colors: ThemeColors,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    constructor(title: String, typography: ThemeTypography, colors: ThemeColors, kind: Int) :
        this(null, title, typography, colors, kind)

    constructor(option: SettingsOption, colors: ThemeColors, title: String, kind: Int) :
        this(option, title, null, colors, kind)

    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        composeWith(composer, 545444995 + kind) {
            if (kind == 6) {
                Text(title, style = typography!!.menuLabel, color = Color(colors.textPrimary.toULong()))
            } else {
                androidx.compose.foundation.layout.Box(
                    Modifier.size(8.dp).background(Color(colors.accent.toULong()), CircleShape)
                        .semantics { contentDescription = title },
                )
            }
        }
    }
}
