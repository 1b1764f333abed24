/*
 * Holds a message schema, its encoded info string and helper objects, and decodes the string's
 * leading chars into a flags word that getKind maps to 1, 2 or 3.
 */
package unnamed;

public final class MessageInfo {
    public final ProtoLite schema;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(ProtoLite schema, String str, Object[] objArr) {
        this.schema = schema;
        this.encodedInfo = str;
        this.objects = objArr;
        // flags are stored as a variable-length run of 13-bit chars at the start of the info string
        char cCharAt = str.charAt(0);
        // A first char below 55296 is the whole flags value. Otherwise each char from 55296 up
        // adds its low 13 bits, and the first char below 55296 ends the run. Example: 55297 then 5
        // gives 6145 | 5 << 13 = 47105.
        if (cCharAt < 55296) {
            this.flags = cCharAt;
            return;
        }
        int i = cCharAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char cCharAt2 = str.charAt(i3);
            if (cCharAt2 < 55296) {
                this.flags = i | (cCharAt2 << i2);
                return;
            } else {
                i |= (cCharAt2 & 8191) << i2;
                i2 += 13;
                i3 = i4;
            }
        }
    }

    /**
     * Bit 1 wins over bit 4: flags 5 give 1, flags 4 give 3 and flags 0 give 2.
     */
    public final int getKind() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
