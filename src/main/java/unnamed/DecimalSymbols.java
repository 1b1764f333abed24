/*
 * Value type with one shared STANDARD instance; every DecimalSymbols equals every other, all hash
 * to 182 to match, and toString returns fixed text.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class DecimalSymbols {
    public static final DecimalSymbols STANDARD = new DecimalSymbols();

    static {
        // the map is created but not kept
        new ConcurrentHashMap<>(16, 0.75f, 2);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DecimalSymbols);
    }

    @Override
    public final int hashCode() {
        return 182;
    }

    @Override
    public final String toString() {
        return "DecimalStyle[0+-.]";
    }
}
