/*
 * Pairs a Class with the InstanceFactory that builds it, as a BindingProvider.
 */
package unnamed;

public final class ClassFactoryBinding implements BindingProvider
{
    public final Class type;
    public final InstanceFactory factory;

    public ClassFactoryBinding(Class type, InstanceFactory factory)
    {
        this.type = type;
        this.factory = factory;
    }
}
