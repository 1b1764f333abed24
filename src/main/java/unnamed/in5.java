package unnamed;

/** A source a value is read from (SourceValueHolder's source). */
public interface in5 {
}
