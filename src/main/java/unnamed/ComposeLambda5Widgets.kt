@file:JvmName("ComposeLambda5Widgets")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/*
 * The composables ComposeLambda5's cases show (the My Plan card's actions, the tip bubble, the
 * popup card, list items, the quiz page), with plain JVM parameters: colours are packed Color
 * values, 0 for the default. The screens' lowered code reaches them through the facades
 * (PlanCardDefaults, SharedComposables, TipComposables, UiKit, ItemComposables).
 */

private fun colorOrDefault(value: Long, default: Color): Color = if (value == 0L) default else Color(value.toULong())

/** The card's filled action button: the web editor's link, which [onClick] acts on. */
@Composable
fun planPrimaryAction(onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(PlanCardDefaults.WEB_LINK_LABEL)
    }
}

/** An outlined action button labelled [label]. */
@Composable
fun outlinedAction(label: String, onClick: () -> Unit, modifier: Modifier?) {
    OutlinedButton(onClick = onClick, modifier = modifier ?: Modifier) {
        Text(label)
    }
}

/** A tip bubble (material3's plain tooltip) in the tooltip's [scope], showing [content]. */
@Composable
fun tipBubble(
    scope: TooltipScope,
    modifier: Modifier?,
    maxWidth: Float,
    shape: Shape?,
    contentColor: Long,
    containerColor: Long,
    content: Function2<Composer, Int, Any?>,
) {
    with(scope) {
        PlainTooltip(
            modifier = modifier ?: Modifier,
            maxWidth = if (maxWidth > 0f) maxWidth.dp else androidx.compose.material3.TooltipDefaults.plainTooltipMaxWidth,
            shape = shape ?: androidx.compose.material3.TooltipDefaults.plainTooltipContainerShape,
            contentColor = colorOrDefault(contentColor, androidx.compose.material3.TooltipDefaults.plainTooltipContentColor),
            containerColor = colorOrDefault(containerColor, androidx.compose.material3.TooltipDefaults.plainTooltipContainerColor),
        ) {
            content.invoke(currentComposer, 0)
        }
    }
}

/** A rounded card of [color] with [shape], showing [content] in its column. */
@Composable
fun roundedCard(modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, content: Function3<ColumnScope, Composer, Int, Any?>) {
    Card(
        modifier = modifier ?: Modifier,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = colorOrDefault(color, CardDefaults.cardColors().containerColor),
            contentColor = colorOrDefault(contentColor, CardDefaults.cardColors().contentColor),
        ),
    ) {
        content.invoke(this, currentComposer, 0)
    }
}

/** A list item showing its [value] as text. */
@Composable
fun itemView(value: Any?) {
    Text(value.toString())
}

/** The quiz page: each question's title, then its answers, in order. */
@Composable
fun quizContent(quiz: QuizBase) {
    if (quiz is Quiz) {
        Column {
            for (question in quiz.questions) {
                Text(stringResource(question.titleRes))
                for (answer in question.answers) {
                    Text(stringResource(answer.textRes))
                }
            }
        }
    }
}

/** A scroll state remembered in the composition (rememberScrollState). */
@Composable
fun scrollPosition(): ScrollState = rememberScrollState()

/** The subscription sheet's content: the account's name as the view model shows it. */
@Composable
fun subscriptionContent(viewModel: SubscriptionViewModel) {
    Text(viewModel.displayName.collectAsState().value)
}

/** The editor's tool panel switch: shows whether the panel is open and reports a change to [onOpenChange]. */
@Composable
fun toolPanelSwitch(modifier: Modifier?, open: kotlinx.coroutines.flow.StateFlow<Boolean>, onOpenChange: (Any?) -> Unit) {
    androidx.compose.material3.Switch(
        checked = open.collectAsState().value,
        onCheckedChange = { onOpenChange(it) },
        modifier = modifier ?: Modifier,
    )
}
