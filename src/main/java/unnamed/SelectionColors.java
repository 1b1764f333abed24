/*
 * Pair of packed colour longs for the selection handle and background, compared with
 * ColorOps.equal and hashed by their Long hashes.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Both colours must match under ColorOps.equal; the identity check above covers the
        // same-object case early.
        return ColorOps.equal(this.selectionHandleColor, selectionColors.selectionHandleColor) && ColorOps.equal(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    public final int hashCode() {
        int hashBase = ColorOps.hashBase;
        kotlin.ULong.Companion companion = kotlin.ULong.Companion;
        // The hash is 31 times the handle hash plus the background hash; for example, Long hashes
        // 1 and 2 give 33.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    public final String toString() {
        // Each colour is shown through ColorOps.describe rather than as the raw long.
        return TextJoin.concat("SelectionColors(selectionHandleColor=", ColorOps.describe(this.selectionHandleColor), ", selectionBackgroundColor=", ColorOps.describe(this.selectionBackgroundColor), ")");
    }
}
