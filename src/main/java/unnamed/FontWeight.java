/*
 * Value type for an int weight: equals, hashCode and toString all use only value, so
 * FontWeight(400) equals any other FontWeight(400).
 */
package unnamed;

public final class FontWeight {
    public final int value;

    public FontWeight(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FontWeight) && this.value == ((FontWeight) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return "FontWeight(value=" + this.value + ")";
    }
}
