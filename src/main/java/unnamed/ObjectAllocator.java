package unnamed;

import com.google.gson.internal.UnsafeAllocator;

/**
 * Gson's UnsafeAllocator: makes instances of a class without calling its constructors.
 */
public abstract class ObjectAllocator extends UnsafeAllocator {
}
