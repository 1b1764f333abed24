/*
 * A Runnable that calls performUpdate on its UpdateController. Kind 0 calls it directly, while any
 * other kind first sets the controller's forced flag to true and leaves it set afterwards.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final UpdateController owner;

    public DeferredRunnable(UpdateController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        UpdateController owner = this.owner;
        switch (kind) {
            case 0:
                owner.performUpdate();
                return;
            default:
                owner.forced = true;
                owner.performUpdate();
                return;
        }
    }
}
