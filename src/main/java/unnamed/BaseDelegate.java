/*
 * Abstract DelegateTarget whose subclasses must return another DelegateTarget from getDelegate.
 */
package unnamed;

public abstract class BaseDelegate extends DelegateTarget {

    public abstract DelegateTarget getDelegate();
}
