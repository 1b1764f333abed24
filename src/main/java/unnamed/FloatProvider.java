/*
 * A no-argument function that returns the float captured at construction, boxed as a Float on each
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class FloatProvider implements Function0 {
    public final float value;

    public FloatProvider(float f) {
        this.value = f;
    }

    @Override
    @NotNull public final Float invoke() {
        return Float.valueOf(this.value);
    }
}
