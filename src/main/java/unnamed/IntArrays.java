package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

/** The shared empty int array of androidx.collection's containers. */
public final class IntArrays {
    private IntArrays() {}

    public static final int[] EMPTY = ContainerHelpersKt.EMPTY_INTS;

    /** An int array of the given values. */
    public static int[] of(int... values) {
        return values;
    }
}
