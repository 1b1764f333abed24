/*
 * Runs one of twelve small UI and editor jobs, chosen by an integer kind. Each branch casts the
 * stored target to the type that kind expects and most read the stored flag as a switch. Used as a
 * Function2, it is launched as a two-argument suspend lambda: the continuation goes to
 * CoroutineBuilders.callSuspend, which runs the suspending invoke with a null input. Only kind 4
 * reads its input, as the collected Boolean. Any kind outside 0 to 11 throws
 * IllegalArgumentException.
 */
package unnamed

import android.content.Context
import com.galrotra.luminar.R
import java.util.Locale
import kotlin.coroutines.Continuation

class BackgroundTask(
    private val kind: Int,
    private val target: Any?,
    private val flag: Boolean = false
) : Function2<Any?, Any?, Any?> {
    /** As the lowered callers build it: the target, the flag, the (unused) completion, then the kind. */
    constructor(target: Any?, flag: Boolean, completion: Continuation<*>?, kind: Int) : this(kind, target, flag)

    /** Run as the lowered suspend lambda it is launched as (receiver, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) { invoke(null) }

    /**
     * Each branch's cast must match its kind; a target of the wrong type throws ClassCastException
     * before any work is done.
     */
    suspend operator fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as BaseSliderViewModel
                // True activates the slider view model and false deactivates it, so this kind
                // always acts whatever the flag.
                if (flag) {
                    viewModel.activate()
                } else {
                    viewModel.deactivate()
                }
            }
            1 -> {
                if (flag) {
                    val context = target as Context
                    // The rating prompt shows only when the context is a HostActivity. Any other
                    // context does nothing.
                    val activity = context as? HostActivity
                    if (activity != null) {
                        val screen = PromptMode.Full
                        val navigation = PromptTask(activity, screen, null, 0)
                        CommonUtils2.runSuspending(SuspendTask(activity, navigation, null, 1))
                    }
                }
            }
            2 -> {
                val viewModel = target as CropViewModel
                val selector = viewModel.secondarySelector
                val size = viewModel.imageSize
                // The flag goes to the preview loader along with the view model's image size. A
                // null image or a null bitmap leaves bitmapState unchanged.
                val image = selector.loader.loadPreview(
                    size.width,
                    size.height,
                    flag
                )
                val bitmap = if (image != null) {
                    ChipStyles.toBitmap(image)
                } else {
                    null
                }
                if (bitmap != null) {
                    val bitmapState = viewModel.bitmapState
                    val parametersState = viewModel.parametersState
                    val angle = viewModel.displayAngle
                    // The preview is rotated by the display angle and flipped as the current crop
                    // parameters say before it is published, so the shown bitmap follows those
                    // edits. This cast requires parametersState to hold CropParameters.
                    val parameters = parametersState.value as CropParameters
                    val flipHorizontal = parameters.flipHorizontal
                    val flipVertical = parameters.flipVertical
                    bitmapState.value = CropViewModel.rotateFlipBitmap(bitmap, angle, flipHorizontal, flipVertical)
                }
            }
            3 -> {
                val pageState = target as PageViewModelState
                if (flag) {
                    // Only a hidden panel is made visible. An already visible panel or a false
                    // flag does nothing.
                    if (pageState.visibilityState.value == PanelVisibility.HIDDEN) {
                        val visibility = PanelVisibility.VISIBLE
                        PageViewModelState.changeVisibility(pageState, visibility)
                    }
                }
            }
            4 -> {
                // Here the flag is the collected value, not the constructor's
                val enabled = input as Boolean
                val viewModel = target as LicenseViewModel
                val licenseFlow = viewModel.licenseFlow
                // The check restarts only when the stored value is exactly false and the new value
                // is true; a null or true stored value skips it. The new value is stored in either
                // case.
                if (enabled && licenseFlow.value == false) {
                    LicenseViewModel.restartLicenseCheck(viewModel)
                }
                licenseFlow.setState(null, enabled)
            }
            5 -> {
                val panelOpenState = (target as ActionStateHolder).panelOpenState
                panelOpenState.setState(null, flag)
            }
            6 -> {
                val viewModel = target as EditorViewModel2
                // With the flag set, the copy happens only if the first value of the bridge's
                // availability flow is true. With the flag clear, it always copies.
                if (flag) {
                    val isCopyAdjustmentsAvailable = viewModel.editorState.repository.bridge.isCopyAdjustmentsAvailable
                    if (!(FlowHelpers.firstValue(isCopyAdjustmentsAvailable) as Boolean)) {
                        return
                    }
                }
                val copyHandler = viewModel.copyHandler
                copyHandler.executor.copy("")
                val strings = viewModel.strings
                val resolver = StringResolverCallback(R.string.edits_copied)
                val text = resolver.resolve(strings.context)
                val messages = viewModel.messages
                // Upper-casing with Locale.ROOT keeps the toast text independent of the device
                // locale.
                val upperText = text.uppercase(Locale.ROOT)
                val toastType = ToastType.SHOW
                val message = ToolMessage(upperText, type = toastType)
                messages.flow.emit(message)
                AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsEvent2.Copy, null, "Edits", null, 10)
            }
            7 -> {
                if (flag) {
                    // Waits 6000 ms and then calls the target as a function; with a false flag
                    // nothing happens.
                    DelayUtils.pause(6000L)
                    (target as () -> Any?).invoke()
                }
            }
            8 -> {
                val viewModel = target as PaywallViewModel
                PaywallViewModel.emitNextStep(viewModel, flag)
            }
            9 -> {
                val maskState = target as EraseMaskState
                val source = maskState.renderSource
                // The backing image is rendered with the flag and published as the mask bitmap; a
                // null image keeps the previous bitmap.
                val image = (source.renderer as ImageRenderer).renderBackingImage(flag)
                if (image != null) {
                    maskState.bitmap.value = ChipStyles.toBitmap(image)
                }
            }
            10 -> {
                val parameters = (target as SkinEffectViewModel).parameters
                // The Boolean flag is converted, then wrapped as a single tool value in a
                // one-element list for the updater.
                val value = ComposerSetters.fromBoolean(flag)
                val updater = parameters.updater
                val list = kotlin.collections.a.c(ToolValueFactory.shared.of(value))
                (updater as ToolParameterUpdater).setToolParameterValues(list)
            }
            11 -> {
                val viewModel = target as SkyReplacementViewModel
                val dispatcher = viewModel.dispatcher
                // A set flag applies the view model's sky id as the texture path; a clear flag
                // passes null.
                val skyPath = if (flag) {
                    viewModel.skyId
                } else {
                    null
                }
                ((dispatcher.repository as CustomSkyRepository).setSkyTexturePath(skyPath))
            }
            // The other kind is a copy of compose-foundation's text-field copy (TextFieldSelectionManager, whose members
            // are internal there); the library's is the one copy.
            else -> throw IllegalArgumentException("No background task of kind $kind")
        }
    }
}
