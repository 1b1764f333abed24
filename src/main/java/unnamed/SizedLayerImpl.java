package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A measured size that places nothing: the result a measure scope gives while it only asks a
 * layout's size (DensityDelegate2). It keeps the size, the alignment attributes and the layout
 * block given with them; invalidate has no children to place.
 */
public final class SizedLayerImpl implements SizedLayer {
    public final int width;
    public final int height;
    public final Map attributes;
    public final Function1 layoutHandler;

    public SizedLayerImpl(int width, int height, Map attributes, Function1 layoutHandler) {
        this.width = width;
        this.height = height;
        this.attributes = attributes;
        this.layoutHandler = layoutHandler;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAttributes() {
        return attributes;
    }

    @Override
    public Function1 getLayoutHandler() {
        return layoutHandler;
    }

    @Override
    public void invalidate() {
    }
}
