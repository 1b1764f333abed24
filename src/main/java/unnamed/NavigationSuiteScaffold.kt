/*
 * Lays out a navigation suite, a primary action and the main content as three children tagged with
 * layout ids, and SuiteMeasurePolicy does the measuring. The suite's visibility is animated by a
 * spring as a progress value from 0 to 1, and that State object, not its current number, is handed
 * to the measure policy. NavigationSuite is the entry point: it supplies a visibility state kept
 * through rememberSaveable and leaves the primary action empty.
 */
@file:JvmName("NavigationSuiteScaffold")

package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
// This file's LayoutType is the navigation suite's kind, not the package's glance LayoutType;
// its SizeCalculator is the suite's, not the package's image SizeCalculator.
import unnamed.SuiteLayoutType as LayoutType
import unnamed.SuiteSizeCalculator as SizeCalculator

private const val StiffnessForDurableExpressive: Float = 700.0F

@JvmField
val animationSpec: SpringSpec<Float> =
  spring(dampingRatio = 0.9F, stiffness = StiffnessForDurableExpressive)

fun currentProgress(progress: State<Float>): Float {
  return progress.value
}

@Composable
fun NavigationSuiteLayout(
  navigationSuite: @Composable () -> Unit,
  layoutType: LayoutType,
  state: VisibilityState,
  primaryActionContent: @Composable () -> Unit = {},
  sizeCalculator: SizeCalculator = DefaultSizeCalculator,
  content: @Composable () -> Unit,
) {
  // Hidden maps to 0 and any other visibility value maps to 1.
  val progress =
    animateFloatAsState(
      targetValue = if (state.visibility.value == VisibilityValue.Hidden) 0.0F else 1.0F,
      animationSpec = animationSpec,
    )
  val measurePolicy =
    remember(layoutType, progress, sizeCalculator) {
      SuiteMeasurePolicy(layoutType, progress, sizeCalculator)
    }
  // The ids are fixed strings, and any code that finds these children by id must use the same
  // spelling.
  Layout(
    content = {
      Box(Modifier.layoutId("navigationSuite")) { navigationSuite() }
      Box(Modifier.layoutId("primaryActionContent")) { primaryActionContent() }
      Box(Modifier.layoutId("content")) { content() }
    },
    measurePolicy = measurePolicy,
  )
}

@Composable
@JvmName("NavigationSuite")
fun NavigationSuite(
  navigationSuite: @Composable () -> Unit,
  layoutType: LayoutType,
  state: VisibilityState =
    rememberSaveable(
      saver =
        Saver(
          save = { it.visibility.value },
          restore = { VisibilityState(it) },
        ),
    ) {
      // This is the value used when nothing was saved; the saver stores only the visibility value
      // and restores it by wrapping it in a new VisibilityState.
      VisibilityState(VisibilityValue.Visible)
    },
  content: @Composable () -> Unit,
) {
  NavigationSuiteLayout(navigationSuite, layoutType, state, content = content)
}
