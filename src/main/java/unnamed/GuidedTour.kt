package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * What the guided tour points at: the bounds (in the root) of each target the screen registered, by
 * its key (the erase screen registers its mode tabs by mode). The map is snapshot state, so the
 * overlay follows the targets as they move.
 */
class GuidedTourState {
    @JvmField val targets: MutableMap<Any?, Rect> = mutableStateMapOf()
}

/** Registers a target's bounds (key, Rect) in [state] ([kind] 1: the erase screen's content). */
class TourTargetRegistrar(@JvmField val state: GuidedTourState, @JvmField val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(key: Any?, bounds: Any?) {
        if (bounds is Rect) state.targets[key] = bounds else state.targets.remove(key)
    }
}

/** The guided tour over a screen. */
object GuidedTourOverlay {
    /**
     * Nothing while [step] is null. Otherwise a scrim over the screen with the targets of [state]
     * outlined in the accent colour, and above the bottom panel ([panelHeightDp] high) a card with
     * the step's icon, title and description, its button, which calls [onNext], and a close mark,
     * which calls [onDismiss]. A tap on the scrim does nothing (the tour is modal).
     */
    @JvmStatic
    fun Show(step: GuidedTourStep?, state: GuidedTourState, panelHeightDp: Float, onNext: Function0<*>,
             onDismiss: Function0<*>, composer: Composer, changed: Int) {
        composeWith(composer, 1185932706) {
            if (step != null) {
                val colors = AppTheme.current.colors
                val accent = Color(colors.accent.toULong())
                val origin = remember { arrayOf(Rect.Zero) }
                Box(
                    Modifier.fillMaxSize().onGloballyPositioned { origin[0] = it.boundsInRoot() }
                        .background(Color(colors.scrim.toULong()))
                        .clickable(remember { MutableInteractionSource() }, null) {},
                ) {
                    Canvas(Modifier.fillMaxSize()) {
                        for (target in state.targets.values) {
                            val r = target.translate(-origin[0].left, -origin[0].top).inflate(4.dp.toPx())
                            drawRoundRect(accent, r.topLeft, r.size, CornerRadius(12.dp.toPx()), style = Stroke(2.dp.toPx()))
                        }
                    }
                    Column(
                        Modifier.align(Alignment.BottomCenter).padding(bottom = panelHeightDp.dp + 16.dp)
                            .padding(horizontal = 16.dp).fillMaxWidth()
                            .background(Color(colors.card.toULong()), RoundedCornerShape(16.dp)).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            val icon = step.iconRes
                            if (icon != null) {
                                Image(
                                    painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp),
                                    colorFilter = if (step.tintIconWithAccent) ColorFilter.tint(accent) else null,
                                )
                                Spacer(Modifier.size(8.dp))
                            }
                            Text(stringResource(step.titleRes), color = Color(colors.textPrimary.toULong()),
                                fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                            Text("\u00d7", color = Color(colors.textSecondary.toULong()), fontSize = 20.sp,
                                modifier = Modifier.clickable { onDismiss.invoke() }.padding(4.dp))
                        }
                        Text(stringResource(step.descriptionRes), color = Color(colors.textSecondary.toULong()), fontSize = 14.sp)
                        Text(
                            stringResource(step.buttonRes),
                            color = Color(colors.background.toULong()),
                            fontSize = 14.sp,
                            modifier = Modifier.align(Alignment.End)
                                .background(accent, RoundedCornerShape(16.dp))
                                .clickable { onNext.invoke() }
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                        )
                    }
                }
            }
        }
    }
}
