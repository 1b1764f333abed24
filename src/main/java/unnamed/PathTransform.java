/*
 * A VectorElement built either from a PathSource or from a list with a Matrix; neither constructor
 * keeps any of its arguments.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;

public final class PathTransform extends VectorElement {

    public PathTransform(final PathSource source) {
    }

    public PathTransform(final ArrayList arrayList, final Matrix matrix) {
    }
}
