/*
 * Describes a named, possibly hidden group of Lottie shapes; a() builds an xj1 content object from
 * the given drawable, layer and composition, passing this group along.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import com.airbnb.lottie.LottieComposition;

public final class ShapeGroup implements ik1
{
    public final boolean hidden;
    public final String name;
    public final List shapes;
    
    public ShapeGroup(final List shapes, final String name, final boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }
    
    @Override
    public final oj1 a(final lh5 drawable, final LottieComposition composition, final we0 layer) {
        return new xj1(drawable, layer, this, composition);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ShapeGroup{name='");
        sb.append(this.name);
        sb.append("' Shapes: ");
        // The list is copied to an array so that Arrays.toString prints each shape's own toString
        // inside brackets.
        sb.append(Arrays.toString(this.shapes.toArray()));
        sb.append('}');
        return sb.toString();
    }
}
