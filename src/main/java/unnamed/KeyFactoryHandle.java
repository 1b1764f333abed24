package unnamed;

/** The factory a key type manager hands out for making new keys of its type. */
public abstract class KeyFactoryHandle {
}
