/*
 * Loads effect catalogs from bundled JSON assets and matches their entries against a caller's
 * resource lists. loadCatalog holds the mutex across the read and keeps the returned entity in
 * cache per kind. resolveCatalog builds on it to pair catalog entries with resources and labels.
 * readCatalogFile reads the asset on the IO dispatcher and turns read or format errors into an
 * empty catalog.
 */
package unnamed

import io.sentry.android.core.SentryLogcatAdapter
import java.io.IOException

class EffectsCatalogRepository(
    val repository: AssetJsonLoader
) {
    val cache = LinkedHashMap<FilterKind, EffectCatalogEntity>()
    val mutex = SuspendingMutex()

    suspend fun loadCatalog(kind: FilterKind): EffectCatalogEntity {
        // The lock spans the file read, so concurrent callers for an uncached kind wait and then
        // find the cached entity instead of reading again.
        mutex.lock()
        try {
            val cached = cache.get(kind)
            val catalog: EffectCatalogEntity
            if (cached == null) {
                catalog = readCatalogFile(kind)
                // The empty entity that readCatalogFile returns after a logged failure is cached
                // too, so later calls for that kind get it without retrying.
                cache.put(kind, catalog)
            } else {
                catalog = cached
            }

            return catalog;
        } finally {
            mutex.unlock(null)
        }

    }

    suspend fun resolveCatalog(
        kind: FilterKind,
        resourceIds: List<String>,
        resourceLabels: List<String>
    ): ResolvedEffectCatalog? {
        val catalog = loadCatalog(kind);
        val catalogKind = catalog.kind
        val resourcesByKey: Map<String, String> = ResourceIndex.toMap(resourceIds)
        val labelsByKey: Map<String, String> = ResourceIndex.toMap(resourceLabels)
        val items = catalog.categories
        // Only skies have alternative names to try.
        val aliases: Map<String, String> = when (catalogKind.ordinal) {
            0 -> SkyAliases.byName
            1, 2 -> emptyMap()
            else -> {
                Failures.noWhenBranch()
                return null
            }
        }

        val itemsById = items.associateBy { it.id }
        val matches = ArrayList<ResolvedCategory>()
        // Entries whose itemId has no category, or whose names find no resource, are dropped.
        for (entry in catalog.items) {
            val item = itemsById[entry.itemId]
            val match: ResolvedCategory?
            if (item != null) {
                val names = ListSupport.fromArray(arrayOf(entry.name, entry.alias))
                val keys = names.map { NameKeys.normalize(it) }
                // For each normalized name the alias is tried before the name itself, and the
                // first candidate whose key is in resourcesByKey supplies the resource.
                val candidates = keys.flatMap { ArraySupport.toList(arrayOf(aliases[it], it)) }
                val resource = candidates.firstNotNullOfOrNull { resourcesByKey[NameKeys.key(it)] }
                if (resource == null) {
                    match = null
                } else {
                    // The label is looked up by the resource's own normalized key, so a missing
                    // label leaves it null while the match is still kept.
                    val resourceKey = NameKeys.key(NameKeys.normalize(resource))
                    match = ResolvedCategory(entry, item, resource, labelsByKey[resourceKey])
                }
            } else {
                match = null
            }
            if (match != null) {
                matches.add(match)
            }
        }

        val sortedMatches = matches.sortedWith(ComparatorChains.of(MatchOrdering(3), MatchOrdering(4)))
        val usedIds = LinkedHashSet<Any?>()
        for (match in sortedMatches) {
            usedIds.add(match.item.id)
        }

        // Categories keep catalog order here and are limited to those with at least one match
        // before they are sorted.
        val usedItems = ArrayList<ItemEntry>()
        for (item in items) {
            if (usedIds.contains(item.id)) {
                usedItems.add(item)
            }
        }

        val sortedItems = usedItems.sortedWith(SortKeyComparator(15))
        return ResolvedEffectCatalog(catalogKind, sortedItems, sortedMatches)
    }

    suspend fun readCatalogFile(kind: FilterKind): EffectCatalogEntity {
        return try {
            // Each kind maps to one asset path and model class, and the loaded model is cast and
            // converted by its own mapper.
            when (kind.ordinal) {
                0 -> {
                    SkyCatalogMapper.toEntity(CommonUtils2.runOn(
                        IoDispatcher2.INSTANCE,
                        FetchTask(
                            repository,
                            "effects_catalog/skies.json",
                            SkiesCatalogModel::class.java,
                            null,
                            1
                        )
                    ) as SkiesCatalogModel)
                }
                1 -> {
                    ConfigMapper.toEntity(CommonUtils2.runOn(
                        IoDispatcher2.INSTANCE,
                        FetchTask(
                            repository,
                            "effects_catalog/filters.json",
                            FilterConfig::class.java,
                            null,
                            1
                        )
                    ) as FilterConfig)
                }
                2 -> {
                    PresetCatalogMapper.toEntity(CommonUtils2.runOn(
                        IoDispatcher2.INSTANCE,
                        FetchTask(
                            repository,
                            "effects_catalog/presets.json",
                            PresetsCatalogModel::class.java,
                            null,
                            1
                        )
                    ) as PresetsCatalogModel)
                }
                else -> {
                    throw UnexpectedBranchException(0)
                }
            }
        } catch (e: IOException) {
            val tag = "EffectsCatalog"
            val kindId = kind.id
            SentryLogcatAdapter.e(tag, "Failed to read the " + kindId + " catalog", e)
            EffectCatalogEntity(kind, emptyList(), emptyList())
        } catch (e: CatalogFormatException) {
            val tag = "EffectsCatalog"
            val kindId = kind.id
            SentryLogcatAdapter.e(tag, "Failed to read the " + kindId + " catalog", e)
            EffectCatalogEntity(
                kind,
                emptyList(),
                emptyList()
            )
        }
    }
}
