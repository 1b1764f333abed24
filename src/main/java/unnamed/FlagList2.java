/*
 * Parses a counted list of typed flag entries from a FlagReader into a FlagSet, and returns null
 * after logging on any malformed input. Equality and hashing depend only on that set.
 */
package unnamed;

import java.io.IOException;

public final class FlagList2 {
    public static final FlagList2 EMPTY;
    public final FlagSet flags;

    static {
        int i = FlagSet.CHARACTERISTICS;
        EMPTY = new FlagList2(FlagSetDefaults.EMPTY);
    }

    public FlagList2(FlagSet flagSet) {
        this.flags = flagSet;
    }

    public static FlagList2 parseFrom(FlagReader flagReader) throws IOException {
        String str;
        int numFlags = flagReader.readCount();
        // A negative count is logged and yields null instead of an exception; a count of zero
        // yields an empty set.
        if (numFlags < 0) {
            ErrorLogger.log("Negative number of flags");
            return null;
        }
        int i = FlagSet.CHARACTERISTICS;
        FlagSetBuilder flagSetBuilder = new FlagSetBuilder();
        // Ids are delta-encoded. Each tag holds an id delta above its low 3 bits, which is added
        // to the last nonzero id. Example: deltas 5 then 2 give ids 5 and 7.
        long lastId = 0;
        for (int index = 0; index < numFlags; index++) {
            long tag = flagReader.readVarint();
            int tagBits = (int) tag;
            long idDelta = tag >>> 3;
            long id;
            // A zero delta means the entry is named by a following string and gets id 0. Because
            // of the check below, such an entry leaves lastId unchanged for the next delta.
            if (idDelta == 0) {
                str = flagReader.readString();
                id = 0;
            } else {
                id = idDelta + lastId;
                // Ids above 2^61 − 1 are rejected.
                if (id > 2305843009213693951L) {
                    ErrorLogger.log("Flag name larger than max size");
                    return null;
                }
                str = null;
            }
            int type = tagBits & 7;
            FlagEntry entry;
            // The low 3 bits pick the payload: types 0 and 1 carry none, 2 a varint, 3 a double
            // kept as raw long bits, 4 a string and 5 bytes. Types 6 and 7 fall to the default
            // branch.
            switch (type) {
                case 0:
                case 1:
                    entry = new FlagEntry(id, str, type, 0L, null);
                    break;
                case 2:
                    entry = new FlagEntry(id, str, type, flagReader.readVarint(), null);
                    break;
                case 3:
                    entry = new FlagEntry(id, str, type, Double.doubleToRawLongBits(flagReader.readDouble()), null);
                    break;
                case 4:
                    entry = new FlagEntry(id, str, type, 0L, flagReader.readString());
                    break;
                case 5:
                    entry = new FlagEntry(id, str, type, 0L, flagReader.readBytes());
                    break;
                default:
                    // The builder's capacity is the digit count plus 23, the length of the fixed
                    // prefix.
                    ErrorLogger.log(StringFormatter.appendFormat(new StringBuilder(String.valueOf(type).length() + 23), "Unrecognized flag type ", type));
                    return null;
            }
            long entryId = entry.id;
            if (entryId != 0) {
                lastId = entryId;
            }
            flagSetBuilder.add(entry);
        }
        return new FlagList2(flagSetBuilder.build());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FlagList2) {
            FlagSet a = flags;
            FlagSet a2 = ((FlagList2) obj).flags;
            return a.equals(a2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FlagSet flags = this.flags;
        // A null flags field throws NullPointerException here instead of hashing.
        flags.getClass();
        return UiUtils.setHashCode(flags);
    }
}
