package unnamed

import java.util.Collections

/**
 * The ids handed in for handling and not handled yet: [submit] adds one (SuspendTaskRunner kind
 * 17), and it comes off [ids] once its handling is through (kind 14).
 */
class ShortcutStore {
    @JvmField
    val ids: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    fun submit(id: String) {
        ids.add(id)
    }
}

/** What owns a [ShortcutStore] (SuspendTaskRunner kinds 14 and 17). */
class ShortcutStoreOwner(@JvmField val store: ShortcutStore)
