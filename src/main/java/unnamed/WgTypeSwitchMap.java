package unnamed;

import com.airbnb.lottie.compose.LottieCancellationBehavior;

public abstract class WgTypeSwitchMap {

    public static final int[] $SwitchMap$unnamed$wg5;

    static {
        int[] modes = new int[LottieCancellationBehavior.values().length];
        try {
            LottieCancellationBehavior immediately = LottieCancellationBehavior.Immediately;
            // Slot 1 is set to 1. A NoSuchFieldError leaves the whole table zero.
            modes[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$wg5 = modes;
    }
}
