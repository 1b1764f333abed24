/*
 * Template for decoding collections with kotlinx.serialization, where subclasses supply an
 * accumulator, its size, per-element reading and a final build step. decodeFrom drives these
 * inside one structure: it opens the structure, reads elements until the decoder reports done,
 * closes the structure and builds the result.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import java.util.Iterator;

public abstract class CollectionSerializer implements DeserializationStrategy {
    @Override
    public Object deserialize(Decoder decoder) {
        return this.decodeFrom(decoder);
    }

    public final Object decodeFrom(Decoder decoder) {
        Object accumulator = this.newAccumulator();
        // Decoded indices are offset by the accumulator's starting size, so an accumulator that
        // starts with 2 elements gets decoded index 0 at position 2.
        int startIndex = this.sizeOf(accumulator);
        CompositeDecoder composite = decoder.beginStructure(this.getDescriptor());
        while(true) {
            int index = composite.decodeElementIndex(this.getDescriptor());
            // -1 is CompositeDecoder.DECODE_DONE, which ends the element loop.
            if(index == -1) {
                break;
            }

            this.readElement(composite, (startIndex + index), accumulator);
        }

        composite.endStructure(this.getDescriptor());
        return this.buildResult(accumulator);
    }

    public abstract Object buildResult(Object accumulator);

    public abstract int collectionSize(Object collection);

    public abstract Iterator iteratorOf(Object collection);

    public abstract Object newAccumulator();

    public abstract void readElement(CompositeDecoder decoder, int index, Object accumulator);

    public abstract int sizeOf(Object accumulator);

    public abstract Object toBuilder(Object collection);
}
