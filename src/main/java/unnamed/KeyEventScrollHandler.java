package unnamed;

import android.view.KeyEvent;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyEventScrollHandler implements Function1 {
    public final Function2 listener;
    public final long durationMs;
    public final float scrollAmount;

    public KeyEventScrollHandler(float scrollHackAmount, long scrollDurationMs, Function2 listener) {
        this.listener = listener;
        this.durationMs = scrollDurationMs;
        this.scrollAmount = scrollHackAmount;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).getNativeKeyEvent();
        keyEvent.getClass();
        int type = IconContent.getEventType(keyEvent);
        boolean z = false;
        if (type == 2) {
            long keyCode = KeyCodeMapper.fromKeyCode(keyEvent.getKeyCode());
            boolean isVerticalIncrease = KeyMap.matches(keyCode, KeyMap.verticalIncreaseKey);
            Function2 listener = this.listener;
            long duration = this.durationMs;
            float baseAmount = this.scrollAmount;
            if (isVerticalIncrease) {
                SliderOrientation orientation = SliderOrientation.VERTICAL;
                Pair result = SliderComponents.clampThumbPosition(orientation, duration, baseAmount, true);
                if ((Boolean) result.getFirst()) {
                    listener.invoke(orientation, result.getSecond());
                }
                z = true;
            } else {
                if (KeyMap.matches(keyCode, KeyMap.verticalDecreaseKey)) {
                    SliderOrientation orientation = SliderOrientation.VERTICAL;
                    Pair result = SliderComponents.clampThumbPosition(orientation, duration, baseAmount, false);
                    if ((Boolean) result.getFirst()) {
                        listener.invoke(orientation, result.getSecond());
                    }
                    z = true;
                } else {
                    if (KeyMap.matches(keyCode, KeyMap.horizontalDecreaseKey)) {
                        SliderOrientation orientation = SliderOrientation.HORIZONTAL;
                        Pair result = SliderComponents.clampThumbPosition(orientation, duration, baseAmount, false);
                        if ((Boolean) result.getFirst()) {
                            listener.invoke(orientation, result.getSecond());
                        }
                        z = true;
                    } else {
                        if (KeyMap.matches(keyCode, KeyMap.horizontalIncreaseKey)) {
                            SliderOrientation orientation = SliderOrientation.HORIZONTAL;
                            Pair result = SliderComponents.clampThumbPosition(orientation, duration, baseAmount, true);
                            if ((Boolean) result.getFirst()) {
                                listener.invoke(orientation, result.getSecond());
                            }
                            z = true;
                        }
                    }
                }
            }
        }
        return z;
    }
}
