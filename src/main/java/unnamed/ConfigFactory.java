/*
 * Each createOptions call returns a new r16 constructed with 6.
 */
package unnamed;

public abstract class ConfigFactory {
    static {
        new r16(0);
    }

    public static final r16 createOptions() {
        return new r16(6);
    }
}
