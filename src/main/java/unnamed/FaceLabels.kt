package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import kotlin.math.roundToInt

/**
 * The face panel's light label: [labelText] and the light value in percent ("Light 40"). Kinds 0
 * (phone) and 1 (tablet) show the same.
 */
class LabelContent(
    @JvmField val viewModel: SyncViewModel,
    @JvmField val labelText: String,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeScreen(composer, changed) {
        Text("$labelText ${(viewModel.lightState.floatValue * 100f).roundToInt()}")
    }
}

/** A text block: [content] when given, described by the string [textRes]; else the string itself. */
object TextBlocks {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Text(textRes: Int, changed: Int, defaults: Int, content: Function2<*, *, *>?, modifier: Modifier?, composer: Composer, style: Any?) =
        composeScreen(composer, 0) { Block(textRes, content as Function2<Composer, Int, Unit>?, modifier ?: Modifier) }

    @Composable
    private fun Block(textRes: Int, content: Function2<Composer, Int, Unit>?, modifier: Modifier) {
        val text = stringResource(textRes)
        if (content == null) {
            androidx.compose.material3.Text(text, modifier)
        } else {
            Row(modifier.semantics { contentDescription = text }) {
                content.invoke(currentComposer, 0)
            }
        }
    }
}
