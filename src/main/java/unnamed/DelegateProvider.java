package unnamed;

// Used by WrappedDelegate.java.
/**
 * Something that hands out the DelegateTarget it stands for.
 */
public interface DelegateProvider {

    DelegateTarget getDelegate();
}
