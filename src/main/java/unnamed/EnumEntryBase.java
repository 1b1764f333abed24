package unnamed;

/**
 * An entry that holds a name and an int value.
 */
public abstract class EnumEntryBase {
    public final String name;
    public final int value;

    protected EnumEntryBase(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
