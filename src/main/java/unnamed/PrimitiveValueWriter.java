/*
 * Encoder for one JSON field, with its mode set by the chosen constructor. Mode 1 writes bytes,
 * shorts, ints and longs as unsigned decimal literals, and mode 0 writes strings as literals
 * tagged with the given descriptor. Calls the mode does not handle fall through to the base
 * encoder. Each override stores its literal through output.putElement under fieldName. target
 * holds the serializers module in mode 1 and the descriptor in mode 0, and getSerializersModule
 * and encodeString cast it to match.
 */
package unnamed;

public final class PrimitiveValueWriter extends FloatStateFactory {
    public final int mode;
    public final String fieldName;
    /**
     * The type of target depends on mode, so the casts below are only valid for the constructor
     * that set that mode.
     */
    public final Object target;
    public final JsonTreeEncoder output;

    public PrimitiveValueWriter(JsonTreeEncoder output, String fieldName) {
        super();
        this.mode = 1;
        this.output = output;
        this.fieldName = fieldName;
        this.target = output.json.serializersModule;
    }

    public PrimitiveValueWriter(JsonTreeEncoder output, String fieldName, SerialDescriptor descriptor) {
        super();
        this.mode = 0;
        this.output = output;
        this.fieldName = fieldName;
        this.target = descriptor;
    }

    @Override
    public void encodeLong(long value) {
        switch(this.mode) {
            case 1: {
                UnsignedLongCompanion companion = UnsignedLong.companion;
                // Long.toUnsignedString maps -1 to 18446744073709551615.
                this.writeString(Long.toUnsignedString(value));
                return;
            }
            default: {
                super.encodeLong(value);
                return;
            }
        }
    }

    @Override
    public void encodeString(String value) {
        switch(this.mode) {
            case 0: {
                // The descriptor is given to the literal as its inline type, with isString false.
                JsonLiteral literal = new JsonLiteral(value, false, (SerialDescriptor) this.target);
                this.output.putElement(this.fieldName, literal);
                return;
            }
            default: {
                super.encodeString(value);
                return;
            }
        }
    }

    @Override
    public final SerializersModule getSerializersModule() {
        switch(this.mode) {
            case 0: {
                return this.output.json.serializersModule;
            }
            default: {
                return (SerializersModule) this.target;
            }
        }
    }

    @Override
    public void encodeShort(short value) {
        switch(this.mode) {
            case 1: {
                UnsignedShortCompanion companion = UnsignedShort.companion;
                // Masking with 0xFFFF turns short -1 into 65535.
                this.writeString(String.valueOf(value & 0xFFFF));
                return;
            }
            default: {
                super.encodeShort(value);
                return;
            }
        }
    }

    @Override
    public void encodeByte(byte value) {
        switch(this.mode) {
            case 1: {
                UnsignedByteCompanion companion = UnsignedByte.companion;
                // Masking with 0xFF maps byte -1 to 255 and byte -128 to 128.
                this.writeString(String.valueOf(value & 0xFF));
                return;
            }
            default: {
                super.encodeByte(value);
                return;
            }
        }
    }

    public void writeString(String value) {
        // With isString false and no descriptor, the unsigned number is stored as an unquoted
        // literal.
        JsonLiteral literal = new JsonLiteral(value, false, null);
        this.output.putElement(this.fieldName, literal);
    }

    @Override
    public void encodeInt(int value) {
        switch(this.mode) {
            case 1: {
                UnsignedIntCompanion companion = UnsignedInt.companion;
                this.writeString(Integer.toUnsignedString(value));
                return;
            }
            default: {
                super.encodeInt(value);
                return;
            }
        }
    }
}
