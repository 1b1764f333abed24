package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Static helpers of several libraries that the files call under one name: the protobuf messages'
 * method kinds, the coroutine exception report, WorkManager's default executors and the parse
 * error text of an instant.
 */
public final class CloseUtils {
    private CloseUtils() {}

    /** The kinds of call a generated protobuf message answers, in their declared order. */
    public static GeneratedMessageLite.MethodToInvoke[] allValues() {
        return GeneratedMessageLite.MethodToInvoke.values();
    }

    /** Hands an exception that nothing caught to the context's exception handler. */
    public static void reportException(CoroutineContext context, Throwable cause) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, cause);
    }

    /**
     * A fixed pool of two to four threads, one fewer than the processors; task-executor threads are
     * named WM.task-N, the others androidx.work-N.
     */
    public static ExecutorService createExecutor(boolean isTaskExecutor) {
        ThreadFactory factory = new ThreadFactory() {
            private final AtomicInteger threadCount = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable runnable) {
                String prefix = isTaskExecutor ? "WM.task-" : "androidx.work-";
                return new Thread(runnable, prefix + threadCount.incrementAndGet());
            }
        };
        int threads = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
        return Executors.newFixedThreadPool(threads, factory);
    }

    /** The text as given when it has at most maxLength chars, else its first maxLength chars and "...". */
    public static String a0(int maxLength, String text) {
        if (text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }

    /**
     * The presets panel's amount slider (Composables.amountSlider): value in 0..1, onValueChange
     * for each move, onValueChangeFinished when a drag ends, onShown once when it opens; changed
     * is the lowered call's flags.
     */
    @SuppressWarnings("unchecked")
    public static void progressBar(androidx.compose.ui.Modifier modifier, float value, kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function0 onValueChangeFinished, kotlin.jvm.functions.Function0 onShown,
            androidx.compose.runtime.Composer composer, int changed) {
        Composables.amountSlider(modifier, value, onValueChange, onValueChangeFinished, onShown, composer, 0);
    }

    /** An icon button of the drawable icon in shape (UndoRedoIconButtons.iconButton). */
    public static void iconButton(int icon, androidx.compose.ui.graphics.Shape shape, boolean enabled, androidx.compose.ui.Modifier modifier, float elevation, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UndoRedoIconButtons.iconButton(icon, shape, enabled, modifier, elevation, onClick, composer, changed, defaults);
    }
}
