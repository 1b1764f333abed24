/*
 * Fills Compose inspector info for a padding modifier: invoke names the entry "padding", records
 * four dp values and returns Unit.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingLambda implements Function1 {
    public final float top;
    public final float right;
    public final float bottom;
    public final float left;

    /**
     * Arguments arrive as left, top, right, bottom, which differs from the order in which the
     * fields are declared.
     */
    public PaddingLambda(final float left, final float top, final float right, final float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(final Object o) {
        final InspectorInfo inspectorInfo = (InspectorInfo)o;
        inspectorInfo.setName("padding");
        final ValueElementSequence c = inspectorInfo.getProperties();
        // left is reported as start and right as end; e.g. (4, 8, 4, 8) gives start 4, top 8, end
        // 4 and bottom 8.
        c.set("start", new DpValue(this.left));
        c.set("top", new DpValue(this.top));
        c.set("end", new DpValue(this.right));
        c.set("bottom", new DpValue(this.bottom));
        return Unit.INSTANCE;
    }
}
