/*
 * Holds one final Payload; the constructor stores it unchanged whatever its second argument is.
 */
package unnamed;

public final class ValueHolder4 {
    public final Payload value;

    public ValueHolder4(Payload value, int i) {
        if (i != 2) {
            if (i != 1) {
                this.value = value;
            } else {
                this.value = value;
            }
        } else {
            this.value = value;
        }
    }
}
