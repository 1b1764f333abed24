package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

/**
 * The tap and drag-start handlers of the body tool's arc sliders. A tap (kind 5 the shape slider,
 * 7 the abdomen slider) resets that slider: the reset is reported and the value animates back to
 * the default the view model falls back to (shape 0.5, abdomen 0). A drag start (kind 6 the shape
 * slider, 4 the abdomen slider) stops that slider's running value animation, so the drag takes over.
 */
public final class ShapeAction implements Function0 {
    public final HomeViewModel viewModel;
    public final String source;
    public final int kind;

    public ShapeAction(HomeViewModel viewModel, String source, int kind) {
        this.viewModel = viewModel;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
                viewModel.trackReset(BodyPart.SHAPE);
                viewModel.setShapeValue(source, 0.5f, true, true);
                break;
            case 7:
                viewModel.trackReset(BodyPart.ABDOMEN);
                viewModel.setAbdomenValue(source, 0.0f, true, true);
                break;
            case 6:
                stopAnimation("shapeValue");
                break;
            default:
                stopAnimation("abdomenValue");
                break;
        }
        return Unit.INSTANCE;
    }

    /** Cancels the value animation the view model runs under key (see animateValue). */
    private void stopAnimation(String key) {
        Job job = viewModel.getPendingJobs().remove(key);
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }
}
