package unnamed;

import android.content.Context;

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
     * A box that hands content its constraints (BoxWithConstraints: BoxContent.ClickableRow, whose
     * content gets a DensityConstraints scope) over modifier placing content by alignment; bit 1 of
     * mask: the default top-start alignment, bit 2: no propagated min constraints.
     */
    public static void b(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Object content,
            Composer composer, int changed, int mask) {
        BoxContent.ClickableRow(modifier, (ContentAlignment) alignment, propagateMinConstraints, (Function3) content,
                composer, changed, mask);
    }

    /** A box that hands content its constraints (see b). */
    public static void ClickableRow(Modifier modifier, Alignment alignment, boolean propagateMinConstraints,
            Object content, Composer composer, int changed, int mask) {
        b(modifier, alignment, propagateMinConstraints, content, composer, changed, mask);
    }

    /** modifier's content clipped to its bounds (Compose's clipToBounds), as ItemsOverlay's box clips. */
    public static Modifier clipUnbounded(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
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
