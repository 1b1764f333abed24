package unnamed

import com.galrotra.luminar.feature.navigation.contract.destination.SettingsSectionKey

/** Argument checks; and a settings section's tab, as the section's entry names it. */
object IconContent {
    /** SuspendResultContinuation2's suspend body: nothing shows its work, so it completes at once. */
    @JvmStatic
    fun resolve(a: Any?, b: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? = Unit

    /** The onboarding screen (OnboardingScreen) of [viewModel], resolved there when null. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun onboardingContent(viewModel: BaseViewModel?) = OnboardingScreen(viewModel)

    /** The settings tab of [section] (SettingsSectionMapper.toTab). */
    @JvmStatic
    fun iconFor(section: SettingsSectionKey): SettingsTab = SettingsSectionMapper.toTab(section)

    /** Fails with a NullPointerException saying [message] when [value] is null. */
    @JvmStatic
    fun k(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    /** The type of the platform key [event]: 1 key up, 2 key down, 0 other (see zt4.w). */
    @JvmStatic
    fun getEventType(event: android.view.KeyEvent): Int = zt4.w(event)

    /** The key of the platform key [event], as its packed code (Compose's Key). */
    @JvmStatic
    fun getKey(event: android.view.KeyEvent): Long = androidx.compose.ui.input.key.Key(event.keyCode).keyCode

    /** The relight tool's deprecation banner (ComposeLambda kind 1) while [state] is unset or Shown. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun DeprecationNotice(state: DeprecationState?, onStateChange: (DeprecationState) -> Unit, modifier: androidx.compose.ui.Modifier?) {
        ComposeLambda(false, onStateChange, AppTheme.current.colors)
            .invoke(state == null || state == DeprecationState.Shown, androidx.compose.runtime.currentComposer, 0)
    }
}
