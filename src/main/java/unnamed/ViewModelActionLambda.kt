/*
 * Callbacks on the captured crop view model, with index choosing which action runs. Indexes 0 to 9
 * change view-model state, flip, log analytics events, or bind an UndoCoroutine targeting
 * NavDestination.MainScreen, and they return Unit. Every other index returns whether the current
 * CropParameters have autoCorrection set, or false when there are none.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination

class ViewModelActionLambda(
    @JvmField val viewModel: CropViewModel,
    @JvmField val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val vm = viewModel
        when (index) {
            0 -> {
                // Auto crop is switched off before the visible flag is set and the overlay is
                // synced, so syncOverlay runs with the flag already cleared.
                vm.autoCropEnabled.value = false
                vm.setVisibleFlag(true)
                vm.syncOverlay()
                return Unit
            }
            1 -> {
                vm.flip(false, true)
                return Unit
            }
            2 -> {
                // Index 2 logs Done and binds the main-screen UndoCoroutine; index 6 builds this
                // same action and passes it to its coroutine.
                AnalyticsReporter.trackEvent(
                    vm.eventLogger,
                    AnalyticsEvent2.Done,
                    AnalyticsScreen.Crop,
                    null,
                    null,
                    12
                )
                vm.bind(vm, UndoCoroutine(NavDestination.MainScreen))
                return Unit
            }
            3 -> {
                vm.zoomEnabled.value = true
                return Unit
            }
            4 -> {
                vm.zoomEnabled.value = false
                return Unit
            }
            5 -> {
                val last = vm.lastState
                val lastAutoCorrection = last?.autoCorrection
                // A coroutine is launched on the IO dispatcher only when autoCorrection differs
                // between the last state and the current one. A missing state counts as null, so a
                // null last state against a current false also launches it.
                val value = vm.currentState.value as CropParameters?
                if (lastAutoCorrection != value?.autoCorrection) {
                    val viewModelScope = vm.viewModelScope
                    val dispatcher = DispatcherProvider.defaultDispatcher
                    CommonUtils2.launchCoroutine(
                        viewModelScope,
                        IoDispatcher2.dispatcher,
                        null,
                        SuspendWrapper(10, null, vm),
                        2
                    )
                }
                // Cancel is then logged, the main screen is bound and zoom is switched off,
                // whether or not the coroutine was launched.
                AnalyticsReporter.trackEvent(
                    vm.eventLogger,
                    AnalyticsEvent2.Cancel,
                    AnalyticsScreen.Crop,
                    null,
                    null,
                    12
                )
                vm.bind(vm, UndoCoroutine(NavDestination.MainScreen))
                vm.zoomEnabled.value = false
                return Unit
            }
            6 -> {
                // The index 2 action is handed to SuspendTask3, which is launched in
                // viewModelScope on the IO dispatcher.
                val onDone = ViewModelActionLambda(vm, 2)
                val viewModelScope = vm.viewModelScope
                val dispatcher = DispatcherProvider.defaultDispatcher
                CommonUtils2.launchCoroutine(
                    viewModelScope,
                    IoDispatcher2.dispatcher,
                    null,
                    SuspendTask3(vm, onDone, null, 8),
                    2
                )
                return Unit
            }
            7 -> {
                // When a current state exists and differs from the normalized last state, only
                // zoomEnabled is set. Otherwise Cancel is logged and the main screen is bound, as
                // in index 5 but without its autoCorrection check or zoom reset.
                if (vm.currentState.value != null && vm.currentState.value != vm.normalizeState(vm.lastState, false)) {
                    vm.zoomEnabled.value = true
                } else {
                    AnalyticsReporter.trackEvent(
                        vm.eventLogger,
                        AnalyticsEvent2.Cancel,
                        AnalyticsScreen.Crop,
                        null,
                        null,
                        12
                    )
                    vm.bind(vm, UndoCoroutine(NavDestination.MainScreen))
                }
                return Unit
            }
            8 -> {
                vm.flip(true, false)
                return Unit
            }
            9 -> {
                vm.autoCropEnabled.value = false
                return Unit
            }
            else -> {
                // A null current state or a null autoCorrection gives false.
                return (vm.currentState.value as CropParameters?)?.autoCorrection ?: false
            }
        }
    }
}
