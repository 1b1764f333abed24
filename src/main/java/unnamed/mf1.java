package unnamed;

/** The base of SharedSingleton; it holds nothing of its own. */
public abstract class mf1 {
}
