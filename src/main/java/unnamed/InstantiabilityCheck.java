package unnamed;

/**
 * The same instantiability check as TypeChecks, under the name the allocators use.
 */
public final class InstantiabilityCheck {
    private InstantiabilityCheck() {
    }

    public static String checkInstantiable(Class cls) {
        return TypeChecks.checkInstantiable(cls);
    }
}
