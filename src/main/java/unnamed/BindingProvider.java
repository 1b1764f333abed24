package unnamed;

/**
 * A binding of a type to the factory that makes its instances, such as ClassFactoryBinding.
 */
public interface BindingProvider {
}
