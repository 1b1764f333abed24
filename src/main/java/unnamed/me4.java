package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda of the web-licence sheet under its renamed name: m is the sheet's drag
 * handle (WebLicenseSheet.Spacer).
 */
public final class me4 {
    private me4() {
    }

    public static final pb1 m = new pb1(-1419929341, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // Skipped only when the caller says nothing changed and the composer may skip.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                WebLicenseSheet.Spacer(composer, 0);
            }
            return Unit.INSTANCE;
        }
    });

    /** ComposeSwitchLambda's kind 3: content on modifier (see boxed). */
    public static void e(androidx.compose.ui.Modifier modifier, pb1 content, androidx.compose.runtime.Composer composer, int changed) {
        IslandNamesKt.boxed(modifier, content, composer);
    }
}
