package unnamed

/** The key a slot is registered under. */
data class SlotKey(@JvmField val key: Any?)

/** A registered slot of an owner; [isNew] until its first use. */
class SlotEntry(@JvmField val owner: SlotOwner) {
    @JvmField
    var isNew = true
}

/** An owner's slots by key. */
class SlotMap {
    private val entries = HashMap<SlotKey, SlotEntry>()

    fun get(key: SlotKey): SlotEntry? = entries[key]

    fun put(key: SlotKey, entry: SlotEntry) {
        entries[key] = entry
    }
}

/** Something that registers slots; its map is made with the first slot. */
class SlotOwner {
    @JvmField
    var slots: SlotMap? = null
}
