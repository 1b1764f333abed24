package unnamed;

/**
 * A piece of data that an OutputChannel writes.
 */
public interface DataChunk {
}
