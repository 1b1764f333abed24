package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for the modal sheet. It captures every argument so the sheet can be recomposed
 * alone with the same values.
 */
public final class SheetContentLambda implements Function2 {
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final boolean dragEnabled;
    public final SheetSettings cache;
    public final Modifier modifier;
    public final Function2 scrimContent;
    public final boolean skipPartiallyExpanded;
    public final Function0 onDismiss;
    public final float tonalOffset;
    public final Function2 sheetContent;
    public final Shape shape;
    public final SheetState state;

    public SheetContentLambda(
            Modifier modifier,
            SheetState sheetState,
            Function0 onDismiss,
            float elevation,
            boolean skipPartiallyExpanded,
            boolean dragEnabled,
            Function2 sheetContent,
            Function2 scrimContent,
            Shape shape,
            long containerColor,
            long contentColor,
            float tonalOffset,
            SheetSettings cache,
            int flags) {

        this.modifier = modifier;
        this.state = sheetState;
        this.onDismiss = onDismiss;
        this.elevation = elevation;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.dragEnabled = dragEnabled;
        this.sheetContent = sheetContent;
        this.scrimContent = scrimContent;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalOffset = tonalOffset;
        this.cache = cache;
    }

    /**
     * The runtime supplies the composer and a changed mask. The mask is unboxed but ignored in
     * favor of a fixed value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The arguments must follow modalSheet's parameter order exactly. Several share a type
        // (two longs, two floats, two Function2s), so a swap still compiles. updateChangedFlags(1)
        // forces the restarted call to run instead of skipping.
        BottomSheets.modalSheet(
                this.modifier,
                this.state,
                this.onDismiss,
                this.elevation,
                this.skipPartiallyExpanded,
                this.dragEnabled,
                this.sheetContent,
                this.scrimContent,
                this.shape,
                this.containerColor,
                this.contentColor,
                this.tonalOffset,
                this.cache,
                (Composer) obj,
                ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
