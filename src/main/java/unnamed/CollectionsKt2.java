package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Kotlin's one-element collections by the names some files call them. */
public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    /** A read-only list holding element alone (listOf(element)). */
    public static List wrapList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** A read-only set holding element alone (setOf(element)). */
    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
