package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope

/*
 * UI helpers that several screens call through LoginUiUtils (an R8-merged file of small
 * composables and node helpers); each member says what it stands for.
 */

/** Small composables and node helpers under one name; kind 7 of ComposeLambda2 calls skyContent. */
object LoginUiUtils {
    /** ComposeBlock's kind 1: a modal sheet that onDismiss closes (see IslandSheets.modalBottomSheet). */
    @JvmStatic
    fun modalBottomSheet(onDismiss: () -> Unit, containerColor: Long, properties: androidx.compose.material3.ModalBottomSheetProperties, content: CompositionCache, composer: androidx.compose.runtime.Composer, changed: Int) =
        IslandSheets.modalBottomSheet(onDismiss, containerColor, properties, content, composer)

    /** The sign-in screen of [viewModel] (LoginScreen). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun loginScreen(viewModel: LoginViewModel) = LoginScreen(viewModel)

    /** A column's loading placeholder (PlaceholderBlock). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun placeholderContent() = PlaceholderBlock()

    /**
     * The sky tool's panel (SkyDetectionBanner) for [viewModel], laid out for [mode] (the layout in force when null), which its view model is told
     * (kind 13).
     */
    @JvmStatic
    fun skyContent(viewModel: SkyViewModel?, mode: FormFactor?, composer: Composer, changed: Int) {
        composeWith(composer, -135795067) {
            val formFactor = mode ?: FormFactors.current(currentComposer)
            CompositionLocalProvider(FormFactors.local provides formFactor) {
                if (viewModel != null) {
                    // The layout tells the sky list whether a card's expand opens the adjustments beside the skies (MultiStateSuspendLambda kind 13).
                    LaunchedEffect(viewModel, formFactor, block = MultiStateSuspendLambda(viewModel, formFactor, null, 13) as suspend CoroutineScope.() -> Unit)
                    SkyDetectionBanner(viewModel)
                }
            }
        }
    }
}
