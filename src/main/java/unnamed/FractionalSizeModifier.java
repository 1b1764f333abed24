/*
 * Measures its child with the incoming constraints unchanged and lays itself out at exactly the
 * child's size.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;

public final class FractionalSizeModifier extends Modifier.Node implements MeasureModifier {

    public float fraction;
    public Object contentLambda;

    @Override
    public final LayoutResult measure(LayoutScope scope, MeasureScope measurable, long constraints) {
        Placeable placeableMeasureBox = measurable.measureBox(constraints);
        // Placement goes to a lambda that holds both the placeable and this node, so it reads the
        // node's fields when placing.
        return LayoutScope.layout(scope, placeableMeasureBox.width, placeableMeasureBox.height, new MultiKindLambda(3, placeableMeasureBox, this));
    }
}
