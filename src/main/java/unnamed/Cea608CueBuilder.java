/*
 * Collects caption text for one caption region and turns it into a media3 Cue. Characters go into
 * currentLine, which is capped at 32. Completed lines are kept as styled text, and styleSpans
 * records style changes by their start offset in the current line. build joins the completed lines
 * with the styled current line. It derives the horizontal position and anchor from indent,
 * tabOffset and captionMode, and the line number from row and rowCount. buildText turns the span
 * list into underline, italic and colour spans.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class Cea608CueBuilder {
    public int captionMode;
    public final StringBuilder currentLine = new StringBuilder();
    public final ArrayList<CharSequence> completedLines = new ArrayList<>();
    public final ArrayList<CueStyle> styleSpans = new ArrayList<>();
    public int indent = 0;
    public int tabOffset = 0;
    public int row = 15;
    public int rowCount = 0;

    /**
     * A new builder starts at row 15 with no text, no style spans and zero indent and tab offset.
     */
    public Cea608CueBuilder(int captionMode, int rowCount) {
        this.captionMode = captionMode;
        ArrayList<CueStyle> mStyleSpans = this.styleSpans;
        mStyleSpans.clear();
        ArrayList<CharSequence> mCompletedLines = this.completedLines;
        mCompletedLines.clear();
        StringBuilder mCurrentLine = this.currentLine;
        mCurrentLine.setLength(0);
        this.row = 15;
        this.indent = 0;
        this.tabOffset = 0;
        this.rowCount = rowCount;
    }

    public final void appendChar(char page) {
        StringBuilder mCurrentLine = this.currentLine;
        // Characters beyond the 32nd are dropped without notice.
        if (mCurrentLine.length() >= 32) {
            return;
        }
        this.currentLine.append(page);
    }

    public final void backspace() {
        StringBuilder mCurrentLine = this.currentLine;
        int length = mCurrentLine.length();
        if (length <= 0) {
            return;
        }
        // Only spans that start exactly at the old end move back by one, and the walk stops at the
        // first span from the end that starts elsewhere. With length 5 and starts [0, 5, 5], both
        // 5s become 4 and the 0 stays.
        this.currentLine.delete(length - 1, length);
        ArrayList<CueStyle> mStyleSpans = this.styleSpans;
        for (int i = mStyleSpans.size() - 1; i >= 0; i--) {
            CueStyle cueStyle = mStyleSpans.get(i);
            int mStart = cueStyle.start;
            if (mStart != length) {
                return;
            }
            cueStyle.start = mStart - 1;
        }
    }

    public final androidx.media3.common.text.Cue build(int i) {
        float mPosition;
        int mLine;
        Layout.Alignment aVar;
        SpannableStringBuilder mTextBuilder = new SpannableStringBuilder();
        int i2 = 0;
        while (true) {
            ArrayList<CharSequence> mCompletedLines = this.completedLines;
            if (i2 >= mCompletedLines.size()) {
                break;
            }
            mTextBuilder.append(mCompletedLines.get(i2));
            mTextBuilder.append('\n');
            i2++;
        }
        mTextBuilder.append(buildText());
        // Returns null, not an empty cue, when neither the completed lines nor the current line
        // hold a character.
        if (mTextBuilder.length() == 0) {
            return null;
        }
        // mStartPadding is the column where the text begins, and i3 is the number of columns left
        // after the text in a 32-column row. mEndPadding is their difference. With indent 4,
        // tabOffset 0 and 20 characters (newlines included), i3 = 8 and mEndPadding = -4.
        int mStartPadding = this.indent + this.tabOffset;
        int i3 = (32 - mStartPadding) - mTextBuilder.length();
        int mEndPadding = mStartPadding - i3;
        // Pick the position anchor from the paddings when none was given
        if (i == Integer.MIN_VALUE) {
            // In captionMode 2, text whose paddings differ by less than 3, or text wider than the
            // row, gets anchor 1. More space before the text than after it gets anchor 2. Any
            // other case or mode gets anchor 0, so the example above in mode 2 gets anchor 0.
            if (this.captionMode == 2 && (Math.abs(mEndPadding) < 3 || i3 < 0)) {
                i = 1;
            } else if (this.captionMode == 2 && mEndPadding > 0) {
                i = 2;
            } else {
                i = 0;
            }
        }
        if (i != 1) {
            if (i == 2) {
                // For anchor 2 the position is measured at the text's end column, 32 - i3.
                mStartPadding = 32 - i3;
            }
            // Maps a column in 0..32 onto 0.1..0.9, so padding 4 gives 4/32*0.8+0.1 = 0.2. Anchor
            // 1 always gets 0.5.
            mPosition = (((float) mStartPadding) / 32.0f) * 0.8f + 0.1f;
        } else {
            mPosition = 0.5f;
        }
        // Rows above 7 become row - 17, so row 15 gives -2. Lower rows are shifted by rowCount - 1
        // in captionMode 1 and used as they are otherwise.
        if (this.row > 7) {
            mLine = this.row - 17;
        } else if (this.captionMode == 1) {
            mLine = this.row - (this.rowCount - 1);
        } else {
            mLine = this.row;
        }
        aVar = Layout.Alignment.ALIGN_NORMAL;
        androidx.media3.common.text.Cue cue = CueFactory.create(mTextBuilder, aVar, null, null, mLine, 1, Integer.MIN_VALUE, mPosition, i, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f);
        return cue;
    }

    /**
     * Each span covers the text from its start to the next span's start, or to the line end for
     * the last span. Underline, italic and colour runs open at the start of a span that switches
     * them on or changes the colour. They close at the start of the next span that switches them
     * off or changes the colour again.
     */
    public final SpannableString buildText() {
        SpannableStringBuilder mLineBuilder = new SpannableStringBuilder(this.currentLine);
        int i = -1;
        int length = mLineBuilder.length();
        int i2 = -1;
        int i3 = -1;
        boolean isItalic = false;
        int i4 = 0;
        int i5 = -1;
        for (int i6 = 0; i6 < this.styleSpans.size(); i6++) {
            CueStyle cueStyle = this.styleSpans.get(i6);
            boolean mUnderline = cueStyle.underline;
            int mColor = cueStyle.style;
            // Style 8 keeps the previous italic and colour. Style 7 turns italic on and keeps the
            // colour. Any other style clears italic and looks its colour up in STYLE_COLORS. This
            // runs even for empty spans, so their style carries into the next span.
            if (mColor != 8) {
                isItalic = mColor == 7;
                if (mColor != 7) {
                    i3 = Cea608Decoder.STYLE_COLORS[mColor];
                }
            }
            int mStart = cueStyle.start;
            int mEnd = i6 + 1 < this.styleSpans.size() ? this.styleSpans.get(i6 + 1).start : length;
            // Spans without characters open and close nothing.
            if (mStart != mEnd) {
                if (i2 != -1 && !mUnderline) {
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and StyleSpan(2) is italic.
                    mLineBuilder.setSpan(new UnderlineSpan(), i2, mStart, 33);
                    i2 = -1;
                } else if (i2 == -1 && mUnderline) {
                    i2 = mStart;
                }
                if (i5 != -1 && !isItalic) {
                    mLineBuilder.setSpan(new StyleSpan(2), i5, mStart, 33);
                    i5 = -1;
                } else if (i5 == -1 && isItalic) {
                    i5 = mStart;
                }
                if (i3 != i) {
                    if (i != -1) {
                        mLineBuilder.setSpan(new ForegroundColorSpan(i), i4, mStart, 33);
                    }
                    i4 = mStart;
                    i = i3;
                }
            }
        }
        // Runs still open at the end are closed at the line length, unless they would be empty.
        if (i2 != -1 && i2 != length) {
            mLineBuilder.setSpan(new UnderlineSpan(), i2, length, 33);
        }
        if (i5 != -1 && i5 != length) {
            mLineBuilder.setSpan(new StyleSpan(2), i5, length, 33);
        }
        if (!(i4 == length || i == -1)) {
            mLineBuilder.setSpan(new ForegroundColorSpan(i), i4, length, 33);
        }
        return new SpannableString(mLineBuilder);
    }

    public final boolean isEmpty() {
        // A style span alone, with no text, already makes the builder non-empty.
        return this.styleSpans.isEmpty() && this.completedLines.isEmpty() && this.currentLine.length() == 0;
    }
}
