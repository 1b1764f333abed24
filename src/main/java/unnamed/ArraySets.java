package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Sets of the given elements, in their order (Kotlin's setOf). */
public class ArraySets {
    ArraySets() {
    }

    public static Set toSet(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
