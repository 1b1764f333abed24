package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One flag as FlagList2 reads it: its id (0 for a named flag, whose name is then given), its type
 * (0 to 5) and its value: a long for types 2 and 3 (a double as its raw bits), an object for types
 * 4 (a String) and 5 (bytes).
 */
public final class FlagEntry {
    public final long id;
    public final String name;
    public final int type;
    public final long longValue;
    public final Object objectValue;

    public FlagEntry(long id, String name, int type, long longValue, Object objectValue) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.longValue = longValue;
        this.objectValue = objectValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FlagEntry)) {
            return false;
        }
        FlagEntry other = (FlagEntry) obj;
        return id == other.id && type == other.type && longValue == other.longValue
                && Objects.equals(name, other.name) && Objects.deepEquals(objectValue, other.objectValue);
    }

    @Override
    public int hashCode() {
        Object value = objectValue instanceof byte[] ? Arrays.hashCode((byte[]) objectValue) : objectValue;
        return Objects.hash(id, name, type, longValue, value);
    }
}
