package unnamed;

/** Reads one measurement setting's current value. */
public interface FlagValueReader {
    Object getFlagValue();
}
