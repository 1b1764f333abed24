/*
 * Int-wrapping key whose equality depends only on dp; hashCode is dp times 31, so dp 2 hashes to
 * 62.
 */
package unnamed;

public final class PixelKey extends SharedHelpers2 {
    public final int dp;

    public PixelKey(int dp) {
        this.dp = dp;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PixelKey && ((PixelKey) other).dp == this.dp;
    }

    @Override
    public final int hashCode() {
        return this.dp * 31;
    }
}
