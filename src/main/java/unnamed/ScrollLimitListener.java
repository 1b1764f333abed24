package unnamed;

/** Told when a scroll reaches its limit on an axis; the flag says whether it was clamped. */
public interface ScrollLimitListener {
    void onScrollLimit(int x, int y, int axis, boolean clamped);
}
