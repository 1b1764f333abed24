// Used by MessageWrapper (which implements it).
package unnamed;

/**
 * Something that gives its descriptor.
 */
public interface DescriptorProvider {

    Descriptor getDescriptor();
}
