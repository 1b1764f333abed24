// Used by ConstantsHolder: the key KeyFactories.create builds.
package unnamed;

/**
 * A key made of a string and a flag.
 */
public final class ConstantKey {
    public final String value;
    public final boolean flag;

    public ConstantKey(String value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
