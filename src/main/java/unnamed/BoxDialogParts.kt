package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/*
 * What BoxContent's dialogs and mode tabs are given and remember: the specs of the option and
 * progress dialogs, the progress dialog's body, the erase mode tabs and their callbacks.
 */

/**
 * An option dialog (BoxContent.OptionDialogRow): its [title] and [text] (composable, read when
 * shown), its confirm button's text and its dismiss button's text.
 */
interface OptionDialogSpec {
    @StringRes
    fun actionTextRes(): Int

    @StringRes
    fun dismissTextRes(): Int

    val title: Function2<Composer, Int, String>

    val text: Function2<Composer, Int, String>
}

/**
 * An option dialog's spec as PasteEditsItem gives it: its confirm and dismiss texts as properties,
 * which the dialog reads as [actionTextRes] and [dismissTextRes].
 */
interface EditMenuItem : OptionDialogSpec {
    @get:StringRes
    val confirmTextRes: Int

    @get:StringRes
    val dismissTextRes: Int

    override fun actionTextRes(): Int = confirmTextRes

    override fun dismissTextRes(): Int = dismissTextRes
}

/** An option dialog's text, by [kind]: 11 the paste-edits dialog's (no text under its title). */
class PasteTextFunction(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : Function2<Composer, Int, String> {
    override fun invoke(composer: Composer, changed: Int): String = when (kind) {
        11 -> ""
        else -> throw IllegalStateException("No option dialog text of kind $kind")
    }
}

/** An option dialog the user cannot dismiss by a back press or a tap outside. */
interface BlockingOptionSpec : OptionDialogSpec

/**
 * A progress dialog (BoxContent.TextHeader): its [progress] (0 to 1), title, image and optional
 * [text] (composable, read when shown).
 */
interface ProgressSpec {
    fun progress(): Float

    @StringRes
    fun titleRes(): Int

    @DrawableRes
    fun imageRes(): Int

    val text: Function2<Composer, Int, String>?
}

/** A progress dialog's dismiss action, by [kind]: 17 hands the dialog's [spec] to [action]. */
class ProgressLambda(@JvmField val kind: Int, private val action: Function1<Any?, *>, private val spec: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> action.invoke(spec)
            else -> throw IllegalStateException("No progress action of kind $kind")
        }
    }
}

/**
 * The body of BoxContent.ProgressDialog: [imageRes] over the title and optional [text], then a
 * bar of the [animatedProgress] in [color] over [trackColor], and a close button for [onDismiss].
 */
@Composable
fun ProgressDialogBody(
    modifier: Modifier,
    titleRes: Int,
    typography: ThemeTypography,
    colors: ThemeColors,
    text: String?,
    color: Long,
    trackColor: Long,
    animatedProgress: State<Float>,
    imageRes: Int,
    onDismiss: () -> Unit,
) {
    Surface(modifier, shape = AlertDialogDefaults.shape, color = Color(colors.surface.toULong()),
        tonalElevation = AlertDialogDefaults.TonalElevation) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            if (imageRes != 0) {
                Image(painterResource(imageRes), contentDescription = null)
            }
            Text(stringResource(titleRes), style = typography.title, color = Color(colors.textPrimary.toULong()))
            if (text != null) {
                Text(text, style = typography.body, color = Color(colors.textSecondary.toULong()))
            }
            LinearProgressIndicator(
                progress = { animatedProgress.value },
                modifier = Modifier.fillMaxWidth(),
                color = Color(color.toULong()),
                trackColor = Color(trackColor.toULong()),
            )
            TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.close), color = Color(colors.accent.toULong()))
            }
        }
    }
}

/** Selects the tab at an index: [kind] 29 hands the erase mode at that index to [onSelected]. */
class TabSelectLambda(@JvmField val kind: Int, private val onSelected: Function1<Any?, *>, private val items: List<*>) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        when (kind) {
            29 -> onSelected.invoke(items[index as Int])
            else -> throw IllegalStateException("No tab selection of kind $kind")
        }
    }
}

/** Rows of tabs. */
object TabRows {
    /**
     * A row of [tabs] (TabItem: a label and a drawable icon), [selectedIndex] selected; a tap
     * hands the tab's index to [onTabSelected]. With [showInfo], [infoIcon] follows the row.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun textTabs(
        tabs: List<*>,
        selectedIndex: Int,
        onTabSelected: Function1<Int, *>,
        modifier: Modifier = Modifier,
        showInfo: Boolean,
        infoIcon: Function2<Composer, Int, Unit>?,
    ) {
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TabRow(selectedTabIndex = selectedIndex, modifier = Modifier.weight(1f)) {
                tabs.forEachIndexed { index, item ->
                    val tab = item as TabItem
                    Tab(
                        selected = index == selectedIndex,
                        onClick = { onTabSelected.invoke(index) },
                        text = { Text(tab.label.toString()) },
                        icon = (tab.icon as? Int)?.let { icon -> { Icon(painterResource(icon), contentDescription = null) } },
                    )
                }
            }
            if (showInfo && infoIcon != null) {
                (infoIcon as @Composable () -> Unit).invoke()
            }
        }
    }
}

/**
 * The composable blocks BoxContent keeps in its static fields, by [kind] (2, 3, 21, 22). No file
 * shows them or says what they draw, so a block of an unknown kind refuses to draw.
 */
class PresetLambda(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        throw IllegalStateException("No preset block of kind $kind")
    }
}

/** A composable block BoxContent keeps in a static field ([kind] 4); no file shows it. */
class SheetLambda(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        throw IllegalStateException("No sheet block of kind $kind")
    }
}
