package unnamed;

/**
 * A style run of a CEA-608 caption line: the style code (0-6 a colour of Cea608Decoder.STYLE_COLORS,
 * 7 italic, 8 keep the previous), whether it is underlined, and the column it starts at (moved back
 * by a backspace).
 */
public final class CueStyle {
    public final int style;
    public final boolean underline;
    public int start;

    public CueStyle(int style, boolean underline, int start) {
        this.style = style;
        this.underline = underline;
        this.start = start;
    }
}
