package unnamed;

/**
 * The type BoxContent's helpers are gathered under. BoxContent only declares it as its supertype
 * and holds static members, so it names no member of its own.
 */
public interface SharedOperations {
}
