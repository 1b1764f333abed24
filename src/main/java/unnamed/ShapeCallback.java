package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The value handler of one of the body tool's arc sliders: each value the drag reaches is set on the
 * view model, reported under source. Kind 2 is the shape slider; any other kind (3) the abdomen
 * slider.
 */
public final class ShapeCallback implements Function1 {
    public final HomeViewModel viewModel;
    public final String source;
    public final int kind;

    public ShapeCallback(HomeViewModel viewModel, String source, int kind) {
        this.viewModel = viewModel;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        float v = ((Float) value).floatValue();
        // The view model's own defaults: feedback on, the value set at once rather than animated.
        if (kind == 2) {
            viewModel.setShapeValue(source, v, true, false);
        } else {
            viewModel.setAbdomenValue(source, v, true, false);
        }
        return Unit.INSTANCE;
    }
}
