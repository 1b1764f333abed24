package unnamed;

/**
 * The holder of a string measurement setting (StringFlagProvider hands it out); the setting reads
 * an empty string while nothing configures it.
 */
public final class StringFlag implements ValueSource {
    public static final FlagValue<String> FLAG = FlagFactory.instance.createString(0, StringFlag.class.getName(), "");
}
