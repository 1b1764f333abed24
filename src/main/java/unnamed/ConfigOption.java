package unnamed;

/**
 * A named option read from text: parse turns text into a value, cast checks a value's type, and
 * get/set hold the current value; defaultValue is used until one is set.
 */
public abstract class ConfigOption {
    public final String name;
    public final OptionSource parent;

    public ConfigOption(String name, OptionSource parent) {
        this.name = name;
        this.parent = parent;
    }

    public abstract Object defaultValue();

    public abstract Object parse(String str);

    public abstract Object cast(Object obj);

    public abstract Object get();

    public abstract void set(Object obj);
}
