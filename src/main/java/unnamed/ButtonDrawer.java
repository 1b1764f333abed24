/*
 * Draws a split control into a Compose DrawScope. It draws an optional image from imageState, then
 * the icon clipped at a vertical split line, the line itself, a triangle indicator on each side,
 * and the title and subtitle on either side of the line. The split position is the painter state's
 * number times width, and it is read again on every draw call. Points and sizes are passed as
 * longs holding one value in the high 32 bits and another in the low 32 bits. The images use
 * rounded ints and the line, indicators and texts use raw float bits.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.IntState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ButtonDrawer implements Function1 {

    public final float width;
    public final State painter;
    public final float startX;
    public final float top;
    public final float size;
    public final long color;
    public final LayoutResolver resolver;
    public final String title;
    public final TextStyle style;
    public final String subtitle;
    public final State imageState;
    public final float padding;
    public final ImageBitmap icon;

    public ButtonDrawer(float width, State painter, float startX, float top, float size, long color, LayoutResolver resolver, String title, TextStyle style, String subtitle, State imageState, float padding, ImageBitmap icon) {
        this.width = width;
        this.painter = painter;
        this.startX = startX;
        this.top = top;
        this.size = size;
        this.color = color;
        this.resolver = resolver;
        this.title = title;
        this.style = style;
        this.subtitle = subtitle;
        this.imageState = imageState;
        this.padding = padding;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object arg) {
        ImageBitmap icon = this.icon;
        DrawScope drawScope = (DrawScope) arg;
        // Forces a NullPointerException if the draw scope is null.
        drawScope.getClass();
        ImageBitmap image = (ImageBitmap) this.imageState.getValue();
        float startX = this.startX;
        float top = this.top;
        float size = this.size;
        float padding = this.padding;
        // A missing image skips only this layer; the icon, line, indicators and texts are drawn
        // either way.
        if (image != null) {
            int roundedPadding = MathRounder.round(padding);
            // Rounded padding goes in the high 32 bits and rounded startX in the low 32 bits; the
            // icon below packs its offset the same way.
            long imageOffset = MathRounder.round(startX) & 0xffffffffL | (long) roundedPadding << 32;
            int roundedTop = MathRounder.round(top);
            DrawContextCalls.drawImage(drawScope, image, imageOffset, MathRounder.round(size) & 0xffffffffL | (long) roundedTop << 32);
        }
        // Example: a painter value of 0.5 with width 300 gives splitX 150.
        float splitX = ((Number) this.painter.getValue()).floatValue() * this.width;
        float bottom = startX + size;
        DrawContext holder = drawScope.getDrawContext();
        // The context size is taken before save and handed to restore on both the failing and the
        // normal path.
        long previousSize = DrawScopeCalls.contextSize(holder);
        holder.getCanvas().save();
        try {
            // Only the part left of the split line shows the icon
            DrawJoinsKt.clipRect(holder.getTransform(), padding, startX, splitX, bottom, 1);
            DrawContextCalls.drawImage(drawScope, icon, (long) MathRounder.round(padding) << 32 | MathRounder.round(startX) & 0xffffffffL,
                    (long) MathRounder.round(top) << 32 | MathRounder.round(size) & 0xffffffffL);
        } catch (Throwable throwable) {
            // Restores the saved state before rethrowing, matching the restore that follows a
            // normal finish.
            CanvasRestore.restore(holder, previousSize);
            throw throwable;
        }
        CanvasRestore.restore(holder, previousSize);
        // Both ends carry splitX in the high half and differ only in the low half, startX for one
        // and bottom for the other.
        long lineStart = (long) Float.floatToRawIntBits(splitX) << 32 | Float.floatToRawIntBits(startX) & 0xffffffffL;
        long lineEnd = (long) Float.floatToRawIntBits(splitX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
        // Width is 1 passed through toPx, the same conversion applied to the 24 and 44 offsets
        // below.
        float lineWidth = DrawScopeCalls.toPx(drawScope, 1.0f);
        DrawScopeCalls.drawLine(drawScope, this.color, lineStart, lineEnd, lineWidth, 0, 496);
        float leftIndicatorX = splitX - DrawScopeCalls.toPx(drawScope, 24.0f);
        // Vertical middle of the band from startX to startX + size, shared by both indicators and
        // both texts.
        float centerY = size / 2.0f + startX;
        CommonUtils2Kt.drawTriangleIndicator(drawScope, (long) Float.floatToRawIntBits(leftIndicatorX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, Side.Left);
        TextSelection titleText = new TextSelection(this.title);
        LayoutResolver resolver = this.resolver;
        TextStyle style = this.style;
        LayerPair titleLayout = resolver.resolveLayout(titleText, style);
        long titleSize = titleLayout.size;
        // Right-aligns the title to end 44 (through toPx) left of the split, using the width from
        // the high half of its packed size.
        float titleX = splitX - (int) (titleSize >> 32) - DrawScopeCalls.toPx(drawScope, 44.0f);
        // The height is halved by int division, so a height of 25 uses 12; the subtitle reuses
        // this textY and so centres by the title's height.
        float textY = centerY - (int) (titleSize & 0xffffffffL) / 2;
        long titleXBits = Float.floatToRawIntBits(titleX);
        LayerPairCalls.drawText(drawScope, titleLayout, Float.floatToRawIntBits(textY) & 0xffffffffL | titleXBits << 32);
        long rightIndicatorXBits = Float.floatToRawIntBits(DrawScopeCalls.toPx(drawScope, 24.0f) + splitX);
        CommonUtils2Kt.drawTriangleIndicator(drawScope, Float.floatToRawIntBits(centerY) & 0xffffffffL | rightIndicatorXBits << 32, Side.Right);
        // The subtitle starts 44 (through toPx) right of the split and uses the same resolver and
        // style as the title.
        LayerPairCalls.drawText(drawScope, resolver.resolveLayout(new TextSelection(this.subtitle), style),
                (long) Float.floatToRawIntBits(DrawScopeCalls.toPx(drawScope, 44.0f) + splitX) << 32 | Float.floatToRawIntBits(textY) & 0xffffffffL);
        return Unit.INSTANCE;
    }
}
