package unnamed;

/** What ChainedIterator's token mode is built for; no member of it is used. */
public interface TokenSource {
}
