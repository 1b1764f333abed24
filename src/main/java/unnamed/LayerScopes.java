package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

/**
 * The graphics-layer scopes the app's own layer code fills in itself. The Kotlin files' name
 * TextMeasureScope (LambdaDispatcherNames) stands for any GraphicsLayerScope; the Java callers
 * (BlockGraphicsLayerModifier) import this class under it: the one scope they reuse.
 */
public final class LayerScopes {
    private LayerScopes() {
    }

    /**
     * The one graphics-layer scope that BlockGraphicsLayerModifier reuses to run its block outside a
     * layer: the layout node's density, the layer's size (fontScale, the name its callers write it
     * under; packed as Compose's Size), and the shape and clip (visible) the block leaves.
     */
    public static final class TextMeasureScope extends GraphicsLayerScopeBase {
        public Density density = DensityKt.Density(1.0f, 1.0f);
        public long fontScale = 0L;
        public Shape shape = RectangleShapeKt.getRectangleShape();
        public boolean visible;

        @Override
        public float getDensity() {
            return this.density.getDensity();
        }

        @Override
        public float getFontScale() {
            return this.density.getFontScale();
        }

        @Override
        protected long packedSize() {
            return this.fontScale;
        }

        @Override
        public Shape getShape() {
            return this.shape;
        }

        @Override
        public void setShape(Shape shape) {
            this.shape = shape;
        }

        @Override
        public boolean getClip() {
            return this.visible;
        }

        @Override
        public void setClip(boolean clip) {
            this.visible = clip;
        }

        /** Back to the defaults, for the next block; the density and size are set again by the caller. */
        public void reset() {
            resetLayer();
            this.shape = RectangleShapeKt.getRectangleShape();
            this.visible = false;
        }
    }
}
