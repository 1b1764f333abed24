/*
 * Immutable lookup table that holds parallel glyph code, entry, offset and nested table arrays
 * plus one fallback entry.
 */
package unnamed;

public final class GlyphTable {
    public final int[] codes;
    public final GlyphEntry[] entries;
    public final int[][][] tables;
    public final int[] offsets;
    public final GlyphEntry fallback;
    public final int count;

    public GlyphTable(int[] codes, GlyphEntry[] entries, int[] offsets, int[][][] tables, GlyphEntry fallback) {
        this.codes = codes;
        this.entries = entries;
        this.tables = tables;
        this.offsets = offsets;
        this.fallback = fallback;
        // count is fixed at construction from codes.length, and a null codes array throws here.
        this.count = codes.length;
    }
}
