/*
 * Decides during composition whether to hand text rendering to a background Executor read from
 * executorLocal. A task is queued only when that executor exists, the text length is in 8..999 and
 * the device has at least four processors. The task receives the source style, metadata, palette,
 * buffer, density, curve and vertical flag.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import androidx.compose.ui.text.TextStyle;

public abstract class RenderExecutor {

    public static final NullableStateFactory executorLocal = new NullableStateFactory(new MultiCaseSupplier(20));

    public static final void dispatch(BitmapBuffer buffer, TextStyle source, ToneCurve progress, List palette, boolean needsVertical, Composer composer) {
        ComposerImpl comp = ComposerImpl.of(composer);
        Executor executor = (Executor) comp.j(executorLocal);
        boolean parallelize = executor != null && shouldParallelize(buffer.text.length());
        if (!parallelize) {
            comp.e0(317137883);
            comp.q(false);
            return;
        }
        comp.e0(315439796);
        ImageMetadata meta = (ImageMetadata) comp.j(OwnerContent.metadataLocal);
        Density density = (Density) comp.j(OwnerContent.densityLocal);
        try {
            // A rejected task is dropped and composition carries on without it.
            executor.execute(new RenderRunnable(source, meta, palette, buffer, density, progress, needsVertical));
        } catch (RejectedExecutionException ignored) {
        }
        comp.q(false);
    }

    public static Boolean hasFourCores;

    public static final boolean shouldParallelize(int pixels) {
        if (pixels < 8 || pixels >= 1000) return false;
        // The processor count is checked on the first call that passes the length test and cached
        // in hasFourCores after that.
        if (hasFourCores == null) {
            hasFourCores = Runtime.getRuntime().availableProcessors() >= 4;
        }
        return hasFourCores.booleanValue();
    }
}
