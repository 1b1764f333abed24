package unnamed;

/**
 * The common base of the two byte-buffer sources (ByteBufferSource, ByteBufferSource2); neither
 * calls anything of it, so it declares no members.
 */
public abstract class BaseSource {
}
