/*
 * Wraps another one-argument function and picks its behavior by kind. Most kinds null-check or
 * unbox the argument, pass it on and return Unit. Others change what is passed: kind 0 packs a
 * coordinate space's top-left corner into a PathPoint, and kinds 8 and 10 pass a fixed enum value
 * instead of the point. Kind 9 fills inspector info, kind 4 filters gesture nodes, and kind 12
 * registers the snapshot it creates. Only kinds 4 and 12 and the default kind return a value
 * derived from the wrapped function's result.
 */
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;

public final class SwitchFunction1 implements Function1 {
    public final int kind;
    public final Function1 function;

    @Override
    public final Object invoke(Object p0) {
        boolean defaultResult = true;
        switch (this.kind) {
            case 0: {
                CoordinateSpace coordinateSpace = (CoordinateSpace) p0;
                coordinateSpace.getClass();
                // Bounds are taken with true as the second argument of SizeHelper.boundsOf.
                Rect layoutRect = SizeHelper.boundsOf(coordinateSpace, true);
                // x is the bounds' left; y is read from top.
                float x = layoutRect.getLeft();
                // Masking y's bits with 0xffffffffL keeps a negative y from sign-extending over x:
                // -1f is 0xBF800000, and unmasked it would set all 32 high bits. Example: x = 1f
                // and y = 0f pack to 0x3F80000000000000.
                float y = layoutRect.getTop();
                // x in the high 32 bits, y in the low 32 bits
                long packed = (long) Float.floatToRawIntBits(x) << 32
                        | Float.floatToRawIntBits(y) & 0xffffffffL;
                this.function.invoke(new PathPoint(packed));
                return Unit.INSTANCE;
            }
            case 1: {
                Float value = (Float) p0;
                value.floatValue();
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) p0;
                text.getClass();
                this.function.invoke(text);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) p0;
                text.getClass();
                this.function.invoke(text);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.ui.Modifier.Node node = (androidx.compose.ui.Modifier.Node) p0;
                // Any other node type goes to throwIllegalState; a gesture node with a null source
                // returns true without calling the function, otherwise the function's Boolean
                // answer for the source is returned.
                boolean isGestureNode = node instanceof GestureNode;
                Object result = null;
                if (isGestureNode) {
                    GestureTarget target = ((GestureNode) node).source;
                    if (target != null) {
                        result = target;
                    }
                    result = result != null ? ((Boolean) this.function.invoke(result)).booleanValue() : defaultResult;
                } else {
                    Errors2.throwIllegalState("Node is not a GestureNode instance");
                }
                return result;
            }
            case 5: {
                CallbackValue value = (CallbackValue) p0;
                value.getClass();
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 6: {
                CallbackValue value = (CallbackValue) p0;
                value.getClass();
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 7: {
                CallbackValue value = (CallbackValue) p0;
                value.getClass();
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 8: {
                PathPoint point = (PathPoint) p0;
                // The point is ignored; the wrapped function always receives SHOW_ORIGINAL here
                // and LARGE in kind 10.
                this.function.invoke(ComparisonMode.SHOW_ORIGINAL);
                return Unit.INSTANCE;
            }
            case 9: {
                InspectorInfo inspectorInfo = (InspectorInfo) p0;
                // The inspector records the name "offset" and, under the same key, the wrapped
                // function itself.
                inspectorInfo.setName("offset");
                inspectorInfo.getProperties().set("offset", this.function);
                return Unit.INSTANCE;
            }
            case 10: {
                PathPoint point = (PathPoint) p0;
                this.function.invoke(DetailLevel.LARGE);
                return Unit.INSTANCE;
            }
            case 11: {
                Float value = (Float) p0;
                value.floatValue();
                this.function.invoke(value);
                return Unit.INSTANCE;
            }
            case 12: {
                // The wrapped function builds the snapshot from the source; its id is then added
                // to SnapshotRegistry.openIds.
                StateSnapshot snapshot = (StateSnapshot) this.function.invoke((SnapshotSource) p0);
                // Both the read of openIds and its reassignment happen inside the lock, so two
                // callers of this path cannot interleave between them.
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.plus(snapshot.getId());
                }
                return snapshot;
            }
            default: {
                Long l = (Long) p0;
                l.getClass();
                // Unlike most kinds, the wrapped function's result is returned as is.
                return this.function.invoke(l);
            }
        }
    }

    /**
     * kind picks the branch in invoke, and function is the callee every branch uses.
     */
    public SwitchFunction1(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }
}
