package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * The portrait-bokeh screen's shape pager under its short name (ComposeParcelUtils.PagerScreen), with
 * the screen's composer handed on to the composables of BokehShapePager.kt. The callers' changed
 * masks are for their own argument order, so these composables compare every argument (0).
 */
public final class h57 {
    private h57() {
    }

    /** The pager's page of shape. */
    public static int g(ShapeType shape) {
        return BokehShapePagerKt.shapePage(shape);
    }

    /** Keeps pager on shape when the state's shape changes; onInPlace once it stands there. */
    public static void d(ShapeType shape, PagerState pager, Function0 onInPlace, Composer composer, int changed) {
        BokehShapePagerKt.BokehPagerFollowsShape(shape, pager, onInPlace, composer, 0);
    }

    /** Runs onUserDrag whenever the user starts dragging pager. */
    public static void a(PagerState pager, Function0 onUserDrag, Composer composer, int changed) {
        BokehShapePagerKt.BokehPagerDragWatcher(pager, onUserDrag, composer, 0);
    }

    /** The shapes' pager (see BokehShapePagerKt.BokehShapePager). */
    public static void f(PagerState pager, ShapeType shape, boolean depthEnabled, boolean active, Boolean inPlace,
            BokehViewModel model, Composer composer, int changed) {
        BokehShapePagerKt.BokehShapePager(pager, shape, depthEnabled, active, inPlace, model, composer, 0);
    }

    /** The blur amount's slider beside the pager (see BokehShapePagerKt.BokehBlurSlider). */
    public static void blurAmount(MutableState<?> blurState, BokehViewModel model, Modifier modifier, float horizontalPadding,
            Composer composer, int changed) {
        BokehShapePagerKt.BokehBlurSlider(blurState, model, modifier, horizontalPadding, composer, 0);
    }
}
