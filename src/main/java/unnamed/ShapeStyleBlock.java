package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeStyleBlock implements Function1 {
    public final float minSizeX;
    public final float minSizeY;
    public final int cornerSize;
    public final boolean clipEnabled;

    public ShapeStyleBlock(float minX, float minY, int cornerSize, boolean isClip) {
        this.minSizeX = minX;
        this.minSizeY = minY;
        this.cornerSize = cornerSize;
        this.clipEnabled = isClip;
    }

    @Override
    public final Object invoke(Object arg) {
        Shape shape = Backgrounds.defaultShape;
        GraphicsLayerScope self = (GraphicsLayerScope) arg;

        float minX = self.getDensity() * minSizeX;
        float minY = self.getDensity() * minSizeY;

        self.setRenderEffect(minX > 0 && minY > 0 ? RenderEffects.blur(minX, minY, cornerSize) : null);
        self.setShape(shape);
        self.setClip(clipEnabled);
        return Unit.INSTANCE;
    }
}
