/*
 * Immutable pair of a SourceModel, stored as a plain Object, and an int index.
 */
package unnamed;

public final class TaggedValue {
    public final Object value;
    public final int index;

    public TaggedValue(SourceModel taggedTypeSelector, int index) {
        this.value = taggedTypeSelector;
        this.index = index;
    }
}
