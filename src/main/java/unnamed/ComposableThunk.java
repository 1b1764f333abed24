/*
 * Holds the arguments of one of four composable calls and replays that call when invoked with a
 * Composer, so a restart scope can recompose the same function with the same inputs. Each
 * constructor fixes kind at 0 to 3 and packs its arguments into the shared int, object and boolean
 * fields. invoke() switches on kind, casts the fields back to the types that constructor stored,
 * and calls the matching composable. The changedArg argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableThunk implements Function2 {
    // Selects which composable invoke() restarts.
    public final int kind;
    /**
     * For kinds 0, 2 and 3 this is the caller's changed mask; for kind 1 it is the plain int
     * argument passed third to AnimatedPanel.
     */
    public final int firstInt;
    /**
     * Defaults mask for kinds 0, 2 and 3; for kind 1 it is the int passed fifth to AnimatedPanel.
     */
    public final int secondInt;
    /**
     * Text for kind 0, the toggle callback for kind 1, the adjustment entity for kind 2, and the
     * intensity-changed action for kind 3.
     */
    public final Object firstObject;
    /**
     * The modifier for kinds 0, 2 and 3; for kind 1 it holds the second callback.
     */
    public final Object secondObject;
    /**
     * onClick for kind 0, the Boolean-returning callback for kind 1, the adjust controller for
     * kind 2, and the change-finished action for kind 3.
     */
    public final Object thirdObject;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ComposableThunk(Modifier modifier, String text, boolean firstFlag, boolean secondFlag, Function0<Unit> onClick, int changed, int defaults) {
        this.kind = 0;
        this.secondObject = modifier;
        this.firstObject = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdObject = onClick;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        // Kinds 0 to 2 have their own case, so the default branch only serves kind 3.
        switch (this.kind) {
            case 0:
                // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags, for
                // example changed 0x30 becomes 0x31.
                ComposeParcelUtils.PrimaryButton((Modifier) this.secondObject, (String) this.firstObject, this.firstFlag, this.secondFlag, (Function0) this.thirdObject, composer, ComposeChangedFlags.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return unit;
            case 1:
                // The kind 1 constructor does not keep its changed argument, so this branch always
                // passes a mask of just 1.
                PackViewModelKt.AnimatedPanel(this.firstFlag, this.secondFlag, this.firstInt, (Function0) this.thirdObject, this.secondInt, (Function0) this.secondObject, (Function1) this.firstObject, composer, ComposeChangedFlags.updateChangedFlags(1));
                return unit;
            case 2:
                UiUtils.AdjustBottomSheet((SkyAdjustmentEditableEntity) this.firstObject, (Modifier) this.secondObject, this.firstFlag, this.secondFlag, (SkyReplacementController) this.thirdObject, composer, ComposeChangedFlags.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return unit;
            default:
                EraseScreenLayouts.HistoryControls(this.firstFlag, this.secondFlag, (HistoryAction) this.firstObject, (HistoryAction) this.thirdObject, (Modifier) this.secondObject, composer, ComposeChangedFlags.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return unit;
        }
    }

    /**
     * Stores the eight AnimatedPanel arguments into fields in the order that invoke() reads them
     * back.
     */
    public ComposableThunk(boolean firstFlag, boolean secondFlag, int firstInt, Function0<Boolean> firstCallback, int secondInt, Function0<Unit> secondCallback, Function1<? super Boolean, Unit> toggleCallback, int changed) {
        this.kind = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstInt = firstInt;
        this.thirdObject = firstCallback;
        this.secondInt = secondInt;
        this.secondObject = secondCallback;
        this.firstObject = toggleCallback;
    }

    public ComposableThunk(SkyAdjustmentEditableEntity adjustment, Modifier modifier, boolean enableUi, boolean enableTouchEvents, SkyReplacementController adjustState, int changed, int defaults) {
        this.kind = 2;
        this.firstObject = adjustment;
        this.secondObject = modifier;
        this.firstFlag = enableUi;
        this.secondFlag = enableTouchEvents;
        this.thirdObject = adjustState;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    public ComposableThunk(boolean enableUi, boolean enableTouchEvents, HistoryAction onIntensityChanged, HistoryAction onChangeFinished, Modifier modifier, int changed, int defaults) {
        this.kind = 3;
        this.firstFlag = enableUi;
        this.secondFlag = enableTouchEvents;
        this.firstObject = onIntensityChanged;
        this.thirdObject = onChangeFinished;
        this.secondObject = modifier;
        this.firstInt = changed;
        this.secondInt = defaults;
    }
}
