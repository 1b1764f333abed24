package unnamed;

/**
 * Marker type of state objects; it has no members.
 */
public interface StateMarker {
}
