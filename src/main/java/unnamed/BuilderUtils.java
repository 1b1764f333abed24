package unnamed;

/** Ends a toString built in a StringBuilder: appends the last value and the closing text. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String finish(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
