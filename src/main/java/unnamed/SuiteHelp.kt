package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galrotra.luminar.R
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** The editor's help dialog. */
object EditorDialog {
    /**
     * While [visible], a dialog holding [content] over [footer]; dismissing it turns the editor's
     * help off. The other arguments are the dialog's defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun content(editorViewModel: EditorViewModel, visible: Boolean, modifier: Modifier?, title: Any?, content: ComposableLambda,
                footer: ComposableLambda, properties: Any?, elevation: Float, composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer, -386941639) {
            if (visible) {
                Dialog(onDismissRequest = { if (editorViewModel.showHelp.value) editorViewModel.onToggleHelp() }) {
                    Surface((modifier ?: Modifier).testTag("help"), shape = MaterialTheme.shapes.medium) {
                        Column(Modifier.padding(24.dp)) {
                            (content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
                            (footer as (Composer, Int) -> Unit).invoke(currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The help's text: the editor's keyboard shortcuts (how to see the original, copy and paste edits);
 * [visible] (whether the tools' toolbar shows) is kept for the caller's shape.
 */
class HelpContentLambda(
    @JvmField val editorViewModel: EditorViewModel,
    @JvmField val visible: State<*>,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeWith(composer, 1674900182) {
            ShortcutList(Modifier)
        }
    }
}

/** The help's footer: the button that closes it. */
class HelpFooterLambda(@JvmField val editorViewModel: EditorViewModel, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeWith(composer, 1192192327) {
            TextButton(onClick = { if (editorViewModel.showHelp.value) editorViewModel.onToggleHelp() }) { Text(stringResource(R.string.got_it)) }
        }
    }
}
