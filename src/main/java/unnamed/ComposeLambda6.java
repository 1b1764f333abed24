/*
 * Function2 that re-enters one of two composables with arguments captured at construction, in the
 * (Composer, Int) shape of a Compose restart block. The constructor used fixes the kind: the
 * Alignment one sets 1 and calls UiUtils.content, and the ListItemModel one sets 0 and calls
 * ListItemContent.content. Both kinds share the fields, so first and colorFilter are cast back to
 * the kind's own types on invoke.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.material3.ColorScheme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda6 implements Function2 {
    public final int kind;
    public final float value;
    public final Object first;
    public final boolean determineSelectionColor;
    public final Function0 interactionSource;
    public final Object colorFilter;
    /**
     * Kind 1 ORs 1 into this value before updateChangedFlags, while kind 0 passes it unchanged as
     * the final argument, after flags built from 1 alone.
     */
    public final int sizeScaleFactor;

    public ComposeLambda6(float f, Alignment alignment, boolean z, Function0 function0, Modifier modifier, int i) {
        this.kind = 1;
        this.value = f;
        this.first = alignment;
        this.determineSelectionColor = z;
        this.interactionSource = function0;
        this.colorFilter = modifier;
        this.sizeScaleFactor = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        float f = this.value;
        Object obj4 = this.first;
        boolean z = this.determineSelectionColor;
        Function0 function0 = this.interactionSource;
        Object obj5 = this.colorFilter;
        switch (i) {
            case 0:
                ListItemModel item = (ListItemModel) obj4;
                ContentPadding padding = (ContentPadding) obj5;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposeChangedFlags.updateChangedFlags(1);
                ListItemContent.content(item, z, padding, f, function0, composer, changed, this.sizeScaleFactor);
                return Unit.INSTANCE;
            default:
                Alignment alignment = (Alignment) obj4;
                Modifier modifier = (Modifier) obj5;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: a sizeScaleFactor of 6 gives 6 | 1 = 7 before updateChangedFlags.
                int changed2 = ComposeChangedFlags.updateChangedFlags(this.sizeScaleFactor | 1);
                UiUtils.content(f, alignment, z, function0, modifier, composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    public ComposeLambda6(ListItemModel item, boolean z, ContentPadding padding, float f, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.first = item;
        this.determineSelectionColor = z;
        this.colorFilter = padding;
        this.value = f;
        this.interactionSource = function0;
        this.sizeScaleFactor = i2;
    }
}
