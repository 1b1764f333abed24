/*
 * A stateless class whose two constructors do nothing; the int argument is ignored.
 */
package unnamed;

public class EmptyHolder {
    public EmptyHolder() {
    }

    public EmptyHolder(int i) {
    }
}
