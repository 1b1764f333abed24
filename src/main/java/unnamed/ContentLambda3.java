/*
 * Captures the arguments of one SliderBody call so Compose can invoke it again with a new
 * Composer. invoke forwards them unchanged except for the changed flags and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final SliderOrientation $state;
    public final long $color;
    public final float $sliderWidth;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function2 $content;
    public final int $$changed;

    public ContentLambda3(SliderOrientation state, long color, float sliderWidth, boolean enabled, Modifier modifier, Function2 function2, int i) {
        this.$state = state;
        this.$color = color;
        this.$sliderWidth = sliderWidth;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$content = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer composer2 = (Composer) composer;
        // Bit 1 is ORed into the captured flags before updateChangedFlags. The second invoke
        // argument is ignored.
        SliderComponents.SliderBody(this.$state, this.$color, this.$sliderWidth, this.$enabled, this.$modifier, this.$content, composer2, ComposeChangedFlags.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
