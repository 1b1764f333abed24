/*
 * Builds a lookup table, sized to CloseUtils.allValues(), that turns a value's index into a switch
 * case number; slots 3, 4, 2, 5, 6, 0 and 1 receive 1 through 7 in that order.
 */
package unnamed;

public abstract class CloseStatusMapping {
    /**
     * Maps the protobuf method kinds' indexes (CloseUtils.allValues()) to switch case numbers 1 to 7; unset slots stay 0.
     */
    public static final int[] mapping = new int[CloseUtils.allValues().length];

    static {
        // Each store sits in its own try, so a NoSuchFieldError skips only that slot and leaves it
        // at 0.
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
