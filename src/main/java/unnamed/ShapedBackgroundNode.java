/*
 * A modifier node that draws through a delegated cache-draw node and reports its shape to
 * semantics.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ShapedBackgroundNode extends FlingAnimation implements androidx.compose.ui.node.SemanticsModifierNode {
    public float borderWidth;
    public androidx.compose.ui.graphics.Brush borderBrush;
    public Shape shape;
    public final ShapedBackgroundDelegate delegateNode;
    public BorderCache borderState;

    public ShapedBackgroundNode(float borderWidth, androidx.compose.ui.graphics.Brush borderBrush, Shape shape) {
        this.borderWidth = borderWidth;
        this.borderBrush = borderBrush;
        this.shape = shape;
        // The draw lambda holds this node, so borderWidth, borderBrush and shape are read when
        // drawing and can be reassigned in place.
        ShapedBackgroundLambda drawLambda = new ShapedBackgroundLambda(this, 22);
        ShapedBackgroundDelegate shapedBackgroundDelegate = new ShapedBackgroundDelegate(new androidx.compose.ui.draw.CacheDrawScope(), drawLambda);
        // Installed as a delegate so the draw node follows this node's lifecycle; the field keeps
        // a handle to it.
        installDelegate(shapedBackgroundDelegate);
        this.delegateNode = shapedBackgroundDelegate;
    }

    @Override
    // unnamed.SemanticsModifier
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        Registry.setShape(receiver, this.shape);
    }

    @Override
    public final boolean shouldMergeDescendantSemantics() {
        return false;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // With auto-invalidation off, updating the node does not invalidate it automatically;
        // whoever changes its fields has to request the redraw.
        return false;
    }
}
