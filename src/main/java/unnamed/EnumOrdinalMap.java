package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] ORDINAL_MAP = new int[CloseUtils.allValues().length];

    static {
        try {
            ORDINAL_MAP[3] = 1;
        } catch (java.lang.NoSuchFieldError e) {

        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (java.lang.NoSuchFieldError e) {

        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (java.lang.NoSuchFieldError e) {

        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (java.lang.NoSuchFieldError e) {

        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (java.lang.NoSuchFieldError e) {

        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (java.lang.NoSuchFieldError e) {

        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (java.lang.NoSuchFieldError e) {

        }
    }
}
