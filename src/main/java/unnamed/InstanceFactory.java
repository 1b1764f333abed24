package unnamed;

/**
 * Makes the instances of the type a ClassFactoryBinding binds.
 */
public interface InstanceFactory {
}
