/*
 * Holds a coroutine context and two arrays of one fixed capacity, for values and thread context
 * elements; size starts at zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextStack {

    public int size;
    public final CoroutineContext frame;
    public final Object[] values;
    public final kotlinx.coroutines.ThreadContextElement[] frames;

    public ContextStack(int capacity, CoroutineContext context) {
        this.frame = context;
        this.values = new Object[capacity];
        this.frames = new kotlinx.coroutines.ThreadContextElement[capacity];
    }
}
