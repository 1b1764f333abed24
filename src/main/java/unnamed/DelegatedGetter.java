/*
 * Property metadata that can also be invoked, exposing its delegate and getter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface DelegatedGetter extends PropertyMetadata, Function0 {
    Object getDelegate();

    PropertyReference getGetter();
}
