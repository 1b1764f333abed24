/*
 * Holds two shared agb keys built from "ef" and from "nm", "v", plus five mutable slots.
 */
package unnamed;

public final class MetricsFields {
    public static final agb EF_KEY = agb.A("ef");
    public static final agb NM_V_KEY = agb.A("nm", "v");
    public zp primary;
    public aq secondary;
    public aq tertiary;
    public aq quaternary;
    public aq quinary;
}
