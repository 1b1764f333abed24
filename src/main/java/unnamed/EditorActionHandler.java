/*
 * Implements a single Kotlin function object whose behavior is chosen by actionIndex and which
 * reads and writes the shared CropViewModel. Index 0 draws the crop editor overlay into a Compose
 * DrawScope: a dimmed surround, a frame with an inner border, corner and edge handles, and
 * optional thirds or ninths grids. Index 3 sets visibleFlag, and index 0 reacts to it on its next
 * draw by re-centering the crop rectangle. The other indices set autoCropEnabled (1 and 4), return
 * the stored offset (2), reset the crop (5), register or unregister a sound (6, 7), perform haptic
 * feedback (8), apply the animator (9), or reset the angle (any other).
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.runtime.MutableState;

public final class EditorActionHandler implements Function1 {
    /**
     * Selects the branch that invoke runs; it is fixed at construction, and any value outside 0 to
     * 9 goes to the default branch.
     */
    public final int actionIndex;
    /**
     * View model that every branch reads or writes; the handler keeps no other state of its own.
     */
    public final CropViewModel state;

    public EditorActionHandler(CropViewModel state, int actionIndex) {
        this.actionIndex = actionIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.actionIndex) {
            case 0: {
                DrawScopeView scope = new DrawScopeView((DrawScope) input);
                scope.getClass();
                MutableState cropState = this.state.cropState;
                MutableState flipEnabled = this.state.flipEnabled;
                Object params = cropState.getValue();
                // Calling getClass on a value, here and in later branches, works as a null check:
                // a null crop parameter throws NullPointerException before anything is drawn.
                params.getClass();
                CropRect cropRect = ((CropParameters) params).cropRect;
                int top = cropRect.top;
                int height = cropRect.height;
                int left = cropRect.left;
                int width = cropRect.width;
                // visibleFlag is a one-shot request set by branches 3 and 5; clearing it before
                // the offset is computed means later draws keep the stored offset until it is
                // requested again.
                if ((Boolean) this.state.visibleFlag.getValue()) {
                    this.state.setVisibleFlag(false);
                    // Center the crop rectangle in the canvas
                    int centerX = MathRounder.round(Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F);
                    // Packs the rounded canvas center with x in the upper 32 bits and y in the
                    // lower 32 bits. Every packed position and size below uses this layout,
                    // holding either ints or raw float bits.
                    long center = MathRounder.round(Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F) & 0xffffffffL
                            | (long) centerX << 32;
                    // The offset moves the rectangle's own top-left to where a centered rectangle
                    // would begin. For a 1000 by 800 canvas and a 400 by 200 rectangle at left 0,
                    // top 0, the center is (500, 400) and the offset is (300, 300).
                    long offset = (long) ((int) (center >> 32) - width / 2 - left) << 32
                            | (int) (center & 0xffffffffL) - height / 2 - top & 0xffffffffL;
                    this.state.elapsedTime.setValue(new IntPosition(offset));
                }
                // Adds the stored offset to the rectangle's left and top, giving its on-screen
                // top-left in whole pixels; in the example above this is (300, 300).
                long origin = IntPosition.plus(this.state.getElapsedTime(), (long) left << 32 | top & 0xffffffffL);
                // Widens the int coordinates to floats and repacks them as float bits, the form
                // that the drawing calls take.
                long topLeft = (long) Float.floatToRawIntBits((int) (origin >> 32)) << 32
                        | Float.floatToRawIntBits((int) (origin & 0xffffffffL)) & 0xffffffffL;
                float rectWidth = width;
                float rectHeight = height;
                long widthBits = Float.floatToRawIntBits(rectWidth);
                // Width and height are used as pixels as they stand, while handle sizes and
                // strokes below are dp values converted with toPx.
                long rectSize = Float.floatToRawIntBits(rectHeight) & 0xffffffffL | widthBits << 32;
                androidx.compose.ui.graphics.Path cropPath = Paths.create();
                // Path holding only the crop rectangle, used as the clip for the dimming
                // rectangle.
                PathOps.addRect(cropPath, Geometry.rectOf(topLeft, rectSize));
                // The smaller canvas side serves as a margin so that the dimming rectangle reaches
                // past every canvas edge.
                float overflow = SizeUtils.minDimension(scope.getSize());
                DrawContext drawContext = scope.getDrawContext();
                // Records the draw size and saves the canvas before clipping. The finally block
                // passes that size to CanvasRestore.restore even if drawing throws, so the frame
                // and handles are drawn after that restore.
                long previousSize = DrawScopeCalls.contextSize(drawContext);
                drawContext.getCanvas().save();
                long black;
                try {
                    // Overlay drawn with the crop rectangle clipped from the canvas
                    DrawScopeCalls.clipPath(drawContext.getTransform(), cropPath, 0);
                    black = Colors.BLACK;
                    // The dim is 0.9 alpha when neither isAutoCropEnabled nor flipEnabled holds,
                    // and 0.5 when either does. These are the same two conditions that turn on the
                    // two grids below.
                    long overlayColor = Colors.withAlpha(black,
                            !this.state.isAutoCropEnabled() && !((Boolean) flipEnabled.getValue()).booleanValue() ? 0.9F : 0.5F);
                    float negativeOverflow = -overflow;
                    // The dimming rectangle starts at minus overflow on both axes and is the
                    // canvas size plus twice overflow. A 1000 by 800 canvas gives overflow 800, a
                    // start of (-800, -800) and a size of 2600 by 2400.
                    long overlayTopLeft = (long) Float.floatToRawIntBits(negativeOverflow) << 32
                            | Float.floatToRawIntBits(negativeOverflow) & 0xffffffffL;
                    float canvasWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                    float doubleOverflow = overflow * 2.0F;
                    float overlayHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) + doubleOverflow;
                    long overlaySize = (long) Float.floatToRawIntBits(canvasWidth + doubleOverflow) << 32
                            | Float.floatToRawIntBits(overlayHeight) & 0xffffffffL;
                    DrawScopeView.drawRect(scope, overlayColor, overlayTopLeft, overlaySize, 0.0F, null, 0, 120);
                } finally {
                    CanvasRestore.restore(drawContext, previousSize);
                }

                // Frame and inner border
                long white = Colors.WHITE;
                float frameStroke = scope.toPx(1.0F);
                // White frame drawn on the crop rectangle's own edge with a stroke built from 1
                // dp.
                DrawScopeView.drawRect(scope, white, topLeft, rectSize, 0.0F,
                        new StrokeStyle(frameStroke, 0.0F, 0, 0, null, 30), 0, 104);
                // black is assigned inside the try block; Java accepts its use here because that
                // block can only complete normally after the assignment.
                long innerColor = Colors.withAlpha(black, 0.2F);
                float insetX = scope.toPx(1.0F);
                float insetY = scope.toPx(1.0F);
                long insetXBits = Float.floatToRawIntBits(insetX);
                // The inner border is inset 1 dp on each side and shrunk 2 dp in each dimension,
                // so it sits just inside the frame. At density 2, a 400 by 200 rectangle gives a
                // 396 by 196 border that starts 2 px in.
                long innerTopLeft = Dismissal.plus(topLeft, Float.floatToRawIntBits(insetY) & 0xffffffffL | insetXBits << 32);
                int rectWidthBits = (int) (rectSize >> 32);
                float innerWidth = Float.intBitsToFloat(rectWidthBits) - scope.toPx(2.0F);
                int rectHeightBits = (int) (rectSize & 0xffffffffL);
                float innerHeight = Float.intBitsToFloat(rectHeightBits) - scope.toPx(2.0F);
                long innerWidthBits = Float.floatToRawIntBits(innerWidth);
                int innerHeightBits = Float.floatToRawIntBits(innerHeight);
                float innerStroke = scope.toPx(0.5F);
                DrawScopeView.drawRect(scope, innerColor, innerTopLeft, innerWidthBits << 32 | innerHeightBits & 0xffffffffL, 0.0F,
                        new StrokeStyle(innerStroke, 0.0F, 0, 0, null, 30), 0, 104);

                // Corner and edge marks
                float horizontalMarkWidth = scope.toPx(20.0F);
                float horizontalMarkHeight = scope.toPx(4.0F);
                // Each handle is a 20 by 4 dp horizontal bar or a 4 by 20 dp vertical bar with 1
                // dp corner radii. Each corner draws one bar of each kind to form an L.
                long horizontalMark = (long) Float.floatToRawIntBits(horizontalMarkWidth) << 32
                        | Float.floatToRawIntBits(horizontalMarkHeight) & 0xffffffffL;
                float verticalMarkWidth = scope.toPx(4.0F);
                float verticalMarkHeight = scope.toPx(20.0F);
                long verticalMark = (long) Float.floatToRawIntBits(verticalMarkWidth) << 32
                        | Float.floatToRawIntBits(verticalMarkHeight) & 0xffffffffL;
                float topLeftHorizontalRadius = scope.toPx(1.0F);
                DrawScopeView.drawRoundRect(scope, white, topLeft, horizontalMark,
                        (long) Float.floatToRawIntBits(topLeftHorizontalRadius) << 32
                        | Float.floatToRawIntBits(topLeftHorizontalRadius) & 0xffffffffL, null, 240);
                float topLeftVerticalRadius = scope.toPx(1.0F);
                DrawScopeView.drawRoundRect(scope, white, topLeft, verticalMark,
                        (long) Float.floatToRawIntBits(topLeftVerticalRadius) << 32
                        | Float.floatToRawIntBits(topLeftVerticalRadius) & 0xffffffffL, null, 240);
                float topRightHorizontalRadius = scope.toPx(1.0F);
                long topRightHorizontalRadiusX = Float.floatToRawIntBits(topRightHorizontalRadius);
                int topRightHorizontalRadiusY = Float.floatToRawIntBits(topRightHorizontalRadius);
                // Right-side handles start 20 dp (horizontal bar) or 4 dp (vertical bar) left of
                // the right edge, so each bar ends flush with that edge.
                DrawScopeView.drawRoundRect(scope, white,
                        Dismissal.plus(topLeft,
                        (long) Float.floatToRawIntBits(rectWidth - scope.toPx(20.0F)) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL), horizontalMark,
                        topRightHorizontalRadiusX << 32 | topRightHorizontalRadiusY & 0xffffffffL, null, 240);
                float topRightVerticalRadius = scope.toPx(1.0F);
                long topRightVerticalRadii = (long) Float.floatToRawIntBits(topRightVerticalRadius) << 32
                        | Float.floatToRawIntBits(topRightVerticalRadius) & 0xffffffffL;
                DrawScopeView.drawRoundRect(scope, white,
                        Dismissal.plus(topLeft,
                        (long) Float.floatToRawIntBits(rectWidth - scope.toPx(4.0F)) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL), verticalMark, topRightVerticalRadii, null, 240);
                float bottomLeftHorizontalRadius = scope.toPx(1.0F);
                long bottomLeftHorizontalRadii = (long) Float.floatToRawIntBits(bottomLeftHorizontalRadius) << 32
                        | Float.floatToRawIntBits(bottomLeftHorizontalRadius) & 0xffffffffL;
                float bottomLeftHorizontalY = rectHeight - scope.toPx(4.0F);
                // Bottom handles apply the same rule to height: the horizontal bar starts 4 dp
                // above the bottom edge and the vertical bar 20 dp above it, so both end on that
                // edge.
                DrawScopeView.drawRoundRect(scope, white,
                        Dismissal.plus(topLeft,
                        (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(bottomLeftHorizontalY) & 0xffffffffL), horizontalMark,
                        bottomLeftHorizontalRadii, null, 240);
                float bottomLeftVerticalRadius = scope.toPx(1.0F);
                long bottomLeftVerticalRadii = (long) Float.floatToRawIntBits(bottomLeftVerticalRadius) << 32
                        | Float.floatToRawIntBits(bottomLeftVerticalRadius) & 0xffffffffL;
                float bottomLeftVerticalY = rectHeight - scope.toPx(20.0F);
                DrawScopeView.drawRoundRect(scope, white,
                        Dismissal.plus(topLeft,
                        (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(bottomLeftVerticalY) & 0xffffffffL), verticalMark,
                        bottomLeftVerticalRadii, null, 240);
                float bottomRightHorizontalRadius = scope.toPx(1.0F);
                long bottomRightHorizontalRadii = (long) Float.floatToRawIntBits(bottomRightHorizontalRadius) << 32
                        | Float.floatToRawIntBits(bottomRightHorizontalRadius) & 0xffffffffL;
                float bottomRightHorizontalX = rectWidth - scope.toPx(20.0F);
                float bottomRightHorizontalY = rectHeight - scope.toPx(4.0F);
                // Bottom-right combines both offsets. At density 2, a 400 by 200 rectangle puts
                // the horizontal bar at (360, 192) and the vertical bar at (392, 160), relative to
                // the top-left.
                DrawScopeView.drawRoundRect(scope, white,
                        Dismissal.plus(topLeft,
                        (long) Float.floatToRawIntBits(bottomRightHorizontalX) << 32
                        | Float.floatToRawIntBits(bottomRightHorizontalY) & 0xffffffffL),
                        horizontalMark, bottomRightHorizontalRadii, null, 240);
                float bottomRightVerticalRadius = scope.toPx(1.0F);
                long bottomRightVerticalRadii = (long) Float.floatToRawIntBits(bottomRightVerticalRadius) << 32
                        | Float.floatToRawIntBits(bottomRightVerticalRadius) & 0xffffffffL;
                float bottomRightVerticalX = rectWidth - scope.toPx(4.0F);
                float bottomRightVerticalY = rectHeight - scope.toPx(20.0F);
                DrawScopeView.drawRoundRect(scope, white,
                        Dismissal.plus(topLeft,
                        (long) Float.floatToRawIntBits(bottomRightVerticalX) << 32
                        | Float.floatToRawIntBits(bottomRightVerticalY) & 0xffffffffL),
                        verticalMark, bottomRightVerticalRadii, null, 240);
                float topMiddleRadius = scope.toPx(1.0F);
                long topMiddleRadii = (long) Float.floatToRawIntBits(topMiddleRadius) << 32
                        | Float.floatToRawIntBits(topMiddleRadius) & 0xffffffffL;
                // halfWidth comes from int division, so an odd width rounds the center down by
                // half a pixel (401 gives 200). Subtracting 10 dp then centers a 20 dp bar on it.
                float halfWidth = width / 2;
                DrawScopeView.drawRoundRect(scope, white,
                        Dismissal.plus(topLeft,
                        (long) Float.floatToRawIntBits(halfWidth - scope.toPx(10.0F)) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL), horizontalMark, topMiddleRadii, null, 240);
                float leftMiddleRadius = scope.toPx(1.0F);
                long leftMiddleRadii = (long) Float.floatToRawIntBits(leftMiddleRadius) << 32
                        | Float.floatToRawIntBits(leftMiddleRadius) & 0xffffffffL;
                float halfHeight = height / 2;
                // The left middle handle is a vertical bar at x 0, centered on the left edge the
                // same way using halfHeight.
                float leftMiddleY = halfHeight - scope.toPx(10.0F);
                long leftMiddleXBits = Float.floatToRawIntBits(0.0F);
                DrawScopeView.drawRoundRect(scope, white,
                        Dismissal.plus(topLeft, Float.floatToRawIntBits(leftMiddleY) & 0xffffffffL | leftMiddleXBits << 32),
                        verticalMark, leftMiddleRadii, null, 240);
                float rightMiddleRadius = scope.toPx(1.0F);
                long rightMiddleRadii = (long) Float.floatToRawIntBits(rightMiddleRadius) << 32
                        | Float.floatToRawIntBits(rightMiddleRadius) & 0xffffffffL;
                float rightMiddleX = rectWidth - scope.toPx(4.0F);
                float rightMiddleY = halfHeight - scope.toPx(10.0F);
                // The right middle handle is a vertical bar flush with the right edge, 4 dp in, at
                // the same height as the left one.
                DrawScopeView.drawRoundRect(scope, white,
                        Dismissal.plus(topLeft,
                        (long) Float.floatToRawIntBits(rightMiddleX) << 32
                        | Float.floatToRawIntBits(rightMiddleY) & 0xffffffffL), verticalMark, rightMiddleRadii, null, 240);
                float bottomMiddleRadius = scope.toPx(1.0F);
                long bottomMiddleRadii = (long) Float.floatToRawIntBits(bottomMiddleRadius) << 32
                        | Float.floatToRawIntBits(bottomMiddleRadius) & 0xffffffffL;
                float bottomMiddleX = halfWidth - scope.toPx(10.0F);
                float bottomMiddleY = rectHeight - scope.toPx(4.0F);
                // The bottom middle handle is a horizontal bar centered like the top one and flush
                // with the bottom edge.
                DrawScopeView.drawRoundRect(scope, white,
                        Dismissal.plus(topLeft,
                        (long) Float.floatToRawIntBits(bottomMiddleX) << 32
                        | Float.floatToRawIntBits(bottomMiddleY) & 0xffffffffL), horizontalMark, bottomMiddleRadii, null, 240);

                // Grid splitting the crop rectangle into thirds
                if (this.state.isAutoCropEnabled()) {
                    float columnWidth = Float.intBitsToFloat(rectWidthBits) / 3.0F;
                    float rowHeight = Float.intBitsToFloat(rectHeightBits) / 3.0F;
                    for (int line = 1; line < 3; line++) {
                        int leftBits = (int) (topLeft >> 32);
                        float rectLeft = Float.intBitsToFloat(leftBits);
                        float step = line;
                        float lineX = step * columnWidth + rectLeft;
                        int topBits = (int) (topLeft & 0xffffffffL);
                        float lineY = step * rowHeight + Float.intBitsToFloat(topBits);
                        long gridColor = Colors.WHITE;
                        long verticalColor = Colors.withAlpha(gridColor, 0.3F);
                        float rectTop = Float.intBitsToFloat(topBits);
                        long verticalStart = (long) Float.floatToRawIntBits(lineX) << 32
                                | Float.floatToRawIntBits(rectTop) & 0xffffffffL;
                        float rectBottom = Float.intBitsToFloat(rectHeightBits) + rectTop;
                        DrawScopeView.drawLine(scope, verticalColor, verticalStart,
                                (long) Float.floatToRawIntBits(lineX) << 32
                                | Float.floatToRawIntBits(rectBottom) & 0xffffffffL, scope.toPx(1.0F), 0, 496);
                        long horizontalColor = Colors.withAlpha(gridColor, 0.3F);
                        long startXBits = Float.floatToRawIntBits(rectLeft);
                        long horizontalStart = Float.floatToRawIntBits(lineY) & 0xffffffffL | startXBits << 32;
                        long endXBits = Float.floatToRawIntBits(Float.intBitsToFloat(rectWidthBits) + rectLeft);
                        DrawScopeView.drawLine(scope, horizontalColor, horizontalStart,
                                Float.floatToRawIntBits(lineY) & 0xffffffffL | endXBits << 32, scope.toPx(1.0F), 0, 496);
                    }
                }
                // Grid splitting the crop rectangle into ninths
                if ((Boolean) flipEnabled.getValue()) {
                    float columnWidth = Float.intBitsToFloat(rectWidthBits) / 9.0F;
                    float rowHeight = Float.intBitsToFloat(rectHeightBits) / 9.0F;
                    for (int line = 1; line < 9; line++) {
                        int leftBits = (int) (topLeft >> 32);
                        float rectLeft = Float.intBitsToFloat(leftBits);
                        float step = line;
                        int topBits = (int) (topLeft & 0xffffffffL);
                        float lineY = step * rowHeight + Float.intBitsToFloat(topBits);
                        long gridColor = Colors.WHITE;
                        float lineX = step * columnWidth + rectLeft;
                        long verticalColor = Colors.withAlpha(gridColor, 0.3F);
                        float rectTop = Float.intBitsToFloat(topBits);
                        long verticalStartXBits = Float.floatToRawIntBits(lineX);
                        int verticalStartYBits = Float.floatToRawIntBits(rectTop);
                        float rectBottom = Float.intBitsToFloat(rectHeightBits) + rectTop;
                        long verticalEndXBits = Float.floatToRawIntBits(lineX);
                        DrawScopeView.drawLine(scope, verticalColor, verticalStartYBits & 0xffffffffL | verticalStartXBits << 32,
                                Float.floatToRawIntBits(rectBottom) & 0xffffffffL | verticalEndXBits << 32,
                                scope.toPx(1.0F), 0, 496);
                        long horizontalColor = Colors.withAlpha(gridColor, 0.3F);
                        long horizontalStart = (long) Float.floatToRawIntBits(rectLeft) << 32
                                | Float.floatToRawIntBits(lineY) & 0xffffffffL;
                        DrawScopeView.drawLine(scope, horizontalColor, horizontalStart,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat(rectWidthBits) + rectLeft)
                                << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL, scope.toPx(1.0F), 0, 496);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Dismissal dismissal = (Dismissal) input;
                // Branches 1 and 4 behave the same: they set autoCropEnabled to true, and the
                // Dismissal input is cast but not otherwise read.
                this.state.autoCropEnabled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Density) input).getClass();
                // Splits the stored offset and repacks the same x and y, so the result is that
                // offset as a new IntPosition; the Density input is only null-checked.
                int x = (int) (this.state.getElapsedTime() >> 32);
                long offset = (int) (this.state.getElapsedTime() & 0xffffffffL) & 0xffffffffL | (long) x << 32;
                return new IntPosition(offset);
            }
            case 3: {
                IntSize pointerOffset = (IntSize) input;
                // Only requests re-centering: the next draw in branch 0 sees visibleFlag and
                // recomputes the offset. The IntSize input is cast but not read.
                this.state.setVisibleFlag(true);
                return Unit.INSTANCE;
            }
            case 4: {
                Dismissal dismissal = (Dismissal) input;
                this.state.autoCropEnabled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 5: {
                Dismissal dismissal = (Dismissal) input;
                Unit result;
                // The reset does nothing unless manualMode is true.
                if (!(Boolean) this.state.manualMode.getValue()) {
                    result = Unit.INSTANCE;
                } else {
                    MutableState cropState = this.state.cropState;
                    CropParameters params = (CropParameters) cropState.getValue();
                    // With autoCorrection set, toggleAutoTransform is called; otherwise the
                    // current rotation and flips are baked into the bitmap, which is rotated by
                    // the negated displayAngle.
                    if (params != null && params.autoCorrection) {
                        this.state.toggleAutoTransform();
                    } else {
                        MutableState bitmapState = this.state.bitmapState;
                        Object bitmapValue = bitmapState.getValue();
                        bitmapValue.getClass();
                        Bitmap bitmap = (Bitmap) bitmapValue;
                        float angle = -this.state.displayAngle;
                        Object horizontalSource = cropState.getValue();
                        horizontalSource.getClass();
                        boolean flipHorizontal = ((CropParameters) horizontalSource).flipHorizontal;
                        Object verticalSource = cropState.getValue();
                        verticalSource.getClass();
                        bitmapState.setValue(CropViewModel.rotateFlipBitmap(bitmap, angle, flipHorizontal,
                                ((CropParameters) verticalSource).flipVertical));
                    }
                    // After either path the editing state returns to its start: angle 0, the
                    // slider at 0.5, no aspect constraints, and no initial or overlay rectangle.
                    this.state.displayAngle = 0.0F;
                    this.state.angleSlider.setFloatValue(0.5F);
                    this.state.aspectConstraints = kotlin.collections.SetsKt.emptySet();
                    this.state.initialRect = null;
                    this.state.overlayRect.setValue(null);
                    ImageSize widthSource = this.state.getCropSize();
                    widthSource.getClass();
                    int width = widthSource.width;
                    ImageSize heightSource = this.state.getCropSize();
                    heightSource.getClass();
                    int height = heightSource.height;
                    // The new crop covers the whole crop size, and its two ratios are each side
                    // divided by the longer side. A 4000 by 3000 size gives 1.0 and 0.75; dividing
                    // an int by a float keeps the fraction.
                    float largest = Math.max(width, height);
                    ImageSize rectWidthSource = this.state.getCropSize();
                    rectWidthSource.getClass();
                    int rectWidth = rectWidthSource.width;
                    ImageSize rectHeightSource = this.state.getCropSize();
                    rectHeightSource.getClass();
                    int rectHeight = rectHeightSource.height;
                    CropRect cropRect = new CropRect(0, 0, rectWidth, rectHeight);
                    cropState.setValue(new CropParameters(0.0F, cropRect, width / largest, height / largest, false, false, false));
                    // Selects the first entry of AspectOption.ALL, which throws if that list is
                    // empty. It then sets keepAspect and asks branch 0 to re-center the new
                    // rectangle on its next draw.
                    AspectOption option = (AspectOption) CollectionsKt.first(AspectOption.ALL);
                    this.state.aspectFlags.setValue(option);
                    this.state.keepAspect = true;
                    this.state.setVisibleFlag(true);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 6: {
                SoundEffect sound = (SoundEffect) input;
                sound.getClass();
                // Sound registration; register and unregister take the same instance.
                this.state.getSoundManager().register(sound);
                return Unit.INSTANCE;
            }
            case 7: {
                SoundEffect sound = (SoundEffect) input;
                sound.getClass();
                this.state.getSoundManager().unregister(sound);
                return Unit.INSTANCE;
            }
            case 8: {
                HapticType msg = (HapticType) input;
                msg.getClass();
                // Passes the null-checked haptic type directly to the view model's feedback.
                this.state.feedback.perform(msg);
                return Unit.INSTANCE;
            }
            case 9: {
                float value = (Float) input;
                // The Float input is unboxed, so a null input throws NullPointerException; the
                // animator result is returned unchanged.
                return AnimationFunction.apply(this.state.animator, value);
            }
            default: {
                Dismissal dismissal = (Dismissal) input;
                // Any index outside 0 to 9 lands here: it calls onAngleChanged with 0.5 and clears
                // initialRect.
                this.state.onAngleChanged(0.5F);
                this.state.initialRect = null;
                return Unit.INSTANCE;
            }
        }
    }
}
