/*
 * Computes, for a DrawScope, a centered grid of cross marks and hands each stroke to rg2.X0. The
 * canvas size is divided by cellSize to count columns and rows, one more is added when the
 * leftover reaches spacing, and the block is centered and then shifted by the insets. Each cell
 * gets a horizontal and a vertical stroke of length spacing crossing at its center, each with a
 * fresh brush built from sizes.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridPainter implements Function1 {
    public final float cellSize;
    public final float spacing;
    public final float margin;
    public final float topInset;
    public final float rightInset;
    public final float leftInset;
    public final float bottomInset;
    public final List sizes;

    public GridPainter(float cellSize, float spacing, float margin, float topInset, float rightInset, float leftInset, float bottomInset, List sizes) {
        this.cellSize = cellSize;
        this.spacing = spacing;
        this.margin = margin;
        this.topInset = topInset;
        this.rightInset = rightInset;
        this.leftInset = leftInset;
        this.bottomInset = bottomInset;
        this.sizes = sizes;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope canvasScope = (DrawScope) o;
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits
        long cS = rg2.f(canvasScope);
        float w = Float.intBitsToFloat((int) (cS >> 32));
        long sizeBits = rg2.f(canvasScope);
        float h = Float.intBitsToFloat((int) (sizeBits & 0xffffffffL));
        float gridSize = this.cellSize;
        // Math.rint rounds halves to even. Width 100 with cellSize 30 gives 3 columns and a
        // remainder of 10; with spacing 8 that remainder earns a fourth column. When rint rounds
        // up, the remainder is negative and nothing is added.
        int cols = (int) (float) Math.rint(w / gridSize);
        int rows = (int) (float) Math.rint(h / gridSize);
        float colRem = Float.intBitsToFloat((int) (rg2.f(canvasScope) >> 32)) - (float) cols * gridSize;
        float spacing = this.spacing;
        int totalCols = colRem >= spacing ? cols + 1 : cols;
        int totalRows = Float.intBitsToFloat((int) (rg2.f(canvasScope) & 0xffffffffL)) - (float) rows * gridSize >= spacing ? rows + 1 : rows;
        // Subtracting margin and halving the difference centers the block: 4 columns of 30 with
        // margin 4 span 116, so on width 100 startX is -8.
        float gridPixelWidth = (float) totalCols * gridSize - this.margin;
        float gridPixelHeight = (float) totalRows * gridSize - this.margin;
        float startX = (Float.intBitsToFloat((int) (rg2.f(canvasScope) >> 32)) - gridPixelWidth) / 2.0F;
        float startY = (Float.intBitsToFloat((int) (rg2.f(canvasScope) & 0xffffffffL)) - gridPixelHeight) / 2.0F;
        float baseX = startX + -this.rightInset;
        float baseY = startY + -this.topInset;
        for (int shadowIndexY = 0; shadowIndexY < totalRows; shadowIndexY++) {
            float baseShadowX = baseX;
            // Rows and columns step by margin plus spacing, with extra space at the first and
            // second-to-last index; with a single row or column that second-to-last index is -1
            // and never matches.
            float rowExtra = this.margin + (shadowIndexY == 0 ? this.leftInset : shadowIndexY == totalRows - 2 ? this.topInset : 0.0F);
            for (int shadowIndexX = 0; shadowIndexX < totalCols; shadowIndexX++) {
                float columnExtra = this.margin + (shadowIndexX == 0 ? this.bottomInset : shadowIndexX == totalCols - 2 ? this.rightInset : 0.0F);
                float centerX = baseShadowX + spacing / 2.0F;
                float centerY = baseY + spacing / 2.0F;
                BrushFactory factory = BrushHolder.Companion;
                List colors = this.sizes;
                PaletteBrush horizontalLineBrush = BrushFactory.fromColors(factory, colors, 0L, 0L, 14);
                // Points pack x bits in the high 32 and y bits in the low 32; the mask stops a
                // negative y's sign bits from overwriting x.
                long horizontalStart = (long) Float.floatToRawIntBits(centerX - spacing / 2.0F) << 32;
                long horizontalEnd = (long) Float.floatToRawIntBits(centerX + spacing / 2.0F) << 32;
                rg2.X0(canvasScope, horizontalLineBrush, horizontalStart | (Float.floatToRawIntBits(centerY) & 4294967295L), horizontalEnd | (Float.floatToRawIntBits(centerY) & 4294967295L), 2.0F, 0.0F, 496);
                PaletteBrush verticalLineBrush = BrushFactory.fromColors(factory, colors, 0L, 0L, 14);
                long verticalStart = ((long) Float.floatToRawIntBits(centerX)) << 32;
                long verticalEnd = ((long) Float.floatToRawIntBits(centerX)) << 32;
                rg2.X0(canvasScope, verticalLineBrush, verticalStart | (Float.floatToRawIntBits(centerY - spacing / 2.0F) & 4294967295L), verticalEnd | (Float.floatToRawIntBits(centerY + spacing / 2.0F) & 4294967295L), 2.0F, 0.0F, 496);
                baseShadowX += columnExtra + spacing;
            }
            baseY += rowExtra + spacing;
        }
        return Unit.INSTANCE;
    }
}
