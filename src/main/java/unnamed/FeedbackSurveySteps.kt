@file:JvmName("FeedbackSurveySteps")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/*
 * The rating survey's steps one at a time, as ActionRowContent's box shows them by index (0 the
 * ratings, 1 the comment, 2 the closing button); FeedbackDialog shows the same steps in its dialog.
 */

/** The three ratings to choose from; choosing one hands it to [onRatingChosen]. */
@Composable
fun RatingPicker(modifier: Modifier?, onRatingChosen: (Any?) -> Any?) {
    Row(modifier = (modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        for (rating in Rating.entries) {
            Button(onClick = { onRatingChosen(rating) }) {
                Text(rating.score.toString())
            }
        }
    }
}

/**
 * The comment field holding [comment] (each edit goes to [onCommentChange]) and its send button,
 * which hands the comment to [onSend], as the keyboard's done action does; [onLater] leaves the
 * survey without a comment.
 */
@Composable
fun CommentStep(
    modifier: Modifier?,
    comment: String,
    onCommentChange: (Any?) -> Any?,
    onSend: (Any?) -> Any?,
    onLater: () -> Any?,
) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        OutlinedTextField(
            value = comment,
            onValueChange = { onCommentChange(it) },
            modifier = Modifier.fillMaxWidth(),
            keyboardActions = KeyboardActions(onDone = { onSend(comment) }),
        )
        Row(modifier = Modifier.align(Alignment.End), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { onLater() }) {
                Text(stringResource(R.string.maybe_later))
            }
            Button(onClick = { onSend(comment) }) {
                Text(stringResource(R.string.continue_text))
            }
        }
    }
}

/** The survey's closing button, calling [onFinish]. */
@Composable
fun SurveyFooter(modifier: Modifier?, onFinish: () -> Any?) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Button(onClick = { onFinish() }) {
            Text(stringResource(R.string.done))
        }
    }
}
