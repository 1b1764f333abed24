/*
 * A tz6 whose constructor passes the label "Anchored drag finished" and 0.
 */
package unnamed;

public final class AnchoredDragFinished extends tz6 {
    public AnchoredDragFinished() {
        super("Anchored drag finished", 0);
    }
}
