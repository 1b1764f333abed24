package unnamed;

/** A named sentinel object, compared by identity (see Markers). */
public final class Marker {
    public final String symbol;

    public Marker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public final String toString() {
        return "<" + this.symbol + ">";
    }
}
