/*
 * When invoked with a composer and an Integer, this calls InputFields.InputField with every stored
 * field and that composer. The Integer is only type-checked and its value is not forwarded. Of the
 * three flag words, the first gets bit 0 set and then passes through updateChangedFlags. The
 * second goes through updateChangedFlags unchanged, and the third is passed exactly as stored.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one InputFields.InputField call (the login job's text field) so it can be
 * invoked again with a new composer. The argument order must match that method exactly.
 */
public final class ComposableWrapperState implements Function2 {

    public final Modifier modifier;
    public final String title;
    public final Function1 onValueChange;
    /**
     * Typed Object here and handed to InputField without a cast.
     */
    public final Object cursor;
    public final Integer iconRes;
    public final int errorCount;
    public final int maxCount;
    public final Integer hintRes;
    public final VisualTransformation validator;
    public final Function0 onRetry;
    /**
     * Holds the KeyboardOptions argument; style holds the KeyboardActions and shape the
     * TextFieldStyles, whatever their names suggest.
     */
    public final KeyboardOptions colors;
    public final KeyboardActions style;
    public final TextFieldStyles shape;
    public final boolean enabled;
    public final Integer trailing;
    public final Integer leading;
    /**
     * Only the first two flag words are processed in invoke; changed3 reaches InputField
     * untouched.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;

    public ComposableWrapperState(Modifier modifier, String title, Function1 onValueChange, Object cursor, Integer iconRes, int errorCount, int maxCount, Integer hintRes, VisualTransformation validator, Function0 onRetry, KeyboardOptions colors, KeyboardActions style, TextFieldStyles shape, boolean enabled, Integer trailing, Integer leading, int changed, int changed2, int changed3) {
        this.modifier = modifier;
        this.title = title;
        this.onValueChange = onValueChange;
        this.cursor = cursor;
        this.iconRes = iconRes;
        this.errorCount = errorCount;
        this.maxCount = maxCount;
        this.hintRes = hintRes;
        this.validator = validator;
        this.onRetry = onRetry;
        this.colors = colors;
        this.style = style;
        this.shape = shape;
        this.enabled = enabled;
        this.trailing = trailing;
        this.leading = leading;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set only on the first word; a stored 0, for example, enters updateChangedFlags
        // as 1.
        int changedFlags = ComposeChangedFlags.updateChangedFlags(this.changed | 1);
        int changedFlags2 = ComposeChangedFlags.updateChangedFlags(this.changed2);
        // The composer is the only value taken from the call; everything else was fixed at
        // construction.
        InputFields.InputField(this.modifier, this.title, this.onValueChange, this.cursor, this.iconRes, this.errorCount, this.maxCount, this.hintRes, this.validator, this.onRetry, this.colors, this.style, this.shape, this.enabled, this.trailing, this.leading, composer, changedFlags, changedFlags2, this.changed3);
        return Unit.INSTANCE;
    }
}
