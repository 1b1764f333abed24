package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/** Checkboxes of the login job's screens (see Utf8UtilsSignupViewsKt.consentCheckboxOf). */
@SuppressWarnings("rawtypes")
public final class Checkboxes {
    private Checkboxes() {
    }

    /** The consent checkbox, ticked when checked; onCheckedChange gets the new state. */
    public static void ConsentCheckbox(boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        Utf8UtilsSignupViewsKt.consentCheckboxOf(checked, onCheckedChange, composer, 0);
    }
}
