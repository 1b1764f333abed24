/*
 * Flow collector that sends each emitted value to the branch chosen by kind, casting target and
 * value to the types that branch expects. Kinds 0 to 14 each have their own branch. Any other kind
 * falls into the last branch, which updates premium locks on a DeviceStateViewModel. Callers must
 * pair each kind with a matching target type, since a mismatch fails at the cast with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.firebase.sessions.SessionData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import org.json.JSONObject

class EmitRouter(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val store = target as ViewAnchor
                // Stylus handwriting starts only on API 34 and above; on older devices the
                // emission is ignored, and the emitted value is never read.
                if (Build.VERSION.SDK_INT >= 34) store.inputMethodManager().startStylusHandwriting(store.view as View)
            }
            1 -> (target as AdjustmentViewModel).save()
            // The default easing curve reshapes drag progress before the animation, so linear drag
            // input gives eased motion.
            2 -> (target as FloatAnimator).animateTo(EasingCurves.Default.transform((value as DragEvent).progress))
            3 -> {
                val obj = target as Cache
                // Refresh is skipped while the cache's current state is an ExcludedEvent.
                if (obj.state.current() !is ExcludedEvent) obj.refresh(explicit = true)
            }
            4 -> {
                (target as ToggleHolder).enabled = value as Boolean
            }
            5 -> {
                (target as EditorViewModel).error.value = value as Boolean
            }
            6 -> (target as SliderHolder).state.set(value as Float)
            // Idle turns retry on. Loaded resets the load and then passes its payload to target
            // itself. Any other value goes to fail().
            7 -> when (value) {
                is Idle -> (target as RetryingLoad).setRetry(true)
                is Loaded -> {
                    (target as RetryingLoad).reset()
                    target.invoke(value.value)
                }
                else -> fail()
            }
            8 -> {
                val vm = target as OnboardingQuizViewModel
                val idx = value as Int
                // An index at or beyond the step count is ignored rather than used.
                if (idx < vm.steps.size) {
                    val screen = when (vm.steps[idx]) {
                        WelcomeQuiz -> "Welcome Screen"
                        is Quiz -> null
                        is AnalyzeQuiz -> "Analyze"
                        is BeforeAfterQuiz -> "Before-After"
                        is PersonalizationQuiz -> "Personalization"
                        else -> {
                            fail()
                            return
                        }
                    }
                    // A null screen, which Quiz steps produce, skips both the selection update and
                    // the analytics event.
                    if (screen != null) {
                        vm.selectedOption = screen
                        vm.analytics.trackEvent(AnalyticsEvent2.Screen, label = screen)
                    }
                }
            }
            9 -> {
                val store = (target as ScopeHolder).settings
                if (value as Boolean) {
                    val entitlement = store.storageInfo.overallState.value
                    // Delivery starts for any entitlement other than PrimeActive or PrimeNone; a
                    // false value does nothing.
                    if (entitlement !is PrimeActive && entitlement != PrimeNone) {
                        Log.d("PrimeAssetsDelivery", "prime entitlement — starting delivery")
                        store.startDelivery()
                    }
                }
            }
            10 -> {
                val event = value as PrimePurchase
                (target as SessionViewModel).resources.trackEvent(
                    AnalyticsEvent2.PrimeActivated,
                    label = "Shown",
                    params = JSONObject().put("product_id", event.productId),
                )
            }
            11 -> {
                val collector = target as SessionCollector
                val data = value as SessionData
                // latest is stored before any flush, and pending is cleared before flush() so that
                // this emission triggers the flush only once.
                collector.latest = data
                if (collector.pending) {
                    collector.pending = false
                    collector.flush()
                }
                // Every emission then sends the session id with a GENERAL notification, whether or
                // not a flush happened.
                collector.send(data.sessionDetails.sessionId, NotificationKind.GENERAL)
            }
            12 -> {
                val vm = target as ShowOriginalViewModel
                // Loading schedules a render and launches a BackgroundTask on the Default
                // dispatcher. Ready clears emittedRange and recomputes the viewport from the
                // current frame size. Other values are ignored.
                when (value) {
                    is Loading -> {
                        vm.scheduleRender()
                        vm.viewModelScope.launchCoroutineWithDefaults(
                            DispatcherProvider.Default,
                            block = BackgroundTask(vm, false, null, 9),
                        )
                    }
                    is Ready -> {
                        vm.emittedRange = null
                        vm.updateViewport((vm.frameSize.value as PointerOffset).packedValue)
                    }
                    else -> Unit
                }
            }
            13 -> {
                (target as SoundManager).enabled = value as Boolean
            }
            14 -> {
                (target as SoundHandle).flow.value = value as Boolean
            }
            else -> {
                val results = value as Map<SkinPart?, SkinStatus?>
                val flow = (target as DeviceStateViewModel).stateFlow
                flow.update { current ->
                    current.copy(
                        tools = current.tools.map { tool ->
                            val part = when (tool.type.ordinal) {
                                9 -> SkinPart.FACE
                                10 -> SkinPart.SKIN
                                11 -> SkinPart.BODY
                                else -> null
                            }
                            // A tool is premium-locked exactly when its part's status in results
                            // is SkinNone; a missing entry reads as null and leaves it unlocked.
                            tool.copy(isPremiumLocked = results[part] == SkinNone)
                        }.toImmutableList(),
                    )
                }
            }
        }
    }
}
