/*
 * Adds a mutable long timestamp to MinHeap; no behavior is defined here.
 */
package unnamed;

public final class TimestampRecord extends MinHeap {

    public long timestamp;
}
