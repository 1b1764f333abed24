/*
 * Runs one of many unrelated actions, chosen by kind, against target, so one Runnable class can be
 * posted for any of them. Each branch casts target to the type that kind expects, so a kind paired
 * with the wrong target fails with ClassCastException when run rather than when built. Kinds 0 to
 * 22 have their own branches, and any other value falls to the last one. No state is kept between
 * runs: each run reads and changes only target and what target reaches.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.ui.PlayerView
import com.adapty.internal.utils.LifecycleManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialCalendarGridView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.ClockFaceView
import com.dornetia.sdk.paywall.view.DornetiaPaywallActivity
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.TTAppEventLogger
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

@Suppress("UNCHECKED_CAST")
class DispatchRunnable2(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> LifecycleManager.a(target as LifecycleManager)
            1 -> (target as so4?)?.cancel(null)
            2 -> (target as lh5).apply {
                // Both values are read once up front. If the thread is interrupted while waiting
                // on the lock, the write is skipped and nothing is reported.
                val lock = e0
                val output = x
                if (output != null) {
                    try {
                        lock.acquire()
                        try {
                            output.q(b.a())
                        } finally {
                            lock.release()
                        }
                    } catch (ignore: InterruptedException) {
                    }
                }
            }
            3 -> (target as vh5).c()
            4 -> ((target as n34).a as ClosableSubscription).u()
            5 -> MaterialButton.a(target as MaterialButton)
            6 -> MaterialCalendarGridView.a(target as MaterialCalendarGridView)
            7 -> (target as e17).o()
            8 -> (target as PlayerView).invalidate()
            9 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            10 -> (target as ClockFaceView).j()
            11 -> fr7.a(target as fr7)
            12 -> gr7.a(target as gr7)
            13 -> (target as EraseActionSet).apply {
                // Locking the deque keeps it from changing while it is joined. Each entry is
                // followed by c, so ["x","y"] with c = "," is stored under key b as "x,y,".
                synchronized(d as ArrayDeque<*>){
                    (a as SharedPreferences).edit().putString(b as String, StringBuilder().apply {
                        for(v in d as ArrayDeque<String>) append(v).append(c as String)
                    }.toString()).apply()
                }
            }
            14 -> (target as BehaviorCallbackHandler).apply {
                // The flag is cleared first so that this handler can be posted again while it
                // runs.
                posted = false
                (this.target as SideSheetBehavior<*>).apply {
                    if (i?.f() ?: false){
                        // When i?.f() is true the update is scheduled again. Otherwise w(offset)
                        // is called only while h is 2, and nothing happens for any other h.
                        scheduleUpdate(offset)
                    } else if (h == 2){
                        w(offset)
                    }
                }

            }
            15 -> (target as cr8).apply {
                val surfaceToRelease = i
                // Callbacks are cleared only when a surface was held. Both g and the surface are
                // then released and nulled, so a second run does nothing.
                surfaceToRelease?.let {
                    for(cb in a as CopyOnWriteArrayList<pw2>) cb.a.I(null)
                }
                g?.release()
                surfaceToRelease?.release()
                g = null
                i = null
            }
            16 -> (target as BottomSheetBehavior<*>).apply { DornetiaPaywallActivity.v(this) }
            17 -> (target as OverlayAttacher).apply {
                val parent = overlayView.parent
                if(parent is ViewGroup) parent.removeView(overlayView)
            }
            18 -> TTAppEventLogger.i(target as TikTokBusinessSdk.FetchDeferredDeeplinkCompletion)
            19 -> (target  as TextInputLayout).e.requestLayout()
            20 -> (target as if9).apply {
                val a = b
                // n is cleared before anything else, so it is cleared even when the queue is
                // dropped below.
                n = null
                val r = m
                val vw = this.a
                // Another focused text editor owns the keyboard: drop the queued commands.
                if(!vw.isFocused && vw.rootView.findFocus()?.onCheckIsTextEditor() == true){
                    r.h()
                    return@apply
                }
                var enterPressed: Boolean? = null
                var keyboardShown: Boolean? = null
                val commands = r.a
                // Later commands override earlier ones. Ordinal 0 sets both flags true and ordinal
                // 1 sets both false. Ordinals 2 and 3 set only the keyboard flag, and are ignored
                // once enterPressed is false. For example, [1, 2] leaves enterPressed and
                // keyboardShown both false.
                for (i in 0 until r.c) {
                    val command = commands[i] as SoftwareKeyboardCommand
                    when(command.ordinal){
                        0 -> {
                            enterPressed = true
                            keyboardShown = true
                        }
                        1 -> {
                            enterPressed = false
                            keyboardShown = false
                        }
                        2, 3 -> if(enterPressed != false) {
                            keyboardShown = command == SoftwareKeyboardCommand.ShowKeyboard
                        }
                        else -> {
                            // An unknown ordinal returns here before r.h() is reached, so the
                            // queue is not cleared on this path.
                            Errors.g()
                            return@apply
                        }
                    }
                }
                // The queue is cleared before acting, so the commands applied below are not
                // applied again.
                r.h()
                // When enterPressed is true, input is restarted before the keyboard is shown or
                // hidden. When it is false, input is restarted after (see the end of this branch).
                if (enterPressed == true) ((a.c as pz4).value as InputMethodManager).restartInput(a.b as View)
                keyboardShown?.let { show ->
                    if (show) {
                        (a.d as wk3).t()
                    } else {
                        val store = (a.d as wk3).a as PreferenceStore
                        val view = store.c as View?
                        val controller = view?.windowInsetsController
                        if (controller != null) {
                            // The flag is handed to the listener. The direct
                            // hideSoftInputFromWindow call runs only if registering the listener
                            // did not set it. The listener is then removed, and the IME inset is
                            // hidden through the controller.
                            val showedOnce = AtomicBoolean(false)
                            val listener = tn8(showedOnce)
                            controller.addOnControllableInsetsChangedListener(listener)
                            if (!showedOnce.get() && view != null) {
                                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                    .hideSoftInputFromWindow(view.windowToken, 0)
                            }
                            controller.removeOnControllableInsetsChangedListener(listener)
                            controller.hide(WindowInsets.Type.ime())
                        } else {
                            // Without a windowInsetsController, the keyboard is hidden through
                            // store.b's window token. If store.b is null, nothing is hidden.
                            val fallback = store.b as View?
                            if (fallback != null) {
                                (fallback.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                    .hideSoftInputFromWindow(fallback.windowToken, 0)
                            }
                        }
                    }
                }
                if (enterPressed == false) ((a.c as pz4).value as InputMethodManager).restartInput(a.b as View)
            }
            21 -> (target as r32).apply {
                (c as AtomicReference<Any?>).set(null)
                var compareClone: Map<*, *>? = null
                synchronized(this) {
                    val marked = b as AtomicMarkableReference<mv4>
                    // The snapshot is taken only when the mark is set, holding this object's lock
                    // and then the referenced object's lock. The mark is cleared but the reference
                    // is kept, so the next run writes nothing until the mark is set again.
                    if (marked.isMarked) {
                        val reference = marked.reference
                        synchronized(reference) {
                            // The copy is made while the map is locked, so later changes to
                            // reference.a do not reach the map handed to the writer.
                            compareClone = Collections.unmodifiableMap(HashMap(reference.a))
                        }
                        marked.set(marked.reference, false)
                    }
                }
                // The writer runs outside both locks, using the copy.
                compareClone?.let { map ->
                    val writer = d as ob1
                    (writer.a as tu5).h(writer.c as String, map, a)
                }
            }
            22 -> (target as gga).apply{
                io.sentry.android.core.k0.p("FirebaseMessaging", "Service took too long to process intent: ${a.action} finishing.")
                // The task is completed with null after the timeout is logged.
                b.trySetResult(null)
            }
            else -> (target as ci9).apply { (e as qu7).s(j4a(this, 5)) }
        }
    }
}
