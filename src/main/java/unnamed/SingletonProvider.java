/*
 * Shared provider whose get returns the qta created when INSTANCE was built; the value is kept in
 * an s39 and read back from its field a.
 */
package unnamed;

public final class SingletonProvider implements p39 {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final s39 holder;

    public SingletonProvider() {
        qta value = new qta();
        holder = new s39(value);
    }

    @Override
    public final Object get() {
        return (qta) holder.a;
    }
}
