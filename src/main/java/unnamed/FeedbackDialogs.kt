@file:JvmName("FeedbackDialogs")

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/*
 * Composables that ComposeLambda2's kinds 14 and 15 show: the rating survey's dialog and the icon
 * of a text-classification menu item. IconButtonHelper and ClassificationIconBox hand them the
 * lowered callers' composer.
 */

/**
 * The rating survey: at [step] 0 its question and the three ratings to choose from, at 1 the comment field (asking for it) with its
 * send button, after that the closing button. [contentModifier] lays out the steps inside the
 * dialog's [modifier]; the close button is left out when the dialog is [inSheet], which is swiped
 * away instead.
 */
@Composable
fun FeedbackDialog(
    step: Int,
    modifier: Modifier,
    contentModifier: Modifier,
    comment: String,
    onCommentChange: (String) -> Unit,
    onRatingChosen: (Rating) -> Unit,
    onSend: (String) -> Unit,
    onClose: () -> Unit,
    onFinish: () -> Unit,
    inSheet: Boolean,
) {
    Box(modifier) {
        Column(contentModifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            if (!inSheet) {
                TextButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) {
                    Text(stringResource(R.string.close))
                }
            }
            when (step) {
                0 -> {
                    Text(stringResource(R.string.pmf_question))
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        for (rating in Rating.entries) {
                            Button(onClick = { onRatingChosen(rating) }) {
                                Text(rating.score.toString())
                            }
                        }
                    }
                }
                1 -> {
                    OutlinedTextField(
                        value = comment,
                        onValueChange = onCommentChange,
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.pmf_comment_question)) },
                    )
                    Button(onClick = { onSend(comment) }, modifier = Modifier.align(Alignment.End)) {
                        Text(stringResource(R.string.continue_text))
                    }
                }
                else -> Button(onClick = onFinish, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    Text(stringResource(R.string.done))
                }
            }
        }
    }
}

/** The icon of a text-classification menu item: [drawable] drawn into a 24 dp box (nothing when null). */
@Composable
fun ClassificationIcon(drawable: Drawable?) {
    Box(
        Modifier.size(24.dp).drawBehind {
            if (drawable != null) {
                drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                drawable.draw(drawContext.canvas.nativeCanvas)
            }
        },
    )
}
