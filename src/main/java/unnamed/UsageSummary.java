/*
 * Immutable usage figures; merge returns a new summary and leaves both inputs unchanged.
 */
package unnamed;

public final class UsageSummary {
    public final long total;
    public final long peak;
    public final boolean flagged;

    public UsageSummary(long total, long peak,
                        boolean flagged) {
        this.total = total;
        this.peak = peak;
        this.flagged = flagged;
    }

    /**
     * Peak keeps the larger value, e.g. 3 and 7 give 7; flagged is set if either side is.
     */
    public final UsageSummary merge(UsageSummary other) {
        return new UsageSummary(
                Dismissal.combine(this.total, other.total),
                Math.max(this.peak, other.peak),
                this.flagged || other.flagged
        );
    }
}
