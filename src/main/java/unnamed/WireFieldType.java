// Used by MessageCodecs.java: the wire types it names, which are protobuf-javalite's WireFormat.FieldType.
package unnamed;

import com.google.protobuf.WireFormat;

/** protobuf-javalite's field types under the name the files give them. */
public final class WireFieldType {
    public static final WireFormat.FieldType STRING = WireFormat.FieldType.STRING;
    public static final WireFormat.FieldType MESSAGE = WireFormat.FieldType.MESSAGE;

    private WireFieldType() {
    }
}
