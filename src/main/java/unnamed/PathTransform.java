package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;

public final class PathTransform extends PathOperation {

    public PathTransform(final PathSource source) {
    }

    public PathTransform(final ArrayList arrayList, final Matrix matrix) {
    }
}
