package unnamed;

public abstract class LocalModifiers {

    public static final StaticLocal defaultLocal;

    static {
        SwitchSupplier factory = new SwitchSupplier(20);
        defaultLocal = new StaticLocal(factory);
    }
}
