package unnamed;

public abstract class ResourceConstants {

    public static final GravityFlags pool = new GravityFlags(5);

    // presets
    public static final SpringConfig lowBounceSpring = new SpringConfig(0.15F, 2);
    public static final SpringConfig highBounceSpring;
    public static final float[] rotation45Matrix;
    public static final float[] rotation90Matrix;

    static {
        highBounceSpring = new SpringConfig(0.5F, 2);

        float[] r45 = MatrixUtil.create();
        MatrixUtil.rotate(r45, -45F);
        rotation45Matrix = r45;

        float[] r90 = MatrixUtil.create();
        MatrixUtil.rotate(r90, -90F);
        rotation90Matrix = r90;

        MatrixUtil.rotate(MatrixUtil.create(), -135F);
    }

    public static TypographyStyle fifthCachedStyle;
    public static TypographyStyle sixthCachedStyle;
    public static TypographyStyle seventhCachedStyle;
    public static TypographyStyle eighthCachedStyle;
    public static TypographyStyle secondCachedStyle;
    public static TypographyStyle thirdCachedStyle;
    public static TypographyStyle fourthCachedStyle;
    public static TypographyStyle firstCachedStyle;
}
