/*
 * Contract for a keyed store of saveable values: read all, consume by key, register providers and
 * test saveability.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface StateRegistry {
    Map getValues();

    Object consumeValue(String key);

    StateRegistryEntry registerProvider(String key, Function0 valueProvider);

    boolean canBeSaved(Object value);
}
