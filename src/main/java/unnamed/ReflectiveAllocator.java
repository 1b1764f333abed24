/*
 * Allocates instances by calling a stored static Method with the target class and a fixed id,
 * after TypeChecks.checkInstantiable finds no problem. Otherwise it reports the problem through
 * Errors2 and returns null, and reflection errors from invoke propagate to the caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends ObjectAllocator {
    public final Method method;
    public final int id;

    public ReflectiveAllocator(Method method, int i) {
        this.method = method;
        this.id = i;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String problem = TypeChecks.checkInstantiable(cls);
        if (problem == null) {
            return this.method.invoke(null, new Object[]{cls, Integer.valueOf(this.id)});
        }
        Errors2.reportError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        return null;
    }
}
