package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

/** The shared empty object array of androidx.collection's containers. */
public final class EmptyArrays {
    private EmptyArrays() {}

    public static final Object[] OBJECTS = ContainerHelpersKt.EMPTY_OBJECTS;
}
