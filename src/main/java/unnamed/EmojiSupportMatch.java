package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public String toString() {
        return describe(value);
    }

    public int hashCode() {
        return Integer.hashCode(value);
    }

    public boolean equals(Object o) {
        return o instanceof EmojiSupportMatch && value == ((EmojiSupportMatch)o).value;
    }

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    public static String describe(int v) {
        if (v == 0) return "EmojiSupportMatch.Default";
        if (v == 1) return "EmojiSupportMatch.None";
        if (v == 2) return "EmojiSupportMatch.All";
        return Errors.format(v, "Invalid(value=", ")");
    }
}
