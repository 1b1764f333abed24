package unnamed;

/** A token made of one String (ChainedIterator's items). */
public final class StringToken {
    public final String value;

    public StringToken(String value) {
        this.value = value;
    }
}
