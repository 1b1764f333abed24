package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The body tool's (HomeViewModel's) screen: ComposeContentLambda3 kind 6, the shape and abdomen arc
 * sliders, enabled once the body has been detected; ComposeLambda4 kind 5 restarts it.
 */
object HomeScreenKt {
    @JvmStatic
    fun Content(viewModel: HomeViewModel, composer: Composer, changed: Int) {
        composeScreen(composer, changed) {
            val detection = viewModel.detectionState.collectAsStateWithLifecycle().value
            val enabled = rememberUpdatedState(EnabledState(detection == DetectionState.DETECTED))
            @Suppress("UNCHECKED_CAST")
            (ComposeContentLambda3(Modifier, viewModel, enabled, ShapeKind.Shape.name, ShapeKind.Abdomen.name) as Function2<Composer, Int, Unit>)(currentComposer, 0)
        }
    }
}
