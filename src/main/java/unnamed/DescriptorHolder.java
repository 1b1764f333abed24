// Used by MessageWrapper (its base: the descriptor field and copyWrapper, which its clone returns).
package unnamed;

/**
 * Holds the descriptor it is built with.
 */
public class DescriptorHolder implements Cloneable {
    public final Descriptor descriptor;

    public DescriptorHolder(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    /**
     * A shallow copy of this holder, of the same class and with the same descriptor.
     */
    public final Object copyWrapper() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
