package unnamed;

public final class HistoricalChange {
    public final long originalPosition;
    public final long panOffset;
    public final long position;
    public final float scaleFactor;
    public final long uptimeMillis;

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long originalPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.originalPosition = originalPosition;
    }

    @Override
    public final String toString() {
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + Dismissal.format(this.position) + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + Dismissal.format(this.panOffset) + ")";
    }
}
