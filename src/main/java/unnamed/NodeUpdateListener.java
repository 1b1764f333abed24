/*
 * Callbacks for measuring a target and for reacting to attached nodes.
 */
package unnamed;

public interface NodeUpdateListener {
    void measureNode(TimestampSync timestampSync, ScrollObserver scrollObserver, MeasureTarget target);

    void onNodeAttached(AttachedNode node);
}
