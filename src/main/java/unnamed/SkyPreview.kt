package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The sky list's parts that no file declares, in their plainest working form from the list's
 * calls (SkyViewModel): its preview, its start-up host and its register of taken-off skies.
 */

/**
 * The sky list's preview and listeners: the sky previewed (a path, null for none) as its state;
 * the list's listeners kept. The photo's sky follows the list's selection (SkyViewModel), so
 * stopping or releasing the preview keeps the sky picked.
 */
class SkyPreview : SkyDelegate {
    private val previewed = MutableStateFlow<String?>(null)
    private val itemListeners = ArrayList<SkyItemListener>()
    private val listListeners = ArrayList<SkyListListener>()

    override fun openSky(name: String) {}

    override fun clearSelection() = preview(null)

    override fun release() {
        itemListeners.clear()
        listListeners.clear()
    }

    override fun resetSky() = preview(null)

    override fun stopPreview() {}

    override fun bindItem(listener: SkyItemListener, index: Int) = addItemListener(listener)

    override fun refresh() {}

    override fun preview(path: String?) {
        previewed.value = path
    }

    override fun previewState(): SkyStateFlow = previewed

    override fun scheduleListListener(listener: SkyListListener, delayMs: Long) = addListListener(listener)

    override fun addItemListener(listener: SkyItemListener) = itemListeners.plusAssign(listener)

    override fun addListListener(listener: SkyListListener) = listListeners.plusAssign(listener)

    override fun removeItemListener(listener: SkyItemListener) = itemListeners.minusAssign(listener)

    override fun loadSky(name: String, runner: ScopedRunner): Any = Unit
}

/** Where the sky list installs its start-up part: it has nothing to start here. */
class SkyRuntimeHost : RuntimeHost {
    override fun install(initializer: SkyInitializer) {}
}

/** The custom skies taken off the list: each id with its file. */
class SkyEntries : SkyEntryRegistry {
    @JvmField
    val entries = LinkedHashMap<String, String>()

    override fun register(id: String, path: String) {
        entries[id] = path
    }
}
