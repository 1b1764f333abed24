package unnamed;

/**
 * One entry of a GlyphTable.
 */
public class GlyphEntry {
}
