/*
 * A wh1 whose a method returns its long argument unchanged.
 */
package unnamed;

public final class IdentityConverter extends wh1 {
    public IdentityConverter(p71 from, p71 to, int i) {
        super(from, to, i);
    }

    @Override
    public final long a(long j) {
        return j;
    }
}
