// Used by MessageCodecs.java: the wire types and default value of a map field's entries.
package unnamed;

import com.google.protobuf.WireFormat;

/** The key and value wire types of a map field's entries, and the value an entry has by default. */
public final class MapEntryMetadata {
    public final WireFormat.FieldType keyType;
    public final WireFormat.FieldType valueType;
    public final Object defaultValue;

    public MapEntryMetadata(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
