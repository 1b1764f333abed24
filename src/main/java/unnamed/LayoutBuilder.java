/*
 * Builds TextLayout objects for one run of a TextSource. Each layout pairs the run's text and
 * style key with lines from buildLines and with the density, direction, line limits and resolver
 * from LayoutParams. createLayout turns a packed start/end range into fixed-size constraints using
 * the slot arrays of a StaggeredGridResult. createLayoutForRange instead takes its constraints and
 * position values directly from the caller.
 */
package unnamed;

import java.util.List;

public final class LayoutBuilder extends LayoutProviderBase {
    public final LayoutParams params;
    public final boolean isVertical;
    public final TextSource text;
    public final StyleSpec textStyle;
    public final StaggeredGridResult lineMetrics;

    public LayoutBuilder(LayoutParams params, boolean isVertical, TextSource text, StyleSpec textStyle, StaggeredGridResult lineMetrics) {
        super(3);
        this.params = params;
        this.isVertical = isVertical;
        this.text = text;
        this.textStyle = textStyle;
        this.lineMetrics = lineMetrics;
    }

    public final TextLayout createLayout(int lineIndex, long range) {
        Object text = this.text.getRun(lineIndex);
        Object styleKey = this.text.runs.getRunKey(lineIndex);
        StaggeredGridResult lineMetrics = this.lineMetrics;
        // A span's size is computed as a[last] + b[last] - a[first]; a single slot uses its b
        // entry alone.
        int[] b = lineMetrics.b;
        int length = b.length;
        // The range packs the start in the high 32 bits and the end in the low 32 bits
        int startLine = (int) (range >> 32);
        // The start is clamped to the last valid index, and count is cut so it never runs past the
        // array. For length 5 and range (3, 7), endLine is 3, count 4 becomes 2, and totalSize is
        // a[4] + b[4] - a[3].
        int endLine = length - 1;
        if (startLine <= endLine) {
            endLine = startLine;
        }
        int lineCount = (int) (range & 4294967295L);
        int count = lineCount - startLine;
        int remaining = length - endLine;
        if (count > remaining) {
            count = remaining;
        }
        int totalSize;
        if (count == 1) {
            totalSize = b[endLine];
        } else {
            int[] a = lineMetrics.a;
            int offset = a[endLine];
            int lastIndex = (endLine + count) - 1;
            totalSize = (a[lastIndex] + b[lastIndex]) - offset;
        }
        long constraints;
        // Vertical layouts fix the width to totalSize and leave the height unbounded; otherwise
        // the height is fixed and the width is unbounded.
        if (this.isVertical) {
            if (!(totalSize >= 0)) {
                PreconditionsKt.checkArgument("width must be >= 0");
            }
            constraints = Constraints.create(totalSize, totalSize, 0, Integer.MAX_VALUE);
        } else {
            if (!(totalSize >= 0)) {
                PreconditionsKt.checkArgument("height must be >= 0");
            }
            constraints = Constraints.create(0, Integer.MAX_VALUE, totalSize, totalSize);
        }
        List lines = buildLines(this.textStyle, lineIndex, constraints);
        LayoutParams params = this.params;
        return new TextLayout(lineIndex, text, lines, params.density, params.layoutDirection, endLine, count, params.minLines, params.maxLines, styleKey, params.typography.resolver, constraints);
    }

    @Override
    public final TextLayoutBase createLayoutForRange(long lineCount, int startLine, int lineNumber, int charOffset) {
        Object text = this.text.getRun(startLine);
        Object styleKey = this.text.runs.getRunKey(startLine);
        List lines = buildLines(this.textStyle, startLine, lineCount);
        LayoutParams params = this.params;
        return new TextLayout(startLine, text, lines, params.density, params.layoutDirection, lineNumber, charOffset, params.minLines, params.maxLines, styleKey, params.typography.resolver, lineCount);
    }
}
