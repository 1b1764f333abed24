package unnamed

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The accessibility state a screen observes while it is resumed (ActionLambda2 kind 2 reads the
 * current values into the states and registers the listeners): whether accessibility is on
 * ([enabledState]), and, when asked for, touch exploration ([touchExplorationListener]) and the
 * enabled services ([servicesListener], API 33 and up).
 */
class AccessibilityStateListener(
    observeTouchExploration: Boolean,
    observeServices: Boolean,
) : AccessibilityManager.AccessibilityStateChangeListener {
    @JvmField
    val enabledState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val touchExplorationListener: TouchExplorationListener? = if (observeTouchExploration) TouchExplorationListener() else null

    @JvmField
    val servicesListener: ServicesStateListener? = if (observeServices) ServicesStateListener() else null

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        enabledState.value = enabled
    }

    companion object {
        /** Whether an enabled service acts on the screen for the user (it can perform gestures). */
        @JvmStatic
        fun servicesEnabled(manager: AccessibilityManager): Boolean =
            enabledServices(manager).any { it.capabilities and AccessibilityServiceInfo.CAPABILITY_CAN_PERFORM_GESTURES != 0 }

        /** Whether an enabled service reads the screen's content (it can retrieve window content). */
        @JvmStatic
        fun secondaryServicesEnabled(manager: AccessibilityManager): Boolean =
            enabledServices(manager).any { it.capabilities and AccessibilityServiceInfo.CAPABILITY_CAN_RETRIEVE_WINDOW_CONTENT != 0 }

        private fun enabledServices(manager: AccessibilityManager): List<AccessibilityServiceInfo> =
            manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK) ?: emptyList()
    }
}

/** Whether touch exploration is on, kept up to date once registered with the manager. */
class TouchExplorationListener : AccessibilityManager.TouchExplorationStateChangeListener {
    @JvmField
    val enabledState: MutableState<Boolean> = mutableStateOf(false)

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        enabledState.value = enabled
    }
}

/**
 * The two service checks of [AccessibilityStateListener] ([primaryState]: servicesEnabled,
 * [secondaryState]: secondaryServicesEnabled), read again whenever the enabled services change.
 */
class ServicesStateListener {
    @JvmField
    val primaryState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val secondaryState: MutableState<Boolean> = mutableStateOf(false)

    fun onServicesChanged(manager: AccessibilityManager) {
        primaryState.value = AccessibilityStateListener.servicesEnabled(manager)
        secondaryState.value = AccessibilityStateListener.secondaryServicesEnabled(manager)
    }
}

/** The platform's services listener as a [ServicesStateListener] is registered through it. */
object ListenerAdapters {
    @JvmStatic
    @RequiresApi(33)
    fun asServicesStateListener(listener: ServicesStateListener): AccessibilityManager.AccessibilityServicesStateChangeListener =
        AccessibilityManager.AccessibilityServicesStateChangeListener { manager -> listener.onServicesChanged(manager) }
}

/** AccessibilityManager calls that exist from API 33 on. */
@RequiresApi(33)
object AccessibilityApi33 {
    @JvmStatic
    fun addServicesStateListener(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) {
        manager.addAccessibilityServicesStateChangeListener(listener)
    }
}
