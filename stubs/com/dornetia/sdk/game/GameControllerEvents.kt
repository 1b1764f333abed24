// Stand-in for the paywall/subscription SDK's game controller handlers a and b (com.dornetia.sdk.game), which no registry here serves.
@file:JvmName("GameControllerEvents")

package com.dornetia.sdk.game

import android.view.KeyEvent
import android.view.MotionEvent

/** Game controller motion on a paywall; no paywall is shown here. */
fun a(event: MotionEvent) {
}

/** Game controller key on a paywall; no paywall is shown here. */
fun b(event: KeyEvent) {
}
