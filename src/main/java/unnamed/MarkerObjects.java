/*
 * Nine distinct, stateless SlotMarker instances created once at class load; since they carry no
 * fields, code can tell them apart only by reference identity, such as == or identity-keyed
 * lookups.
 */
package unnamed;

public final class MarkerObjects extends SlotMarker {
    public static final MarkerObjects SLOT_1 = new MarkerObjects();
    public static final MarkerObjects SLOT_2 = new MarkerObjects();
    public static final MarkerObjects SLOT_3 = new MarkerObjects();
    public static final MarkerObjects SLOT_4 = new MarkerObjects();
    public static final MarkerObjects SLOT_5 = new MarkerObjects();
    public static final MarkerObjects SLOT_6 = new MarkerObjects();
    public static final MarkerObjects SLOT_7 = new MarkerObjects();
    public static final MarkerObjects SLOT_8 = new MarkerObjects();
    public static final MarkerObjects SLOT_9 = new MarkerObjects();
}
