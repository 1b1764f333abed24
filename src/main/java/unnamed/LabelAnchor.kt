package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** Where a label sits against the content it names. */
enum class LabelPosition { ABOVE, BELOW }

object LabelAnchor {
    /**
     * Shows [content] (a composable lambda of composer and changed flags) with the string [labelRes]
     * above or below it, centred on it. [changed] and [defaults] are the caller's flags.
     */
    @JvmStatic
    fun labeledContent(labelRes: Int, changed: Int, defaults: Int, content: Any, position: LabelPosition, composer: Composer, modifier: Modifier?) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function2<Composer, Int, Any?>
        @Suppress("UNCHECKED_CAST")
        ((@Composable { LabeledContent(labelRes, position, modifier ?: Modifier, body) }) as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun LabeledContent(labelRes: Int, position: LabelPosition, modifier: Modifier, body: Function2<Composer, Int, Any?>) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            if (position == LabelPosition.ABOVE) Text(stringResource(labelRes))
            body(currentComposer, 0)
            if (position == LabelPosition.BELOW) Text(stringResource(labelRes))
        }
    }
}
