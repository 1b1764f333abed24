package unnamed;

import androidx.navigation3.runtime.EntryProviderScope;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavKey;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

/**
 * The navigation host's destinations: each destination class registered with its entry's content
 * key, metadata and content (Navigation3's EntryProviderScope does the work). A key of a class
 * nobody registered is an unknown screen.
 */
public final class EntryRegistry {
    public final int kind;
    public final boolean flag;
    private final EntryProviderScope<NavKey> scope;
    private Function1<NavKey, NavEntry<NavKey>> provider;

    public EntryRegistry(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.scope = new EntryProviderScope<>(key -> {
            throw new IllegalStateException("Unknown screen " + key);
        });
    }

    /** Registers the destinations of class clazz. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register(KClass clazz, Function1 contentKey, Map metadata, Function3 content) {
        scope.addEntryProvider(clazz, contentKey, metadata, content);
        provider = null;
    }

    /** The entry that shows key. */
    public NavEntry<NavKey> entryFor(NavKey key) {
        if (provider == null) {
            provider = scope.build();
        }
        return provider.invoke(key);
    }
}
