package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/**
 * The entry that StateRegistry.registerProvider returns: Compose's registry entry.
 */
public interface StateRegistryEntry extends SaveableStateRegistry.Entry {
}
