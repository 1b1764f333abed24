package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    public final ShapeData shapeData = new ShapeData();
    public final Path resultPath = new Path();
    public ShapeKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        ShapeData startShape = (ShapeData)keyframe.startValue;
        ShapeData endShape = (ShapeData)keyframe.endValue;

        ShapeData endShapeOrStart = endShape == null ? startShape : endShape;
        ShapeData interpolated = this.shapeData;
        ArrayList vertices = interpolated.curves;
        if (interpolated.initialPoint == null) {
            interpolated.initialPoint = new PointF();
        }

        interpolated.closed = startShape.closed || endShapeOrStart.closed;
        ArrayList start = startShape.curves;
        ArrayList end = endShapeOrStart.curves;
        if (start.size() != end.size()) {
            int size = startShape.curves.size();
            int size2 = endShapeOrStart.curves.size();
            Log2.warning("Curves must have the same number of control points. Shape 1: " + size + "\tShape 2: " + size2);
        }

        int points = Math.min(start.size(), end.size());
        if (vertices.size() < points) {
            int i = vertices.size();

            for(int i0 = i; i0 <= points - 1; ++i0) {
                vertices.add(new ShapeVertex());
            }
        } else if (vertices.size() > points) {
            int i = vertices.size() - 1;

            for(int i0 = i; i0 >= points; --i0) {
                ArrayList list = vertices;
                int size = list.size();
                list.remove(size - 1);
            }
        }

        PointF initialPoint = startShape.initialPoint;
        PointF endPoint = endShapeOrStart.initialPoint;
        interpolated.setInitialPoint(MiscUtils.lerp(initialPoint.x, endPoint.x, progress), MiscUtils.lerp(initialPoint.y, endPoint.y, progress));

        for(int i1 = vertices.size() - 1; i1 >= 0; --i1) {
            ShapeVertex cp1 = (ShapeVertex)start.get(i1);
            ShapeVertex cp2 = (ShapeVertex)end.get(i1);
            PointF startInPoint = cp1.controlPoint1;
            PointF startVertexPoint = cp1.controlPoint2;
            PointF startOutPoint = cp1.vertex;
            PointF endInPoint = cp2.controlPoint1;
            PointF endVertexPoint = cp2.controlPoint2;
            PointF endOutPoint = cp2.vertex;
            PointF vin1 = (PointF)((ShapeVertex)vertices.get(i1)).controlPoint1;
            float inX = MiscUtils.lerp(startInPoint.x, endInPoint.x, progress);
            float inY = MiscUtils.lerp(startInPoint.y, endInPoint.y, progress);
            vin1.set(inX, inY);
            PointF vin2 = (PointF)((ShapeVertex)vertices.get(i1)).controlPoint2;
            float vertexX = MiscUtils.lerp(startVertexPoint.x, endVertexPoint.x, progress);
            float vertexY = MiscUtils.lerp(startVertexPoint.y, endVertexPoint.y, progress);
            vin2.set(vertexX, vertexY);
            PointF vout = (PointF)((ShapeVertex)vertices.get(i1)).vertex;
            float outX = MiscUtils.lerp(startOutPoint.x, endOutPoint.x, progress);
            float outY = MiscUtils.lerp(startOutPoint.y, endOutPoint.y, progress);
            vout.set(outX, outY);
        }

        List shapeModifiers = this.modifiers;
        if (shapeModifiers != null) {
            int modifierIndex = this.modifiers.size() - 1;

            for(int modifier = modifierIndex; modifier >= 0; --modifier) {
                vertices = interpolated.curves;
                ShapeModifier shape = (ShapeModifier)this.modifiers.get(modifier);
                boolean vertCount = vertices.size() > 2;
                if (vertCount) {
                    float radius = (Float)shape.roundedness.getCurrentValue();
                    if (radius != 0.0F) {
                        boolean points2 = interpolated.closed;
                        int verticesInView = vertices.size() - 1;

                        // Count the vertices of the rounded shape: each sharp corner becomes two
                        for (int isLastVert = 0; verticesInView >= 0; --verticesInView) {
                            ShapeVertex vertex = (ShapeVertex) vertices.get(verticesInView);
                            ShapeVertex prevVert = (ShapeVertex) vertices.get(ShapeModifier.floorMod(verticesInView - 1, vertices.size()));
                            PointF prevVertVertex;
                            if (verticesInView != 0 || points2) {
                                prevVertVertex = prevVert.vertex;
                            } else {
                                prevVertVertex = interpolated.initialPoint;
                            }

                            PointF inPointParent;
                            if (verticesInView != 0 || points2) {
                                inPointParent = prevVert.controlPoint2;
                            } else {
                                inPointParent = prevVertVertex;
                            }

                            PointF inPoint = vertex.controlPoint1;
                            boolean isControlPoint;
                            if (!interpolated.closed && (verticesInView == 0 || verticesInView == vertices.size() - 1)) {
                                isControlPoint = true;
                            } else {
                                isControlPoint = false;
                            }

                            if (inPointParent.equals(prevVertVertex) && inPoint.equals(prevVertVertex) && !isControlPoint) {
                                isLastVert += 2;
                            } else {
                                ++isLastVert;
                            }
                        }

                        ShapeData app = shape.shapeData;
                        if (app == null || app.curves.size() != isLastVert) {
                            ArrayList newCurves = new ArrayList(isLastVert);

                            for (int curveIndex = 0; curveIndex < isLastVert; ++curveIndex) {
                                newCurves.add(new ShapeVertex());
                            }

                            shape.shapeData = new ShapeData(new PointF(0.0F, 0.0F), false, newCurves);
                        }

                        app = shape.shapeData;
                        app.closed = points2;
                        PointF startPoint = interpolated.initialPoint;
                        app.setInitialPoint(startPoint.x, startPoint.y);
                        ShapeData roundedShape = shape.shapeData;
                        ArrayList roundedCurves = roundedShape.curves;
                        boolean closed = interpolated.closed;
                        int outIndex = 0;

                        for(int vertexIndex = 0; vertexIndex < vertices.size(); ++vertexIndex) {
                            ShapeVertex cIdx = (ShapeVertex)vertices.get(vertexIndex);
                            ShapeVertex prevVert0 = (ShapeVertex)vertices.get(ShapeModifier.floorMod(vertexIndex - 1, vertices.size()));
                            ShapeVertex prevPrevVert0 = (ShapeVertex)vertices.get(ShapeModifier.floorMod(vertexIndex - 2, vertices.size()));
                            PointF prevVertexPoint = vertexIndex == 0 && !closed ? interpolated.initialPoint : prevVert0.vertex;
                            PointF prevControlPoint = vertexIndex == 0 && !closed ? prevVertexPoint : prevVert0.controlPoint2;
                            PointF currentControlPoint = cIdx.controlPoint1;
                            PointF prevPrevVertexPoint = prevPrevVert0.vertex;
                            PointF currentVertexPoint = cIdx.vertex;
                            boolean isOpenEnd;
                            if (!interpolated.closed && (vertexIndex == 0 || vertexIndex == vertices.size() - 1)) {
                                isOpenEnd = true;
                            } else {
                                isOpenEnd = false;
                            }

                            if (prevControlPoint.equals(prevVertexPoint) && currentControlPoint.equals(prevVertexPoint) && !isOpenEnd) {
                                // Replace the sharp corner with a cubic curve approximating a rounded arc
                                float cPoint2X = prevVertexPoint.x;
                                float cPoint1X = prevVertexPoint.y;
                                float vertexToCPoint1X = cPoint2X - prevPrevVertexPoint.x;
                                float vertexToCPoint1Y = cPoint1X - prevPrevVertexPoint.y;
                                float vertexToCPoint2X = currentVertexPoint.x - cPoint2X;
                                float vertexToCPoint2Y = currentVertexPoint.y - cPoint1X;
                                float cPoint1 = (float)Math.hypot(vertexToCPoint1X, vertexToCPoint1Y);
                                float cPoint2 = (float)Math.hypot(vertexToCPoint2X, vertexToCPoint2Y);
                                float halfPointRatio1 = Math.min(radius / cPoint1, 0.5F);
                                float halfPointRatio = Math.min(radius / cPoint2, 0.5F);
                                float vx = prevVertexPoint.x;
                                float p1x = CanvasUtils.scaledOffset(prevPrevVertexPoint.x, vx, halfPointRatio1, vx);
                                float vy = prevVertexPoint.y;
                                float p1y = CanvasUtils.scaledOffset(prevPrevVertexPoint.y, vy, halfPointRatio1, vy);
                                float vx2 = prevVertexPoint.x;
                                float p2x = CanvasUtils.scaledOffset(currentVertexPoint.x, vx2, halfPointRatio, vx2);
                                float vy2 = prevVertexPoint.y;
                                float p2y = CanvasUtils.scaledOffset(currentVertexPoint.y, vy2, halfPointRatio, vy2);
                                float cp1x = p1x - (p1x - prevVertexPoint.x) * 0.5519F;
                                float cp1y = p1y - (p1y - prevVertexPoint.y) * 0.5519F;
                                float cp2x = p2x - (p2x - prevVertexPoint.x) * 0.5519F;
                                float cp2y = p2y - (p2y - prevVertexPoint.y) * 0.5519F;
                                ShapeVertex cp1 = (ShapeVertex)roundedCurves.get(ShapeModifier.floorMod(outIndex - 1, roundedCurves.size()));
                                ShapeVertex cp2 = (ShapeVertex)roundedCurves.get(outIndex);
                                cp1.controlPoint2.set(p1x, p1y);
                                cp1.vertex.set(p1x, p1y);
                                if (vertexIndex == 0) {
                                    app.setInitialPoint(p1x, p1y);
                                }

                                cp2.controlPoint1.set(cp1x, cp1y);
                                ShapeVertex next = (ShapeVertex)roundedCurves.get(outIndex + 1);
                                cp2.controlPoint2.set(cp2x, cp2y);
                                cp2.vertex.set(p2x, p2y);
                                next.controlPoint1.set(p2x, p2y);
                                outIndex += 2;
                            } else {
                                ShapeVertex prev = (ShapeVertex)roundedCurves.get(ShapeModifier.floorMod(outIndex - 1, roundedCurves.size()));
                                ShapeVertex current = (ShapeVertex)roundedCurves.get(outIndex);
                                PointF prevOutPoint = prevVert0.controlPoint2;
                                float x = ((PointF)prevOutPoint).x;
                                float y = ((PointF)prevOutPoint).y;
                                prev.controlPoint2.set(x, y);
                                PointF prevOutPoint0 = prevVert0.vertex;
                                float x0 = ((PointF)prevOutPoint0).x;
                                float y0 = ((PointF)prevOutPoint0).y;
                                prev.vertex.set(x0, y0);
                                PointF vertexPoint = cIdx.controlPoint1;
                                float x1 = ((PointF)vertexPoint).x;
                                float y1 = ((PointF)vertexPoint).y;
                                current.controlPoint1.set(x1, y1);
                                ++outIndex;
                            }
                        }

                        interpolated = shape.shapeData;
                    }
                }
            }
        }

        Transformer valueTransformer = this.transformer;
        Path path = this.resultPath;
        MiscUtils.getPathFromData(interpolated, path);
        if (valueTransformer != null) {
            Path initialPath;
            if (startPath == null) {
                startPath = new Path();
                endPath = new Path();
            }

            MiscUtils.getPathFromData(startShape, startPath);
            if (endShape != null) {
                MiscUtils.getPathFromData(endShape, endPath);
            }

            float startFrame = keyframe.startFrame;
            float endFrame = keyframe.endFrame;
            initialPath = startPath;
            Path finalPath;
            if (endShape == null) {
                finalPath = initialPath;
            } else {
                finalPath = this.endPath;
            }

            return (Path)valueTransformer.resolve(startFrame, endFrame, initialPath, finalPath, progress, this.getProgress(), this.progress);
        }

        return path;
    }

    public Path startPath;
    public Path endPath;

    @Override
    public final boolean hasModifiers() {
        List list = this.modifiers;
        return list != null && !list.isEmpty();
    }

    public ArrayList modifiers;
}
