package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Helpers the lowered code calls through CommonUtils: the check on a frame's raw result, a spacer
 * emitted with an explicit composer, and the scope and launch builders.
 */
public final class CommonUtils {

    /** Arrangement.Top, as the lowered columns name it. */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    /** Arrangement.Bottom, as the lowered columns name it. */
    public static final Arrangement.Vertical bottom = Arrangement.INSTANCE.getBottom();

    private CommonUtils() {
    }

    /** The account merge page in a web view (MergeAccountWebViewKt.MergeAccountWebView). */
    public static void MergeAccountWebView(String url, kotlin.jvm.functions.Function0 onFailure, kotlin.jvm.functions.Function0 onError,
            kotlin.jvm.functions.Function0 onSuccess, androidx.compose.runtime.Composer composer, int changed) {
        MergeAccountWebViewKt.MergeAccountWebView(url, onFailure, onError, onSuccess, composer, 0);
    }

    /** Rethrows the exception of a failed raw result; a value passes. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Emits a Spacer with [modifier] into [composer]. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** An empty box of modifier's size (Spacer), as the chip lists name it. */
    public static void BoxLayout(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    /** The Spacer of {@link #spacer} under its short library name. */
    public static void e(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    /** The analytics label of value within section; see StringFormatter.formatEnumLabel. */
    public static String formatEnumLabel(Object section, Object value) {
        return StringFormatter.formatEnumLabel(section, value);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CommonUtils2.createScope(context);
    }

    public static Job launchCoroutineWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    /** The failed result (kotlin.Result) of throwable, as resumeWith takes it. */
    public static Object wrapThrowable(Throwable throwable) {
        return kotlin.ResultKt.createFailure(throwable);
    }
}
