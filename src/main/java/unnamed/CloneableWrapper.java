/*
 * Wraps an fo3 prototype through xn3; a() returns the held field a and clone() delegates to d_3().
 */
package unnamed;

public final class CloneableWrapper extends xn3 implements au5 {
    public CloneableWrapper(final fo3 prototype) {
        super(prototype);
    }
    
    @Override
    public final fo3 a() {
        return this.a;
    }
    
    @Override
    public final Object clone() {
        return this.d_3();
    }
}
