/*
 * Keeps a single Curve reference, fixed at construction.
 */
package unnamed;

public final class TargetHolder {

    public final Curve target;

    public TargetHolder(Curve target) {
        this.target = target;
    }
}
