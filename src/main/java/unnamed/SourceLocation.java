/*
 * Holds a mutable integer location, where Integer.MIN_VALUE means no location is set, as
 * hasLocation checks.
 */
package unnamed;

public final class SourceLocation {
    public int location;

    public SourceLocation(int location) {
        this.location = location;
    }

    public final boolean hasLocation() {
        return location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + location + " }";
    }
}
