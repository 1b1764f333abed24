/*
 * One shared, empty FlagSet; the class itself can't be instantiated.
 */
package unnamed;

import java.util.Collections;

/** The empty FlagSet. */
public final class FlagSetDefaults {
    public static final FlagSet EMPTY = new FlagSet(Collections.emptyList());

    private FlagSetDefaults() {
    }
}
