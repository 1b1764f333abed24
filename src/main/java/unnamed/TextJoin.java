package unnamed;

/** Joins the parts of a message (a toString's text) into one string. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
