/*
 * Static forwarders let Java code that holds a composer call the Kotlin composables of the menu
 * and screen-local files. Each method passes its arguments and composer straight through and adds
 * a changed mask of 0, which tells the callee nothing about its arguments, so the callee compares
 * them itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Calls of the composables Utf8Utils's menu and screen hosts use (Utf8UtilsMenu.kt,
 * Utf8UtilsScreenLocals.kt), from the lowered code that passes its composer along.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Utf8UtilsCalls {
    // Private: the class only holds static calls.
    private Utf8UtilsCalls() {
    }

    public static void containerBox(Modifier modifier, Object content, Composer composer) {
        // content arrives as Object and is cast to a three-argument function here, so any other
        // kind of object fails with ClassCastException at this call.
        Utf8UtilsMenuKt.containerBoxOf(modifier, (Function3) content, composer, 0);
    }

    public static void loadingIndicator(float size, Modifier modifier, Composer composer) {
        Utf8UtilsMenuKt.loadingIndicatorOf(size, modifier, composer, 0);
    }

    public static void menuContent(boolean expanded, Function0 onDismiss, List entries, MenuEntry selected, Function1 onSelect,
            Composer composer) {
        Utf8UtilsMenuKt.menuContentOf(expanded, onDismiss, entries, selected, onSelect, composer, 0);
    }

    public static SharedScreenValue rememberSharedValue(Shape spec, Composer composer) {
        // The value returned is the one the callee remembers for spec; with mask 0 the callee
        // itself decides whether spec changed.
        return Utf8UtilsScreenLocalsKt.rememberSharedValueOf(spec, composer, 0);
    }

    public static void screenHostBox(Modifier modifier, MutableState coordinates, Function2 content, Composer composer) {
        Utf8UtilsScreenLocalsKt.screenHostBoxOf(modifier, coordinates, content, composer, 0);
    }

    public static void provideCallbackLocal(Modifier modifier, Function2 content, Composer composer) {
        Utf8UtilsScreenLocalsKt.provideCallbackLocalOf(modifier, content, composer, 0);
    }

    public static void provideSharedLocal(Modifier modifier, Function2 content, Composer composer) {
        Utf8UtilsScreenLocalsKt.provideSharedLocalOf(modifier, content, composer, 0);
    }
}
