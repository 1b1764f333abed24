package unnamed;

/** The builder of a FieldSet. */
public final class FieldSetBuilder extends wn3 {
    public FieldSetBuilder(FieldSet defaultInstance) {
        super(defaultInstance);
    }
}
