/*
 * A draw callback that paints a drawable resource onto the render scope's canvas, stretched over
 * the scope's full size. Both kinds run identical code. When the resource resolves to a null
 * drawable nothing is drawn, and the call returns Unit either way.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawableRenderer implements Function1 {
    public final int kind;
    public final Context context;
    public final int drawableId;

    public DrawableRenderer(Context context, int drawableId, int kind) {
        this.kind = kind;
        this.context = context;
        this.drawableId = drawableId;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        switch (kind) {
            case 0:
                // Fails with NullPointerException if the scope is null.
                scope.getClass();
                Canvas androidCanvas = scope.getDrawContext().getCanvas();
                // The drawable is looked up again on every draw rather than cached.
                Drawable drawable = context.getDrawable(drawableId);
                if (drawable != null) {
                    // Size is packed as two floats: width in the high bits, height in the low bits
                    drawable.setBounds(new Rect(0, 0, (int) Float.intBitsToFloat((int) (DrawScopeCalls.size(scope) >> 32)),
                            (int) Float.intBitsToFloat((int) (4294967295L & DrawScopeCalls.size(scope)))));
                    // The float sizes were truncated toward zero by the int casts, so a 100.7 by
                    // 50.2 size gives a 100 by 50 rectangle. Drawing then goes to the platform
                    // canvas taken from the Compose canvas.
                    drawable.draw(AndroidCanvas_androidKt.getNativeCanvas(androidCanvas));
                }
                return Unit.INSTANCE;
            default:
                scope.getClass();
                Canvas androidCanvas2 = scope.getDrawContext().getCanvas();
                Drawable drawable2 = context.getDrawable(drawableId);
                if (drawable2 != null) {
                    drawable2.setBounds(new Rect(0, 0, (int) Float.intBitsToFloat((int) (DrawScopeCalls.size(scope) >> 32)),
                            (int) Float.intBitsToFloat((int) (4294967295L & DrawScopeCalls.size(scope)))));
                    drawable2.draw(AndroidCanvas_androidKt.getNativeCanvas(androidCanvas2));
                }
                return Unit.INSTANCE;
        }
    }
}
