/*
 * Holder of a value that may be absent, where absence is stored as null, so null can never count
 * as present.
 */
package unnamed;

public final class OptionalValue {
    public final Object value;

    public OptionalValue() {
        this.value = null;
    }

    /**
     * Null is rejected through ErrorHelpers.fail, and the throw that follows ensures construction
     * never continues past it.
     */
    public OptionalValue(Object value) {
        if (value == null) {
            ErrorHelpers.fail("value for optional is empty.");
            throw null;
        }
        this.value = value;
    }

    public final Object get() {
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        // On an empty holder the message goes to ez8.j, and the null return is reached only if
        // that call returns normally.
        ez8.j("No value present");
        return null;
    }

    public final boolean isPresent() {
        return this.value != null;
    }
}
