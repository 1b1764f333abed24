/*
 * Message schema whose size, hash, equality and copy logic all go through the message's unknown
 * field set rather than its declared fields. getSerializedSize caches its total on that set.
 * newInstance derives new messages from the stored default instance. Every member reads helper,
 * extensionSchema and defaultInstance as set in the constructor.
 */
package unnamed;

public final class UnknownFieldSetSchema implements MessageSchema
{
    public final FieldHelper helper;
    public final ExtensionSchema extensionSchema;
    public final MessageLite defaultInstance;

    public UnknownFieldSetSchema(FieldHelper helper, ExtensionSchema extensionSchema, MessageLite defaultInstance)
    {
        this.helper = helper;
        // getClass makes construction fail when extensionSchema is null.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void copyWithGetters(Object message, Object other)
    {
        // Fields of other are merged into message through the helper.
        SchemaUtil.mergeFields(this.helper, message, other);
    }

    @Override
    public final void makeImmutable(Object message)
    {
        this.helper.getClass();
        UnknownFieldSet unknownFields = ((GeneratedMessage) message).unknownFields;
        // Clearing the flag marks the unknown fields as frozen.
        if (unknownFields.isMutable)
        {
            unknownFields.isMutable = false;
        }
        this.extensionSchema.getClass();
        Logger2.reportUnsupported(message);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object message)
    {
        this.extensionSchema.getClass();
        Logger2.reportUnsupported(message);
        throw null;
    }

    @Override
    public final GeneratedMessage newInstance()
    {
        MessageLite instance = this.defaultInstance;
        if (instance instanceof GeneratedMessage)
        {
            // A GeneratedMessage default produces a fresh mutable copy of itself.
            return ((GeneratedMessage) instance).newMutableInstance();
        }
        else {
            return ((MessageBuilder) ((GeneratedMessage) instance).dynamicMethod(5)).build();
        }
    }

    @Override
    public final int getSerializedSize(GeneratedMessage message)
    {
        this.helper.getClass();
        UnknownFieldSet unknownFields = message.unknownFields;
        // -1 means the size has not been computed yet; once a total is stored it is returned until
        // something resets the field.
        int memoizedSize = unknownFields.memoizedSerializedSize;
        if (memoizedSize != -1)
        {
            return memoizedSize;
        }
        int total = 0;
        for (int index = 0; index < unknownFields.count; ++index)
        {
            // The low three tag bits hold the wire type, so shifting them off leaves the field
            // number, e.g. 42 >>> 3 = 5.
            int fieldNumber = unknownFields.tags[index] >>> 3;
            FieldValue value = (FieldValue) unknownFields.objects[index];
            // Each entry is sized as a message-set item: the field-1 group tag counted twice for
            // start and end, the field-2 tag plus the number, and the bytes under field 3. With
            // one-byte tags, field 5 costs 2 + 1 + 1 = 4 bytes before its data.
            int groupTagSize = CodedSizes.tagSize(1) * 2;
            int wireTypeSize = CodedSizes.tagSize(2);
            int fieldSize = CodedSizes.uint32SizeNoTag(fieldNumber) + wireTypeSize + groupTagSize;
            total += CodedSizes.bytesSize(3, value) + fieldSize;
        }
        unknownFields.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final void writeTo(Object message, Writer writer)
    {
        this.extensionSchema.getClass();
        Logger2.reportUnsupported(message);
        throw null;
    }

    @Override
    public final int hashCode(GeneratedMessage message)
    {
        this.helper.getClass();
        // Hashes only the unknown fields, matching what equals compares.
        return message.unknownFields.hashCode();
    }

    @Override
    public final void readFrom(Object message, EffectContext reader, ExtensionRegistry registry)
    {
        this.helper.getClass();
        FieldHelper.markImmutable(message);
        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final boolean equals(GeneratedMessage message, GeneratedMessage other)
    {
        this.helper.getClass();
        // Two messages are equal here exactly when their unknown field sets are equal.
        if (!message.unknownFields.equals(other.unknownFields))
        {
            return false;
        }
        return true;
    }
}
