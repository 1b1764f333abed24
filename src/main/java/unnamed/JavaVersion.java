package unnamed;

public abstract class JavaVersion {

    /**
     * The java major version.
     */
    public static final int javaMajorVersion;

    static {
        var strVersion = System.getProperty("java.version");
        var version = -1;
        try {
            final var parts = strVersion.split("", 3);
            version = Integer.parseInt(parts[0]);
            if (version == 1 && parts.length > 1) {
                version = Integer.parseInt(parts[1]);
            }
        } catch (final NumberFormatException e) {
            version = -1;
        }

        if (version == -1) {
            version = -1;
            try {
                final var stringBuilder = new StringBuilder();
                for (int i = 0; i < strVersion.length(); i++) {
                    final var c = strVersion.charAt(i);
                    if (!Character.isDigit(c)) break;
                    stringBuilder.append(c);
                }
                version = Integer.parseInt(stringBuilder.toString());
            } catch (final NumberFormatException ignored) {}
        }

        // Java Version should default to Java 6 when we cannot parse it
        if (version == -1) {
            version = 6;
        }

        javaMajorVersion = version;
    }
}
