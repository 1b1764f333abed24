package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Compose's Box and clip with an explicit composer, as the lowered screens call them. */
public final class ContainerLayouts {
    private ContainerLayouts() {
    }

    /** A box placing content by contentAlignment (Box(modifier, contentAlignment, propagateMinConstraints, content)). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void box(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Object content,
            Composer composer, int changed, int mask) {
        BoxKt.Box(modifier, contentAlignment, propagateMinConstraints,
                (Function3<? super BoxScope, ? super Composer, ? super Integer, Unit>) (Function3) content, composer,
                changed, mask);
    }

    /** The modifier clipped to shape. */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
