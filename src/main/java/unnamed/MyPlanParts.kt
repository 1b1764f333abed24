package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrotra.luminar.R
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/*
 * The My Plan screen's building blocks: the app theme's colours as Compose colours, the click and
 * surface modifiers, and the activation card with its contents.
 */

private fun color(packed: Long): Color = Color(packed.toULong())

/** The theme's text colours as Compose colours. */
class PlanTextColors(colors: ThemeColors) {
    val primary: Color = color(colors.textPrimary)
    val secondary: Color = color(colors.textSecondary)
}

/** The colours of a badge: its fill and its outline. */
class BadgeColors(colors: ThemeColors) {
    val background: Color = color(colors.surfaceElevated)
    val border: Color = color(colors.border)

    /** The packed colour of the badge's text: the theme's primary text colour. */
    @JvmField val content: Long = colors.textPrimary

    /** The prime status label's fill while prime is active, and while it is not (PrimeBadgeKt). */
    @JvmField val activeLabelBackground: Long = colors.accent
    @JvmField val inactiveLabelBackground: Long = colors.surfaceElevated

    /** The tier badges' decoration (PrimeBadgeKt.TierBadge): tier 1 and 2 gradients, tier 2's shadow, tier 3's fill. */
    @JvmField val firstTierGradient: List<Color> = listOf(color(colors.accent), color(colors.surfaceElevated))
    @JvmField val secondTierGradient: List<Color> = listOf(color(colors.highlight), color(colors.surfaceElevated))
    @JvmField val secondTierShadow: Long = colors.highlight
    @JvmField val thirdTierFill: Long = colors.surfaceElevated
    @JvmField val tierBorder: Long = colors.border
}

/** The prime status label's text colours (PrimeBadgeKt). */
class LabelColors(colors: ThemeColors) {
    @JvmField val active: Long = colors.background
    @JvmField val inactive: Long = colors.textPrimary
}

/** The theme's colours as the Kotlin screens read them. */
class PlanColors(colors: ThemeColors) {
    val buttonBackground: Color = color(colors.accent)
    val buttonContent: Color = color(colors.background)
    val panelBackground: Color = color(colors.surface)
    val text = PlanTextColors(colors)
    val badge = BadgeColors(colors)
}

/** The app's theme as the Kotlin screens read it: its colours and its type styles. */
class PlanTheme(values: AppThemeValues) {
    val colors = PlanColors(values.colors)
    val typography: ThemeTypography = values.typography
}

/** The app's theme in force here. */
@Composable
@ReadOnlyComposable
fun appTheme(): PlanTheme = PlanTheme(AppTheme.current)

/** A click target of [shape]: the press feedback stays inside it. */
fun Modifier.shapedClickable(onClick: () -> Unit, shape: Shape): Modifier = clip(shape).clickable(onClick = onClick)

/** A link's click target of [shape]. */
fun Modifier.linkClickable(shape: Shape, onClick: () -> Unit): Modifier = shapedClickable(onClick, shape)

/** The light overlay that lifts a control off the surface under it. */
fun Modifier.surfaceEffect(): Modifier = background(color(ThemeColors.whiteOverlay5))

/** The style of a link's label: the caption style, medium weight. */
@Composable
fun linkTextStyle(): TextStyle = appTheme().typography.caption.copy(fontSize = 13.sp, fontWeight = FontWeight.Medium)

private val cardShape = RoundedCornerShape(16.dp)

/** The activation card: the status line (activated or not) above the card's own [content]. */
@Composable
fun ActivationStatusCard(status: ActivationStatus, modifier: Modifier, content: @Composable () -> Unit) {
    val colors = appTheme().colors
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(cardShape)
            .background(colors.panelBackground)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Image(
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            Text(
                text = stringResource(
                    if (status == ActivationStatus.ACTIVATED) R.string.prime_activated_label else R.string.prime_not_activated_label,
                ),
                color = colors.text.primary,
                style = appTheme().typography.button,
            )
        }
        content()
    }
}

/** The plan's term: its end date when it has one. */
@Composable
private fun TermText(state: ActivationState) {
    val term = (state as? ActivatedState)?.term
    val end = term?.termEndAt?.atZone(ZoneId.systemDefault())?.toLocalDate()
    val text = when {
        term == null -> stringResource(R.string.license_freemium_title)
        term.interval == SubscriptionInterval.LIFETIME || end == null -> stringResource(R.string.lifetime)
        else -> end.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
    }
    Text(text = text, color = appTheme().colors.text.secondary, style = appTheme().typography.caption)
}

/** The card's body: the plan's term and the action that activates or deactivates it. */
@Composable
fun ActivationStatusViewContent(activationState: ActivationState, onActivate: () -> Unit, onDeactivate: () -> Unit) {
    val activated = activationState is ActivatedState
    TermText(activationState)
    ClickableLinkText(
        text = stringResource(if (activated) R.string.sign_out else R.string.continue_text),
        onClick = if (activated) onDeactivate else onActivate,
    )
}

/** The banner's body: what an activated plan gives, or the plan's state. */
@Composable
fun ActivationStatusBannerContent(isActivated: Boolean, activationState: ActivationState) {
    if (isActivated) {
        Text(
            text = stringResource(R.string.prime_plan_activated_description),
            color = appTheme().colors.text.secondary,
            style = appTheme().typography.caption,
        )
    }
    TermText(activationState)
}

/** The line that says when the plan ends. */
@Composable
fun ExpirationLabel(text: String, modifier: Modifier) {
    Text(text = text, modifier = modifier, color = appTheme().colors.text.secondary, style = appTheme().typography.caption)
}

/** The toggle that turns the plan on. */
@Composable
fun ActivateToggleButtonContent(isActive: Boolean, onToggle: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.luminar_prime),
            modifier = Modifier.weight(1f),
            color = appTheme().colors.text.primary,
            style = appTheme().typography.button,
        )
        Switch(checked = isActive, onCheckedChange = { onToggle() })
    }
}

/** The prompt to activate the plan, or to leave it for later. */
@Composable
fun ActivationPromptContent(onActivate: () -> Unit, onDeactivate: () -> Unit) {
    ClickableLinkText(text = stringResource(R.string.continue_text), onClick = onActivate)
    ClickableLinkText(text = stringResource(R.string.maybe_later), onClick = onDeactivate)
}

/** The card's body for a plan's state: its term, and the action that activates it when it is not. */
@Composable
fun ActivationStateContentBody(onActivate: () -> Unit, state: ActivationState) {
    TermText(state)
    if (state !is ActivatedState) {
        ClickableLinkText(text = stringResource(R.string.continue_text), onClick = onActivate)
    }
}
