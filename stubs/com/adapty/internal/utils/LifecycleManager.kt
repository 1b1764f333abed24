// Stand-in for the Adapty SDK's internal LifecycleManager (com.adapty.internal.utils), which no registry here
// serves. The SDK's app-lifecycle tracking has nothing to do here.
package com.adapty.internal.utils

class LifecycleManager {
    companion object {
        @JvmStatic
        fun a(manager: LifecycleManager) {
        }
    }
}
