/*
 * Abstract base that stores an integer code, set at construction, for its subclasses.
 */
package unnamed;

public abstract class IdHolder {
    public final int code;

    public IdHolder(int code) {
        this.code = code;
    }
}
