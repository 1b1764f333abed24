package unnamed;

/**
 * Reads tuning values from system properties.
 */
public final class SystemProps {
    private SystemProps() {
    }

    /**
     * The long value of the system property name, or defaultValue when it is not set; a value
     * that is not a number or lies outside min..max throws IllegalStateException.
     */
    public static long longProperty(String name, long defaultValue, long min, long max) {
        String text;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
            text = null;
        }
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }
}
