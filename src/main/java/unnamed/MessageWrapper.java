/*
 * Descriptor-backed message type whose clone returns the base class's copyWrapper() instead of
 * using Object.clone.
 */
package unnamed;

public final class MessageWrapper extends DescriptorHolder implements DescriptorProvider {

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object clone() {
        return copyWrapper();
    }

    public MessageWrapper(Descriptor descriptor) {
        super(descriptor);
    }
}
