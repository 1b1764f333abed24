package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Where named flags are read from; observe gives the source's current values as they change.
 */
public interface FlagSource {
    Flow<Object> observe();
}
