package unnamed;

/** The base of a crash report's files payload (the files and the organisation they belong to). */
public abstract class cp1 {
}
