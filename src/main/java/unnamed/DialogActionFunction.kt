/*
 * A no-argument callable bound to a receiver, where one integer selector decides both the owner
 * class and method name reported through Kotlin's function-reference metadata and the action that
 * invoke performs. The secondary constructors derive owner and name from the selector and pass the
 * same selector on, so metadata and behaviour are keyed by one value. invoke casts the bound
 * receiver to the type that branch expects (View, Runnable, SurveyViewModel or
 * CloudSyncViewModel). It then calls view-model methods, records analytics, or launches
 * view-model-scoped coroutines.
 */
package unnamed

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination.PaywallScreen
import kotlin.jvm.internal.FunctionReferenceImpl

class DialogActionFunction : FunctionReferenceImpl, Function0<Any?> {

    /**
     * Chooses the branch in invoke; it is not part of the reference metadata, so two instances
     * that differ only here still share a name and owner.
     */
    @JvmField
    val selector: Int

    /**
     * Full form: arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl,
     * whose equality and string form are built from them.
     */
    constructor(
        arity: Int,
        target: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        selector: Int,
    ) : super(arity, target, owner, name, signature, flags) {
        this.selector = selector
    }

    /**
     * Owner is always CloudSyncViewModel; e.g. selector 17 reports "onHdrConfirmClick", and
     * unlisted selectors such as 2 fall back to "onSelectionModeChanged".
     */
    constructor(viewModel: CloudSyncViewModel?, selector: Int) : this(
        viewModel,
        CloudSyncViewModel::class.java,
        when (selector) {
            8, 10, 11, 13, 15, 20, 23, 24, 25 -> "onDismissDialog"
            12 -> "onNewShortcutsDialogConfirm"
            16 -> "onRevertConfirmationDialogConfirm"
            17, 19 -> "onHdrConfirmClick"
            18 -> "dismissHdrConfirmation"
            21 -> "dismissHdrTour"
            22 -> "onDeleteConfirmClick"
            else -> "onSelectionModeChanged"
        },
        selector,
    )

    /**
     * Owner depends on the selector: 7, 9, 14 and 26 to 29 map to CloudSyncViewModel, anything
     * else to SurveyViewModel; e.g. selector 5 yields SurveyViewModel with "onNeoUpsaleDismiss".
     */
    constructor(target: Any?, selector: Int) : this(
        target,
        when (selector) {
            7, 9, 14, 26, 27, 28, 29 -> CloudSyncViewModel::class.java
            else -> SurveyViewModel::class.java
        },
        when (selector) {
            4 -> "onSurveyShown"
            5 -> "onNeoUpsaleDismiss"
            6 -> "onNeoUpsaleClick"
            7 -> "onFabClick"
            9 -> "onDismissDialog"
            14 -> "onFabClick"
            26 -> "onSelectionModeChanged"
            27 -> "onLogoClick"
            28 -> "onMyPlanClick"
            29 -> "onSelectionModeChanged"
            else -> "onSurveyDismiss"
        },
        selector,
    )

    // Bound reference to a no-argument method returning Unit
    private constructor(target: Any?, owner: Class<*>, name: String, selector: Int) :
        this(0, target, owner, name, "$name()V", 0, selector)

