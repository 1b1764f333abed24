/*
 * Immutable value pairing a text resource id with an icon flag; equality, hashing and toString all
 * derive from both fields.
 */
package unnamed;

public final class HintToastContent {
    public final int textRes;
    public final boolean showIcon;

    public HintToastContent(int textRes, boolean showIcon) {
        this.textRes = textRes;
        this.showIcon = showIcon;
    }

    @Override
    public final String toString() {
        return "HintToastContent(textRes=" + this.textRes + ", showIcon=" + this.showIcon + ")";
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(textRes) + hash(showIcon); for example, textRes 5 with showIcon true
        // gives 155 + 1231 = 1386.
        int hash = Integer.hashCode(this.textRes);
        hash *= 31;
        return Boolean.hashCode(this.showIcon) + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Null and objects of other types compare unequal; a match needs both the same id and
            // the same flag.
            if (other instanceof HintToastContent) {
                HintToastContent content = (HintToastContent)other;
                if (this.textRes == content.textRes && this.showIcon == content.showIcon) {
                    return true;
                }
            }

            return false;
        }
    }
}
