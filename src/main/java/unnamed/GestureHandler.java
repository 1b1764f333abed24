/*
 * Supplies the pointer-input block for a Compose gesture area tied to a ShowOriginalViewModel.
 * variant and flag, fixed at construction, pick one of three routes: tap detection through
 * DelayHelper.detectGestures, a SuspendTaskLambda2 block, or a GestureRotationTracker that reports
 * to a RotationOwner. The last two both run through Dispatch.runWithContext on the given scope.
 * Each invoke builds new detector objects from the same fields.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
/**
 * Variant 0 detects gestures through ViewerTapCallback, and any other variant goes to trackRotation.
 * The model must match the view model type each path casts to.
 */
public final class GestureHandler implements PointerInputEventHandler {

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation
    ) {

        switch(this.variant){
            case 0:{
                ShowOriginalViewModel viewModel = (ShowOriginalViewModel) this.model;
                ViewerTapCallback pointerInputDetector = new ViewerTapCallback(
                        this.flag,
                        viewModel
                );
                // The three nulls and 14 are passed to detectGestures as given, and its result,
                // suspension marker or not, is returned directly.
                return DelayHelper.detectGestures(pointerInputScope, pointerInputDetector, null, null, null, continuation, 14);
            }
            default:{
                return this.trackRotation(pointerInputScope, continuation);
            }
        }
    }



    private final Object trackRotation(PointerInputScope pointerInputScope, Continuation continuation
    ) {

        // The cast runs before either branch, so a model of another type fails here with
        // ClassCastException on both paths.
        ShowOriginalViewModel viewModel = (ShowOriginalViewModel) this.model;
        // flag chooses the path: when true, the block is built around SuspendTask2Layer; when
        // false, a GestureRotationTracker feeds a RotationOwner.
        if (this.flag) {
            SuspendTask2Layer info = new SuspendTask2Layer(viewModel, 15);
            SuspendTaskLambda2 gesturePointerInputBlock = new SuspendTaskLambda2(  5,  info);

            return Dispatch.runWithContext(pointerInputScope, gesturePointerInputBlock, continuation);
        } else {
            RotationOwner consumer = new RotationOwner(  viewModel);
            GestureRotationTracker tracker = new GestureRotationTracker(  consumer,  null);
            Object result = Dispatch.runWithContext(pointerInputScope,  tracker,  continuation);
            // The suspension marker is passed up unchanged so the caller suspends; any completed
            // result is replaced by Unit.
            return result == CoroutineStatus.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;

        }
    }


    /**
     * All three fields are final, so a handler's route never changes after construction.
     */
    public final boolean flag;
    public final ViewModel model;
    public final int variant;

    public GestureHandler(boolean flag, ViewModel model, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.model = model;
    }
}
