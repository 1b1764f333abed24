package unnamed;

/** The base of marker constants that are told apart only by reference (MarkerObjects' slots). */
public class SlotMarker {
    protected SlotMarker() {
    }
}
