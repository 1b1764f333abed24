package kotlin.collections;

import java.util.List;

/**
 * The list builders of the standard library under the short name the app's files call them by:
 * b() starts a list that a(list) then seals, and c(element) gives a one-element list.
 */
public final class a {
    private a() {}

    public static <E> List<E> a(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    public static <E> List<E> b() {
        return CollectionsKt.createListBuilder();
    }

    public static <T> List<T> c(T element) {
        return CollectionsKt.listOf(element);
    }
}
