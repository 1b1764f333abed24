package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** The set of one element (Kotlin's setOf). */
public final class SingleSets {
    private SingleSets() {
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
