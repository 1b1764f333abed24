package unnamed;

/** A value read from a source (SourceValueHolder's value). */
public interface xp {
}
