package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] ordinalMap = new int[CloseUtils.allValues().length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
