/*
 * One class serving as two suspend lambdas, chosen by kind in the constructor. For kind 0, the
 * slider's value is compared with a threshold: if it reaches the threshold the callback runs,
 * otherwise the slider is reset to zero. Kind 1 launches a SuspendDispatchLambda on the received
 * scope with the received float. invoke builds a fresh instance per call around the given
 * continuation and runs invokeSuspend at once; neither branch suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class MotionSuspendLambda extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    /**
     * 0 for the slider form and 1 for the page-state form.
     */
    public final int kind;
    /**
     * Threshold for kind 0, or the float argument for kind 1.
     */
    public float value;
    /**
     * A Function0 for kind 0, or the CoroutineScope for kind 1.
     */
    public Object callback;
    public final Object state;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Object state = this.state;
        CoroutineScope scope = (CoroutineScope) p1;
        Number number = (Number) p2;
        switch (kind) {
            case 0: {
                // Kind 0 ignores the float argument; the threshold is the one captured in this
                // instance.
                number.floatValue();
                Continuation completion = (Continuation) p3;
                return new MotionSuspendLambda(value, (Function0) callback, (FloatValueState) state, completion).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                float floatValue = number.floatValue();
                Continuation completion = (Continuation) p3;
                // The scope and argument are stored on the new instance because invokeSuspend
                // reads them from fields.
                MotionSuspendLambda lambda = new MotionSuspendLambda((PageViewModelState) state, completion);
                lambda.callback = scope;
                lambda.value = floatValue;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }

        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object state = this.state;
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CommonUtils.throwIfFailure(result);
                FloatValueState sliderState = (FloatValueState) state;
                ShapeValue iconSize = ConfirmDialogComponents.INSTANCE.getIconSizeSmall();
                // With a threshold of 0.9, a slider at 0.95 runs the callback, while one at 0.5
                // snaps back to 0.
                if (sliderState.getValue() >= this.value) {
                    ((Function0) this.callback).invoke();
                } else {
                    sliderState.setValue(0.0f);
                }
                return Unit.INSTANCE;
            }

            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CommonUtils.throwIfFailure(result);
                CoroutineScope scope = (CoroutineScope) this.callback;
                float value = this.value;
                // The captured value is forwarded to the dispatched lambda along with the page
                // state.
                CommonUtils2.launchCoroutineWithDefaults(scope, null, null, new SuspendDispatchLambda((PageViewModelState) state, value, null, 8), 3);
                return Unit.INSTANCE;
            }
        }
    }

    public MotionSuspendLambda(float f, Function0 function0, FloatValueState sliderState, Continuation continuation2) {
        super(3, continuation2);
        this.kind = 0;
        this.value = f;
        this.callback = function0;
        this.state = sliderState;
    }

    /**
     * value and callback stay unset here; invoke fills them before invokeSuspend reads them.
     */
    public MotionSuspendLambda(PageViewModelState pageViewModelState, Continuation continuation2) {
        super(3, continuation2);
        this.kind = 1;
        this.state = pageViewModelState;
    }
}
