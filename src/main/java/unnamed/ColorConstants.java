/*
 * Sets accentColor at class load from a color value passed through AppUtils.toHighBits.
 */
package unnamed;

public abstract class ColorConstants {
    public static final long accentColor;

    static {
        AppUtils.toHighBits(4282400832L);
        accentColor = AppUtils.toHighBits(4286479998L);
        AppUtils.toHighBits(4288256409L);
        AppUtils.toHighBits(4279505940L);
    }
}
