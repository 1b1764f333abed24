package unnamed;

/** Told how far a scroll has gone: the position and offset on each axis. */
public interface ScrollObserver {
    void onScrollProgress(int x, int y, int oldX, int oldY);
}
