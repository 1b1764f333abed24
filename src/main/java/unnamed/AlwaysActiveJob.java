/*
 * Reports itself as always active and returns itself from getSelf.
 */
package unnamed;

public final class AlwaysActiveJob extends NonDismissibleBase implements ActiveSelf {

    @Override
    public final AlwaysActiveJob getSelf() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
