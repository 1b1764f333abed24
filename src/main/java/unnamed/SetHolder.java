/*
 * Pairs a SetSource with two HashSets that start empty; nothing here fills or reads them.
 */
package unnamed;

import java.util.HashSet;

public final class SetHolder {

    public final HashSet pendingIds = new HashSet();

    public final HashSet activeIds = new HashSet();

    public final SetSource source;

    public SetHolder(SetSource setSource) {
        this.source = setSource;
    }
}
