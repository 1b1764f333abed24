/*
 * Decodes one JsonElement as a primitive: the constructor pushes the single tag "primitive", and
 * currentElement returns the wrapped value only for that tag and fails for any other.
 * currentObject returns the same value, and decodeElementIndex always gives 0.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class JsonPrimitiveDecoder extends TreeDecoderBase {
    public final JsonElement value;

    public JsonPrimitiveDecoder(JsonFormat json, JsonElement value, String label) {
        super(json, label);
        json.getClass();
        value.getClass();
        this.value = value;
        this.tagStack.add("primitive");
    }

    @Override
    public final JsonElement currentElement(String tag) {
        tag.getClass();
        // Compares by reference, which matches because the pushed tag is the same interned string
        // literal; an equal string that is a separate instance would fail.
        if (tag == "primitive") {
            return this.value;
        }
        Errors2.fail("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final JsonElement currentObject() {
        return this.value;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        return 0;
    }
}