    /**
     * Returns a session wrapper or null only for selector 0; every other branch returns Unit after
     * its side effects.
     */
    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val view = receiver as View
                // 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, set before the session is read.
                view.setImportantForContentCapture(1)
                val session: ContentCaptureSession? = view.contentCaptureSession
                // Null when the view has no content capture session, e.g. before it is attached.
                return if (session != null) ContentCaptureSessionRef(9, session, view) else null
            }
            1 -> (receiver as Runnable).run()
            2 -> (receiver as CloudSyncViewModel).onSelectionModeChanged()
            3 -> {
                val viewModel = receiver as SurveyViewModel
                // Dismissal: the close event is recorded first, then state is cleared, then
                // background work starts on the IO dispatcher.
                AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsEvent2.SurveyClosed, null, viewModel.surveyId, null, 10)
                viewModel._surveyState.set(null)
                CommonUtils2.launchCoroutineWithDefaults(viewModel.viewModelScope, DispatcherProvider.ioDispatcher, null, ActionCoroutine2(viewModel, null, 2), 2)
            }
            4 -> {
                val viewModel = receiver as SurveyViewModel
                // Only records that the survey was shown; state is left untouched.
                AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsEvent2.SurveyShown, null, viewModel.surveyId, null, 10)
            }
            5 -> {
                val viewModel = receiver as SurveyViewModel
                // Unlike selector 3, this clears the survey without an analytics event.
                viewModel._surveyState.set(null)
                val scope = viewModel.viewModelScope
                CommonUtils2.launchCoroutineWithDefaults(scope, DispatcherProvider.ioDispatcher, null, ActionCoroutine2(viewModel, null, 1), 2)
            }
            6 -> {
                val viewModel = receiver as SurveyViewModel
                // Opens the paywall, tagging "Upsale" as its source.
                viewModel.navigate(viewModel, PaywallScreen("Upsale", 2))
            }
            7 -> (receiver as CloudSyncViewModel).stateStore.perform(HapticType.LIGHT)
            // Selectors 8 to 11, 13, 15, 20 and 23 to 25 all route to the same dismiss call.
            8 -> (receiver as CloudSyncViewModel).onDismissDialog()
            9 -> (receiver as CloudSyncViewModel).onDismissDialog()
            10 -> (receiver as CloudSyncViewModel).onDismissDialog()
            11 -> (receiver as CloudSyncViewModel).onDismissDialog()
            12 -> (receiver as CloudSyncViewModel).sendUiEvent(NewShortcutsConfirmEvent.instance)
            13 -> (receiver as CloudSyncViewModel).onDismissDialog()
            14 -> (receiver as CloudSyncViewModel).stateStore.perform(HapticType.LIGHT)
            15 -> (receiver as CloudSyncViewModel).onDismissDialog()
            16 -> {
                val viewModel = receiver as CloudSyncViewModel
                viewModel.onDismissDialog()
                val scope = viewModel.viewModelScope
                // The dialog is dismissed before the revert coroutine is launched, so the UI
                // closes without waiting for that work.
                CommonUtils2.launchCoroutineWithDefaults(scope, DispatcherProvider.ioDispatcher, null, CatalogEffectsContinuation(viewModel, null, 17), 2)
            }
            17 -> {
                val viewModel = receiver as CloudSyncViewModel
                viewModel.dismissHdrConfirmation()
                // Selectors 17 and 19 behave identically: the HDR confirmation is hidden first,
                // then the follow-up coroutine starts.
                ViewModelLauncher.launch(viewModel, viewModel.viewModelScope, null, CatalogEffectsContinuation(viewModel, null, 9), 3)
            }
            18 -> (receiver as CloudSyncViewModel).dismissHdrConfirmation()
            19 -> {
                val viewModel = receiver as CloudSyncViewModel
                viewModel.dismissHdrConfirmation()
                ViewModelLauncher.launch(viewModel, viewModel.viewModelScope, null, CatalogEffectsContinuation(viewModel, null, 9), 3)
            }
            20 -> (receiver as CloudSyncViewModel).onDismissDialog()
            21 -> (receiver as CloudSyncViewModel).dismissHdrTour()
            22 -> {
                val viewModel = receiver as CloudSyncViewModel
                // Requires the current UI state to be an ItemListModel and every selected entry to
                // be an ImageUIEntity; the selection is a snapshot taken now.
                val selected = (viewModel.uiStateFlow.flow.value as ItemListModel).selectedItems()
                val items = (selected as Iterable<*>).map { it as ImageUIEntity }
                val scope = viewModel.viewModelScope
                ViewModelLauncher.launch(viewModel, scope, DispatcherProvider.ioDispatcher, ListActionCoroutine(viewModel, items, null, 29), 2)
                // Logged right after launch, not after deletion finishes; three selected images
                // report "3", an empty selection still launches and reports "0".
                AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsEvent2.ImageDeleted, null, items.size.toString(), null, 10)
            }
            23 -> (receiver as CloudSyncViewModel).onDismissDialog()
            24 -> (receiver as CloudSyncViewModel).onDismissDialog()
            25 -> (receiver as CloudSyncViewModel).onDismissDialog()
            26 -> (receiver as CloudSyncViewModel).onSelectionModeChanged()
            27 -> (receiver as CloudSyncViewModel).stateStore.perform(HapticType.LIGHT)
            28 -> {
                val viewModel = receiver as CloudSyncViewModel
                // No dispatcher is passed, so the coroutine runs on the scope's own context.
                CommonUtils2.launchCoroutineWithDefaults(viewModel.viewModelScope, null, null, CatalogEffectsContinuation(viewModel, null, 11), 3)
            }
            else -> (receiver as CloudSyncViewModel).onSelectionModeChanged()
        }
        return Unit
    }
}
