package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;

public final class ProgressIndicatorContent implements Function2 {
    public final float range;
    public final Density density;
    public final float height;
    public final boolean animated;
    public final float padding;
    public final MutableState scrollState;
    public final State progressState;
    public final MutableIntState callback;

    public ProgressIndicatorContent(float range, Density density, float height, boolean animated,
                             float padding, MutableState scrollState,
                             State progressState, MutableIntState callback) {
        this.range = range;
        this.density = density;
        this.height = height;
        this.animated = animated;
        this.padding = padding;
        this.scrollState = scrollState;
        this.progressState = progressState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int flags = (Integer) o2;
        ComposerImpl it = ComposerImpl.of(composer);
        if (it.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier bar = androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE, 1.0f);
            float fraction = DensityCalls.toPx(density, ((Number) progressState.getValue()).floatValue() / 4.0f);
            float range = RangeUtils.coerceInFloat(fraction, -this.range, this.range);
            UiUtils.AnimatedBars(bar, this.range,
                    range,
                    height, animated, it, 3078);

            float scrollableHeight = 0.7f + 0.59999996f * height;
            Modifier bar2 = androidx.compose.foundation.layout.b.p(
                    AlignScope.INSTANCE.align(EmptyModifier.INSTANCE, Alignments.contentAlignment), 15.0f);
            boolean invalid = it.changed(padding) | it.changed(scrollableHeight)
                    | it.changedValue(this.scrollState)
                    | it.changedInstance(progressState);
            Object obj = it.rememberedValue();
            if (invalid || obj == EmptySlot.EMPTY) {
                PlacementCallback fraction1 = new PlacementCallback(padding, scrollableHeight, progressState,
                        this.callback, this.scrollState);
                it.updateRememberedValue(fraction1);
                obj = fraction1;
            }

            UiUtils.Divider(ModifierTransforms.applyFactor(AppUtils.onPlacedCallback(bar2, (Function1) obj), scrollableHeight), it, 0);
        } else {
            it.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
