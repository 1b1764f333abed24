package unnamed;

public abstract class ColorSlots {
    public static final long sliderActiveTrackColor    = jk6.j;
    public static final long sliderInactiveTrackColor  = jk6.k;
    public static final long checkboxBgCheckedColor    = jk6.t;
    public static final long checkboxBgUncheckedColor  = jk6.C;
    public static final long switchThumbCheckedColor   = jk6.x;
    public static final long switchThumbUncheckedColor = jk6.D;
    public static final long buttonBgDefaultColor      = jk6.N;
    public static final long buttonBgDisabledColor     = jk6.B;
    public static final long buttonContentDefaultColor = jk6.n;
    public static final long buttonContentDisabledColor = jk6.H;
    public static final long dividerColor = jk6.e;
    public static final long withAlphaColor = jk6.z;
    public static final long iconTintLightColor = jk6.I;
    public static final long iconTintDarkColor = jk6.c;
    public static final long iconTintAccentColor = jk6.l;
    public static final long activeOptionBgColor = jk6.F;
    public static final long disabledOptionBgColor = jk6.L;
    public static final long selectedOptionBgColor = jk6.J;
    public static final long withAlphaColorAlt = withAlphaColor;
    public static final long checkboxBgUncheckedColorAlt = checkboxBgUncheckedColor;
    public static final long activeOptionBgColorAlt = activeOptionBgColor;
    public static final long iconTintLightColorAlt = iconTintLightColor;
}
