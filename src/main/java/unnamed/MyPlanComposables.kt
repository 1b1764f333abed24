/*
 * Compose building blocks for a plan screen: rounded clickable link and button rows, and several
 * activation views. Most activation views wrap their content in ActivationStatusCard and pass it
 * an ActivationStatus that either comes from mapToActivationState or is fixed at NOT_ACTIVATED.
 * Colors and type come from appTheme() at composition time. Sizes and shapes come from the
 * top-level constants at the end of the file. A state outside the handled cases throws during
 * composition instead of rendering.
 */
@file:JvmName("MyPlanComposables")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrotra.luminar.R
import java.time.ZoneId

@Composable
fun ClickableLinkText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: clip comes before background so the fill is rounded, and the
    // click handler gets the same 22dp shape so its feedback matches. Padding comes last, so the
    // whole pill, padding included, is clickable. heightIn keeps the pill at least 48dp tall as a
    // touch target.
    Row(
        modifier = modifier
            .heightIn(min = 48.dp)
            .clip(cornerShape22)
            .background(appTheme().colors.buttonBackground)
            .shapedClickable(onClick = onClick, shape = cornerShape22)
            .padding(horizontal = horizontalPadding24, vertical = verticalPadding8),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Long labels wrap to two centered lines and then end in an ellipsis.
        Text(
            text = text,
            color = appTheme().colors.buttonContent,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = secondaryTextStyle(),
        )
    }
}

@Composable
fun ActivationStatusView(
    activationState: ActivationState,
    onActivate: () -> Unit,
    onDeactivate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // mapToActivationState throws for any state other than ActivatedState or NotActivatedState, so
    // this view can only show those two.
    ActivationStatusCard(activationState.mapToActivationState(), modifier) {
        ActivationStatusViewContent(activationState, onActivate, onDeactivate)
    }
}

@Composable
fun LinkRow(text: String, onClick: () -> Unit) {
    val colors = appTheme().colors
    // height and requiredHeight both pin 26dp, and requiredHeight holds even when the parent's
    // constraints would allow another height. wrapContentWidth sizes the pill to its text and
    // icon. Background and border share cornerShape8 so their outlines line up.
    Row(
        modifier = Modifier
            .height(linkHeight26)
            .background(colors.badge.background, cornerShape8)
            .border(borderWidth1, colors.badge.border, cornerShape8)
            .surfaceEffect()
            .linkClickable(shape = cornerShape8, onClick = onClick)
            .wrapContentWidth()
            .requiredHeight(linkHeight26)
            .padding(horizontal = horizontalPadding6),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = colors.text.primary,
            maxLines = 1,
            style = linkTextStyle(),
        )
        // The icon is decorative, so it has no content description and the text carries the
        // meaning.
        Image(
            painter = painterResource(R.drawable.my_plan_ic_link),
            contentDescription = null,
            modifier = Modifier.size(iconSize16),
        )
    }
}

@Composable
fun MergeAccountsRow(onCheckUnmerged: () -> Unit) {
    // Uses the same pinned-height pattern as LinkRow, at 24dp, but with padding only at the start
    // and no background or border.
    Row(
        modifier = Modifier
            .height(mergeRowHeight24)
            .surfaceEffect()
            .linkClickable(shape = smallCornerShape, onClick = onCheckUnmerged)
            .wrapContentWidth()
            .requiredHeight(mergeRowHeight24)
            .padding(start = startPadding6),
        horizontalArrangement = Arrangement.spacedBy(iconSpacing3, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_neo_devices),
            contentDescription = null,
            modifier = Modifier.size(iconSize24),
        )
        // Caption typography with the size overridden to 13sp.
        Text(
            text = stringResource(R.string.merge_accounts),
            color = appTheme().colors.text.primary,
            maxLines = 1,
            style = appTheme().typography.caption.copy(fontSize = 13.sp),
        )
    }
}

@Composable
fun ActivationStatusBanner(
    activationState: ActivationState,
    modifier: Modifier = Modifier,
) {
    // Computed apart from the card's status but consistent with it: an ActivatedState gives true
    // and ACTIVATED, while NotActivatedState gives false and NOT_ACTIVATED.
    val isActivated = activationState is ActivatedState
    ActivationStatusCard(activationState.mapToActivationState(), modifier) {
        ActivationStatusBannerContent(isActivated, activationState)
    }
}

@Composable
fun ExpirationInfo(
    activationState: PlanStatus,
    onActivateAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (activationState) {
        is ActivePlan -> {
            val activation = activationState.activation
            // A null expiry stays null through the safe calls and reaches formatActivationLabel as
            // null. Otherwise it becomes a calendar date in the device's default time zone.
            val expiration = activation.expiry
                ?.atZone(ZoneId.systemDefault())
                ?.toLocalDate()
            ExpirationLabel(formatActivationLabel(activation.parts, expiration), modifier)
        }
        is InactivePlan -> {
            // An inactive plan shows a toggle button instead of a date label, and any other
            // PlanStatus throws.
            ActivateToggleButton(activationState.isActive, onActivateAction)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
fun ActivateToggleButton(isActive: Boolean, onToggle: () -> Unit) {
    // The card status is always NOT_ACTIVATED here, whatever isActive is.
    ActivationStatusCard(ActivationStatus.NOT_ACTIVATED, Modifier) {
        ActivateToggleButtonContent(isActive, onToggle)
    }
}

@Composable
fun ActivationPrompt(onActivate: () -> Unit, onDeactivate: () -> Unit, modifier: Modifier = Modifier) {
    // The status is fixed, so this prompt always renders the card as not activated.
    val toggleState = ActivationStatus.NOT_ACTIVATED
    ActivationStatusCard(toggleState, modifier) {
        ActivationPromptContent(onActivate, onDeactivate)
    }
}

@Composable
fun ActivationStateContent(state: ActivationState, onActivate: () -> Unit, modifier: Modifier = Modifier) {
    val toggleState = state.mapToActivationState()
    ActivationStatusCard(toggleState, modifier) {
        ActivationStateContentBody(onActivate, state)
    }
}

@Composable
fun secondaryTextStyle(): TextStyle {
    // Button typography at 17sp on a 22sp line height, used by ClickableLinkText.
    return appTheme().typography.button.copy(fontSize = 17.sp, lineHeight = 22.sp)
}

fun ActivationState.mapToActivationState(): ActivationStatus {
    return when (this) {
        is ActivatedState -> ActivationStatus.ACTIVATED
        // NotActivatedState is matched by equality rather than by type, and any other state
        // throws.
        NotActivatedState -> ActivationStatus.NOT_ACTIVATED
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Shared by the clip and the click shape in ClickableLinkText.
 */
val cornerShape22 = RoundedCornerShape(22.dp)
val horizontalPadding24 = 24.dp
val verticalPadding8 = 8.dp
val linkHeight26 = 26.dp
val cornerShape8 = RoundedCornerShape(8.dp)
val borderWidth1 = 1.dp
val horizontalPadding6 = 6.dp
val iconSize16 = 16.dp
val mergeRowHeight24 = 24.dp
/**
 * Same 8dp radius as cornerShape8, kept as a separate value for MergeAccountsRow.
 */
val smallCornerShape = RoundedCornerShape(8.dp)
val startPadding6 = 6.dp
val iconSpacing3 = 3.dp
val iconSize24 = 24.dp
