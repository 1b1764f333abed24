/*
 * Visibility implementation wrapping one ValueSource fixed at construction.
 */
package unnamed;

public final class ValueHolder implements Visibility {
    public final ValueSource value;

    public ValueHolder(ValueSource value) {
        this.value = value;
    }
}
