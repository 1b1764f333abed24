/*
 * Contract for a layout coordinate space. Points and sizes pass as long values between local,
 * parent, root, window and screen spaces, other spaces are reached through the parent chain, and
 * transforms can be written into a float matrix.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public interface CoordinateSpace {
    Rect getBoundsIn(CoordinateSpace coordinateSpace, boolean z);

    CoordinateSpace getParentCoordinates();

    long getSize();

    boolean isAttached();

    long localPositionOf(CoordinateSpace coordinateSpace, long j);

    long positionInOther(CoordinateSpace coordinateSpace, long j);

    long toLocalPosition(long j);

    long toParentPosition(long j);

    long toRootPosition(long j);

    long toScreenPosition(long j);

    /** The window position of a point given in this space (Compose's localToWindow). */
    long localToWindow(long j);

    long transformPoint(long j);

    void transformMatrix(float[] fArr);

    void transformFrom(CoordinateSpace coordinateSpace, float[] fArr);
}
