package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.datastore.DataStoreFile;

import java.io.File;

import kotlin.jvm.functions.Function3;

/** Box, clip and a few small helpers by the names some screens call them; some classes take it as a plain base. */
public class AppUtils4 {
    public AppUtils4() {
    }

    /**
     * A box (Compose's Box) over modifier placing content by alignment; bit 1 of mask: the default
     * top-start alignment, bit 2: no propagated min constraints.
     */
    public static void b(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Object content,
            Composer composer, int changed, int mask) {
        BoxKt.Box(modifier, (mask & 2) != 0 || alignment == null ? Alignment.Companion.getTopStart() : alignment,
                (mask & 4) == 0 && propagateMinConstraints, (Function3) content, composer, changed & 0x1c0e, 0);
    }

    /** A box over modifier holding content (see b). */
    public static void ClickableRow(Modifier modifier, Alignment alignment, boolean propagateMinConstraints,
            Object content, Composer composer, int changed, int mask) {
        b(modifier, alignment, propagateMinConstraints, content, composer, changed, mask);
    }

    /** modifier's content clipped to shape. */
    public static Modifier clipWithShape(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** modifier sized to the aspect ratio bound (see BoxContent.withFractionBound). */
    public static Modifier withFractionBound(float bound, Modifier modifier, boolean ignoreIntrinsicSize) {
        return BoxContent.withFractionBound(bound, modifier, ignoreIntrinsicSize);
    }

    /** The file a DataStore named fileName keeps its data in (dataStoreFile). */
    public static File getDataStoreFile(Context context, String fileName) {
        return DataStoreFile.dataStoreFile(context, fileName);
    }

    /** value, or a NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** The value fraction of the way from start to stop. */
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
