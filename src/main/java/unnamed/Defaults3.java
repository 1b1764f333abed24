/*
 * Builds one shared DefaultConfig from a ServiceSupplier(4) when the class loads.
 */
package unnamed;

public abstract class Defaults3 {

    public static final DefaultConfig defaultConfig;

    static {
        ServiceSupplier supplier = new ServiceSupplier(4);
        defaultConfig = new DefaultConfig(supplier);
    }
}
