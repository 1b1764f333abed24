package unnamed;

import java.lang.reflect.Modifier;

/**
 * Checks, as Gson does before it allocates an instance without a constructor, that a class can
 * be instantiated at all.
 */
public final class TypeChecks {
    private TypeChecks() {
    }

    /**
     * Null when cls can be instantiated, else the reason it cannot (an interface or an abstract
     * class).
     */
    public static String checkInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + cls.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName();
        }
        return null;
    }
}
