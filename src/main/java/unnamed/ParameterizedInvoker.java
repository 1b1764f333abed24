/*
 * Holds the arguments of one ComposeWidgets.ImageSlider call and replays that call when invoked
 * with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParameterizedInvoker implements Function2 {
    public final Modifier modifier;
    public final MonochromeViewModel state;
    public final float trackWidth;
    public final float trackHeight;
    public final int steps;
    public final Function1 onValueChange;
    public final Function0 onValueChangeFinished;
    public final Function1 valueLabel;
    public final Function0 onReset;
    /**
     * Flags from the captured call. The Integer passed to invoke is otherwise unused; its getClass
     * call throws when it is null.
     */
    public final int flags;

    public ParameterizedInvoker(Modifier modifier, MonochromeViewModel state, float trackWidth, float trackHeight, int steps, Function1 onValueChange, Function0 onValueChangeFinished, Function1 valueLabel, Function0 onReset, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.trackWidth = trackWidth;
        this.trackHeight = trackHeight;
        this.steps = steps;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.valueLabel = valueLabel;
        this.onReset = onReset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before ChangedFlags.update, so a stored 6 is passed as
        // 7 and a stored 7 stays 7.
        int pP0 = ChangedFlags.update(this.flags | 1);
        ComposeWidgets.ImageSlider(this.modifier, this.state, this.trackWidth, this.trackHeight, this.steps, this.onValueChange, this.onValueChangeFinished, this.valueLabel, this.onReset, composer, pP0);
        return Unit.INSTANCE;
    }
}
