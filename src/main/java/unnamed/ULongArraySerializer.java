package unnamed;

public final class ULongArraySerializer extends ArraySerializerBase {

    public static final ULongArraySerializer INSTANCE;

    static {
        ULongType.COMPANION.getClass();
        INSTANCE = new ULongArraySerializer(ULongElementSerializer.INSTANCE);
    }

    @Override
    public final int collectionSize(Object obj) {
        return ((ULongArrayBox) obj).storage.length;
    }

    @Override
    public final void readElement(CompositeReader reader, int i, Object obj) {
        LongListBuilder builder = (LongListBuilder) obj;
        builder.getClass();
        long value = reader.decodeInlineElement(this.descriptor, i).decodeLong();
        ULongTypeCompanion companion = ULongType.COMPANION;
        ArrayBuilderBase.growIfNeeded(builder);
        long[] values = builder.values;
        int index = builder.size;
        builder.size = index + 1;
        values[index] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] data = ((ULongArrayBox) obj).storage;
        LongListBuilder builder = new LongListBuilder();
        builder.values = data;
        builder.size = data.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        long[] empty = new long[0];
        return new ULongArrayBox(empty);
    }

    @Override
    public final void writeContent(CompositeWriter writer, Object obj, int i) {
        long[] data = ((ULongArrayBox) obj).storage;
        writer.getClass();
        for (int i1 = 0; i1 < i; i1++) {
            ElementWriter p = writer.encodeInlineElement(this.descriptor, i1);
            long l = data[i1];
            ULongTypeCompanion companion = ULongType.COMPANION;
            p.encodeLong(l);
        }
    }

    public ULongArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
