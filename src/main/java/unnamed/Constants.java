package unnamed;

public abstract class Constants {
    public static final FontWeight2 primaryStyle = FontWeight2.primary;
    public static final FontWeight2 secondaryStyle = FontWeight2.secondary;
}
