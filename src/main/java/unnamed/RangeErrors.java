package unnamed;

import java.util.NoSuchElementException;

import kotlin.ranges.IntRange;

/** The failures of range operations. */
public final class RangeErrors {
    private RangeErrors() {
    }

    /** No element can be taken from the empty range; message is prefix followed by the range. */
    public static void failWith(IntRange range, String prefix) {
        throw new NoSuchElementException(prefix + range);
    }
}
