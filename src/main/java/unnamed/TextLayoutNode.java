/*
 * Modifier node that sets the cross-axis alignment in row/column parent data from its
 * HorizontalBias.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class TextLayoutNode extends Modifier.Node implements ParentDataModifierNode {
    public HorizontalBias sourceProvider;

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        RowColumnParentData data;
        // Incoming RowColumnParentData is reused so its other settings survive; null or any other
        // parent data is replaced by a fresh instance.
        if (parentData instanceof RowColumnParentData) {
            data = (RowColumnParentData) parentData;
        } else {
            data = null;
        }

        if(data == null) {
            data = new RowColumnParentData();
        }

        HorizontalBias alignment = this.sourceProvider;
        data.crossAxisAlignment = new HorizontalCrossAlignment(alignment);
        return data;
    }
}
