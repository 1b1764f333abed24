package unnamed;

import kotlin.collections.AbstractList;

/**
 * A read-only list (Kotlin's AbstractList: size and get give the rest) for the lists that extend
 * it under one name; kind tells which of them it is.
 */
public abstract class ListBase extends AbstractList {
    public final int kind;

    public ListBase(int kind) {
        this.kind = kind;
    }
}
