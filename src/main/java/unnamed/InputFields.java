package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The login job's text fields (see Utf8UtilsSignupViewsKt.inputFieldOf). */
@SuppressWarnings("rawtypes")
public final class InputFields {
    private InputFields() {
    }

    /**
     * A text field showing value, labelled labelRes. error gives it the error look unless it is
     * null or ValidationStates.VALID; reserved is always 0 and unused. Mask bits of defaults: 3
     * error, 4 trailing icon, 8 transformation (none), 10 keyboard options, 11 keyboard actions, 12
     * style, 14 status icon, 15 supporting text take their defaults.
     */
    public static void InputField(Modifier modifier, String value, Function1 onValueChange, Object error, Integer trailingIconRes,
            int reserved, int labelRes, Integer placeholderRes, VisualTransformation transformation, Function0 onTrailingClick,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, TextFieldStyles style, boolean readOnly,
            Integer statusIconRes, Integer supportingRes, Composer composer, int changed, int changed1, int defaults) {
        composer = composer.startRestartGroup(-1580342641);
        boolean isError = (defaults & 8) == 0 && error != null && error != ValidationStates.VALID;
        Utf8UtilsSignupViewsKt.inputFieldOf(modifier == null ? Modifier.Companion : modifier, value, onValueChange, isError,
                (defaults & 16) != 0 ? null : trailingIconRes, labelRes, placeholderRes,
                (defaults & 256) != 0 || transformation == null ? VisualTransformation.Companion.getNone() : transformation,
                onTrailingClick,
                (defaults & 1024) != 0 || keyboardOptions == null ? KeyboardOptions.Companion.getDefault() : keyboardOptions,
                (defaults & 2048) != 0 || keyboardActions == null ? KeyboardActions.Companion.getDefault() : keyboardActions,
                readOnly, (defaults & 16384) != 0 ? null : statusIconRes, (defaults & 32768) != 0 ? null : supportingRes,
                composer, 0, 0);
        // Recomposed alone through ComposableWrapperState, with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapperState(modifier, value, onValueChange, error, trailingIconRes, reserved, labelRes,
                    placeholderRes, transformation, onTrailingClick, keyboardOptions, keyboardActions, style, readOnly, statusIconRes,
                    supportingRes, changed, changed1, defaults));
        }
    }
}
