/*
 * Function1 that dispatches on a kind fixed at construction to one of sixteen actions on a shared
 * VibranceSaturationViewModel. The actions animate or directly set saturation and vibrance, add or
 * remove a SoundEffect on effectChannel, log a LogEntry, or map a float through AnimationFunction.
 * Several kinds repeat an action: 0 and 14, 1 and default, 2 and 6, 3 and 11, 4 and 12, 5 and 9, 7
 * and 8, and 10 and 13. p1 is cast to whatever type its case needs, so an argument of the wrong
 * type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchSetter implements Function1 {
    public final VibranceSaturationViewModel target;
    public final int kind;

    public SwitchSetter(VibranceSaturationViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        VibranceSaturationViewModel target = this.target;
        switch(this.kind) {
            case 0:
                target.animateSaturation((Float) p1);
                return Unit.INSTANCE;
            case 1:
                target.animateVibrance((Float) p1);
                return Unit.INSTANCE;
            case 2: {
                float value = (Float) p1;
                // Kinds 2 and 6 alone return a computed value instead of Unit; p1 is unboxed
                // first, so a null argument throws NullPointerException.
                return AnimationFunction.apply(value, 3);
            }
            case 3: {
                SoundEffect it = (SoundEffect)p1;
                target.effectChannel.remove(it);
                return Unit.INSTANCE;
            }
            case 4: {
                LogEntry it = (LogEntry)p1;
                target.logger.sink.log(it);
                return Unit.INSTANCE;
            }
            case 5: {
                float value = (Float) p1;
                target.vibranceState.setValue(value);
                return Unit.INSTANCE;
            }
            case 6: {
                float value = (Float) p1;
                return AnimationFunction.apply(value, 3);
            }
            case 7: {
                float value = (Float) p1;
                target.saturationState.setValue(value);
                return Unit.INSTANCE;
            }
            case 8: {
                float value = (Float) p1;
                target.saturationState.setValue(value);
                return Unit.INSTANCE;
            }
            case 9: {
                float value = (Float) p1;
                target.vibranceState.setValue(value);
                return Unit.INSTANCE;
            }
            case 10: {
                SoundEffect it = (SoundEffect)p1;
                target.effectChannel.add(it);
                return Unit.INSTANCE;
            }
            case 11: {
                SoundEffect it = (SoundEffect)p1;
                target.effectChannel.remove(it);
                return Unit.INSTANCE;
            }
            case 12: {
                LogEntry it = (LogEntry)p1;
                target.logger.sink.log(it);
                return Unit.INSTANCE;
            }
            case 13: {
                SoundEffect it = (SoundEffect)p1;
                target.effectChannel.add(it);
                return Unit.INSTANCE;
            }
            case 14:
                target.animateSaturation((Float) p1);
                return Unit.INSTANCE;
            // Covers kind 15 and any value outside 0 to 14.
            default:
                target.animateVibrance((Float) p1);
                return Unit.INSTANCE;
        }
    }
}
