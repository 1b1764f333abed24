/*
 * Holds a single static, insertion-ordered set shared by all callers.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerRegistry2 {

    public static final LinkedHashSet listeners = new LinkedHashSet();
}
