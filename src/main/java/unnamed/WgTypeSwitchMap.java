/*
 * Table sized to the wg5 value count, with index 1 set to 1 and every other entry left 0.
 */
package unnamed;

public abstract class WgTypeSwitchMap {

    public static final int[] $SwitchMap$unnamed$wg5;

    static {
        int[] modes = new int[wg5.values().length];
        // A NoSuchFieldError here leaves index 1 at 0.
        try {
            wg5 immediately = wg5.Immediately;
            modes[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$wg5 = modes;
    }
}
