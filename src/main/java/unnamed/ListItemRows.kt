package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The rows ItemContentLambda draws a list item with, called from the lowered item content with
 * its composer.
 */

/** The settings sections as a lazy list shows them (LambdaDispatcher case 22: ListSection.entries). */
typealias ListSection = SettingsTab

object ListItemRows {
    /** The settings section [entry]'s row, marked when it is [shown]; a click hands it to [onSelect]. */
    @JvmStatic
    fun SectionItem(entry: ListSection, shown: ListSection, onSelect: Function1<*, *>, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Any?) -> Any?
        compose(composer, 1046093329) {
            SettingsSectionRow(entry, entry == shown) { select(entry) }
        }
    }

    /** [item]'s chip, marked when [selected]; a click launches [runner] in [scope]. */
    @JvmStatic
    fun ChipItem(item: Any?, selected: Boolean, scope: CoroutineScope, runner: suspend CoroutineScope.() -> Unit, composer: Composer) {
        compose(composer, -1553960270) {
            FilterChip(
                selected = selected,
                onClick = { scope.launch(block = runner) },
                label = { Text(item.toString()) },
            )
        }
    }

    /** Calls the composable [content] with [composer], in a replace group of its own ([key]). */
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, key: Int, content: @Composable () -> Unit) {
        composer.startReplaceGroup(key)
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
    }
}
