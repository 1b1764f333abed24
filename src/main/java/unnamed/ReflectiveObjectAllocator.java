/*
 * Allocates instances by invoking the stored static method with the target class and Object.class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveObjectAllocator extends InstanceAllocator {
    public final Method allocateMethod;

    public ReflectiveObjectAllocator(Method method) {
        this.allocateMethod = method;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A non-null message means the type cannot be instantiated; it is passed to
        // Errors2.throwUnsupported instead of invoking the method.
        String errorMsg = InstantiabilityCheck.checkInstantiable(cls);
        if (errorMsg == null) {
            return this.allocateMethod.invoke(null, new Object[]{cls, Object.class});
        }
        Errors2.throwUnsupported("UnsafeAllocator is used for non-instantiable type: " + errorMsg);
        return null;
    }
}
