/*
 * Pointer input handler that stores a gesture's callbacks and state and, on each invocation, hands
 * them to GestureUtils.runGesture split across two objects. StartTracking receives the anchor, the
 * coroutine scope and the start callback. GestureLoop receives the input scope, slop, move and end
 * callbacks, velocity tracker, config state and anchor. Because anchor and state go to both
 * objects, the start phase and the loop act on the same animatable and coroutine scope.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class PointerGestureHandler implements PointerInputEventHandler {
    public final Animatable2 anchor;
    public final CoroutineScope state;
    public final Function0 onStart;
    public final float slop;
    public final Function1 onEnd;
    public final Function1 onMove;
    public final MutableIntState config;
    public final MonochromeViewModel velocityTracker;

    /**
     * Parameter order differs from field order: onMove comes before velocityTracker, and onEnd
     * after it.
     */
    public PointerGestureHandler(Animatable2 anchor, CoroutineScope state, Function0 onStart, float slop, Function1 onMove, MonochromeViewModel velocityTracker, Function1 onEnd, MutableIntState config) {
        this.anchor = anchor;
        this.state = state;
        this.onStart = onStart;
        this.slop = slop;
        this.onMove = onMove;
        this.velocityTracker = velocityTracker;
        this.onEnd = onEnd;
        this.config = config;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // New StartTracking and GestureLoop objects are built on every invocation; the trailing 4
        // is passed through to StartTracking unchanged.
        return GestureUtils.runGesture(scope, new StartTracking(this.anchor, this.state, this.onStart, 4), new GestureLoop(scope, this.slop, this.onMove, this.velocityTracker, this.state, this.onEnd, this.config, this.anchor), continuation);
    }
}
