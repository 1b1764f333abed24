package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * A draw scope as Java code draws through it (the scope's own members take Compose's inline value
 * types): pixels of dp, the packed size, the draw context, and the draw calls with Compose's
 * default-argument masks (see DrawScopeCalls).
 */
public final class DrawScopeView {
    public final DrawScope scope;

    public DrawScopeView(DrawScope scope) {
        this.scope = scope;
    }

    /** dp in pixels at the scope's density. */
    public float toPx(float dp) {
        return DrawScopeCalls.toPx(this.scope, dp);
    }

    /** The size of the area drawn into, packed (width in the high 32 bits). */
    public long getSize() {
        return DrawScopeCalls.size(this.scope);
    }

    public DrawContext getDrawContext() {
        return this.scope.getDrawContext();
    }

    public static void drawRect(DrawScopeView view, long color, long topLeft, long size, float alpha, Object style,
            int blendMode, int mask) {
        DrawScopeCalls.drawRect(view.scope, color, topLeft, size, alpha, style, blendMode, mask);
    }

    public static void drawRoundRect(DrawScopeView view, long color, long topLeft, long size, long cornerRadius,
            Object style, int mask) {
        DrawScopeCalls.drawRoundRect(view.scope, color, topLeft, size, cornerRadius, style, mask);
    }

    public static void drawLine(DrawScopeView view, long color, long start, long end, float strokeWidth, int cap,
            int mask) {
        DrawScopeCalls.drawLine(view.scope, color, start, end, strokeWidth, cap, mask);
    }
}
