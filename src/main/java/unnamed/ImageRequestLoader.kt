/*
 * Loads an image for one request: it turns the request data into a cache key, answers from the
 * memory cache when it can, and otherwise fetches, decodes and transforms on the request's own
 * coroutine contexts. `intercept` builds the options and runs the registered mappers over the
 * data. It then asks the shared `MemoryCacheHelper` for a key and a cached value. On a miss it
 * calls `loadImage`, which calls `fetchData`, then `decodeWithDecoders` when the fetch result is
 * an open source, and finally applies any transformations. Both factory searches go through their
 * registry lists in order and resume just past an entry whose fetcher or decoder produced nothing.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Serves a request from the memory cache, or maps, fetches, decodes and transforms its data.
 */
class ImageRequestLoader(
    val components: LoaderContext,
    val fetcher: LoaderCallbacks,
    val decoderScope: RequestHelper,
) : RequestInterceptor {
    /**
     * One helper per loader, with its `loader` pointed at `components`; `intercept` uses it for
     * key creation, lookup and storing.
     */
    val baseBuilder =
        MemoryCacheHelper().also { builder -> builder.loader = components }

    override suspend fun intercept(b: InterceptorChain): Any? {
        try {
            val request = b.request
            var target = request.data
            val scale = b.size
            val parameters = b.eventListener

            // The options come from the request and the chain size; their `scale` is passed into
            // the cache lookup.
            val options = decoderScope.createOptions(request, scale)
            val scaleMode = options.scale

            // Every mapper registered for the data's class may replace the data.
            val mappers = components.registry.mappers
            val size = mappers.size
            for (i in 0 until size) {
                val pair = mappers[i] as Pair<*, *>
                val mapper = pair.first as DataMapper
                // Matching uses `isAssignableFrom`, so a mapper registered for a supertype also
                // applies. Mappers run in registry order, and each sees the previous mapper's
                // output. A null from `map` keeps the current data.
                if ((pair.second as Class<*>).isAssignableFrom(target.javaClass)) {
                    val mapped = mapper.map(target, options)
                    if (mapped != null) {
                        target = mapped
                    }
                }
            }
            val mappedData = target

            val memoryCacheKey = baseBuilder.newCacheKey(request, mappedData, options, parameters)
            // A null key skips the lookup entirely. The image is still loaded, and `storeResult`
            // then receives the null key.
            val key =
                if (memoryCacheKey != null) baseBuilder.getCacheValue(request, memoryCacheKey, scale, scaleMode) else null

            // A cache hit returns at once, without switching to the fetcher context or touching
            // the fetcher and decoders.
            if (key != null) return MemoryCacheHelper.newResult(b, request, memoryCacheKey, key)

            return withContext(request.fetcherContext) {
                val outcome = loadImage(this@ImageRequestLoader, request, mappedData, options, parameters)
                baseBuilder.storeResult(b, request, memoryCacheKey, outcome)
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so coroutine cancellation propagates. Any other throwable,
            // including one from mapping or key creation, becomes an error result for the request.
            if (throwable is CancellationException) throw throwable
            return RequestHelper.errorResult(b.request, throwable)
        }
    }

    /**
     * Tries the registered fetcher factories in order until one yields a result.
     */
    suspend fun fetchData(
        fetchResult: LoaderComponents,
        source: LoadRequest,
        data: Any,
        options: ImageLoadOptions,
        au: RequestListener,
    ): FetchOutcome? {
        // `index` survives the outer loop, so a fetcher whose `fetch` returned null is not asked
        // again. For example, if factories 0 and 2 match, and 0 creates a fetcher that fetches
        // null, `index` becomes 1 and the search continues at 1, then 2.
        var index = 0
        var result: FetchOutcome? = null
        try {
            while (true) {
                val factories = fetchResult.fetcherFactories
                val size = factories.size
                var pair: Pair<DataFetcher, Int>? = null
                while (index < size) {
                    val entry = factories[index] as Pair<*, *>
                    val factory = entry.first as DataFetcherFactory
                    if ((entry.second as Class<*>).isAssignableFrom(data.javaClass)) {
                        val dataFetcher = factory.create(data, options, components)
                        if (dataFetcher != null) {
                            pair = Pair(dataFetcher, index)
                            break
                        }
                    }
                    index++
                }
                // `Checks.fail` is given the data in its message; the `return null` after it runs
                // only if `fail` returns normally.
                if (pair == null) {
                    Checks.fail(Strings.withPrefix(data, "Unable to create a fetcher that supports: "))
                    return null
                }
                index = pair.second + 1
                result = pair.first.fetch()
                if (result != null) {
                    return result
                }
            }
        } catch (throwable: Throwable) {
            (result as? ElementKey)?.let { ImageUtils.closeQuietly(it.source) }
            throw throwable
        }
    }

    companion object {
        @JvmStatic
        suspend fun loadImage(
            loader: ImageRequestLoader,
            source: LoadRequest,
            data: Any,
            options: ImageLoadOptions,
            au: RequestListener,
        ): LoadOutcome {
            // The options from `updateOptions` replace the originals and are used for fetching,
            // decoding and transformations alike.
            var element = options
            var components = loader.components.registry
            var fetchResult: FetchOutcome? = null
            val outcome: LoadOutcome
            try {
                element = loader.decoderScope.updateOptions(element)
                fetchResult = loader.fetchData(components, source, data, element, au)
                // A source-backed result is decoded on the request's decoder context. A
                // `DirectFetchResult` already holds an image and is wrapped with no disk cache
                // key. Any other result throws `UnexpectedResultException(0)`.
                outcome = when (val current = fetchResult) {
                    is ElementKey -> withContext(source.decoderContext) {
                        decodeWithDecoders(loader, fetchResult as ElementKey, components, source, data, element, au)
                    } as LoadOutcome
                    is DirectFetchResult -> LoadOutcome(current.image, current.sampled, current.dataSource, null)
                    else -> throw UnexpectedResultException(0)
                }
            } finally {
                // A source-backed result owns an open source that must be released.
                (fetchResult as? ElementKey)?.let { ImageUtils.closeQuietly(it.source) }
            }

            val transformations = source.transformations
            // Transformations run only when the list is non-empty and the image either is a
            // `BitmapDrawable` or the request allows bitmap conversion. For example, two
            // transformations on a non-bitmap drawable with conversion disallowed return the
            // outcome unchanged.
            val result =
                if (!transformations.isEmpty() &&
                    (outcome.image is BitmapDrawable || source.allowBitmapConversion)
                ) {
                    withContext(source.transformationContext) {
                        applyTransformations(loader, outcome, element, transformations, au, source)
                    } as LoadOutcome
                } else {
                    outcome
                }
            (result.image as? BitmapDrawable)?.bitmap?.prepareToDraw()
            return result
        }

        /**
         * Tries the registered decoders in order until one decodes the fetched source.
         */
        @JvmStatic
        suspend fun decodeWithDecoders(
            loader: ImageRequestLoader,
            request: ElementKey,
            fetchResult: LoaderComponents,
            source: LoadRequest,
            data: Any,
            options: ImageLoadOptions,
            au: RequestListener,
        ): LoadOutcome? {
            // Decoders are tried in order, resuming after the last one tried. Every entry is
            // wrapped in a `SourceDecoder` with no type check. For example, with three decoders
            // where the first two return null, the third's result is used; if all return null, the
            // search reaches `Checks.fail`.
            var i = 0
            while (true) {
                val decoders = fetchResult.decoderFactories
                val pair = if (i < decoders.size) {
                    val entry = decoders[i] as DecoderEntry
                    Pair(SourceDecoder(request.source, options, entry.handler, entry.key), i)
                } else {
                    null
                }
                if (pair == null) {
                    Checks.fail(Strings.withPrefix(data, "Unable to create a decoder that supports: "))
                    return null
                }
                i = pair.second + 1
                val decoded = pair.first.decode()
                if (decoded != null) {
                    // The data source comes from the fetch result. A disk cache key is attached
                    // only when the source is a `CachedFileSource`; otherwise it is null.
                    return LoadOutcome(
                        decoded.image,
                        decoded.sampled,
                        request.dataSource,
                        (request.source as? CachedFileSource)?.diskCacheKey
                    )
                }
            }
        }
    }
}
