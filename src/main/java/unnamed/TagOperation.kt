package unnamed

/**
 * The base of the tag changes; [SetTag] (a key set to a value) is one of them.
 */
public abstract class TagOperation
