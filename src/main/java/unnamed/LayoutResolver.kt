/*
 * Measures a string with a given style into a LayerPair made of a key, a paragraph layout and a
 * size fitted to the constraints. The layout method turns flag bits into options and calls
 * resolveLayout. resolveLayout first looks in the cache shared by all calls on this instance, and
 * on a miss builds ParagraphMetrics and then ParagraphLayout. The cache is either an LRU map or a
 * single slot for the last key and value.
 */
package unnamed

class LayoutResolver(
    val fontFamilyResolver: ToneCurve,
    val density: DensityScale,
    val layoutDirection: LayoutDirectionMode,
) {
    val layoutCache: LayoutCache? = LayoutCache(6)

    // Bit 3 of flags turns soft wrap on; bit 4 lifts the single-line limit.
    fun layout(text: String, style: TextStyleFactory, flags: Int): LayerPair {
        // For example, flags 24 sets both bits, giving soft wrap with Int.MAX_VALUE. Flags 0 gives
        // no soft wrap and passes 1.
        return resolveLayout(
            text = TextSelection(text),
            style = style,
            softWrap = ((flags shr 3) and 1) != 0,
            overflow = if (((flags shr 4) and 1) != 0) Int.MAX_VALUE else 1,
            constraints = ConstraintsFactory.build(0, 0, 0, 0, 15),
            layoutDirection = layoutDirection,
            density = density,
            fontFamilyResolver = fontFamilyResolver,
        )
    }

    @JvmOverloads
    fun resolveLayout(
        text: TextSelection,
        style: TextStyleFactory,
        softWrap: Boolean = true,
        overflow: Int = Int.MAX_VALUE,
        constraints: Long = ConstraintsFactory.build(0, 0, 0, 0, 15),
        layoutDirection: LayoutDirectionMode = this.layoutDirection,
        density: DensityScale = this.density,
        fontFamilyResolver: ToneCurve = this.fontFamilyResolver,
    ): LayerPair {
        val cache = layoutCache
        val key = LayoutKey(
            text,
            style,
            emptyList(),
            overflow,
            softWrap,
            1,
            density,
            layoutDirection,
            fontFamilyResolver,
            constraints,
        )

        var cachedEntry: LayerPair? = null
        if (cache != null) {
            val cacheKey = LayoutKeyWrapper(key)
            val lruCache = cache.lruCache as SizedCache?
            val candidate: LayerPair? = if (lruCache != null) {
                lruCache.get(cacheKey) as LayerPair?
            } else if (cache.lastKey as LayoutKeyWrapper? == cacheKey) {
                cache.lastValue as LayerPair?
            } else {
                null
            }
            // A cached layout is reused only if its paragraph intrinsics report no stale resolved
            // fonts. Otherwise it is rebuilt, and the rebuilt result overwrites the cache entry.
            if (candidate != null && !candidate.timeBlock.paragraphIntrinsics.hasStaleResolvedFonts()) {
                cachedEntry = candidate
            }
        }

        // On a hit, the new key is paired with the cached layout, and the size is recomputed
        // against the current constraints. For example, a width of 100.2 and a height of 20 pack
        // as (101 shl 32) or 20. The mask keeps a negative height out of the high half.
        if (cachedEntry != null) {
            val cachedLayout = cachedEntry.timeBlock
            val width = ceilInt(cachedLayout.width)
            val height = ceilInt(cachedLayout.height)
            // Width in the high 32 bits, height in the low 32 bits.
            return LayerPair(
                key,
                cachedLayout,
                ConstraintsFactory.constrain(
                    constraints,
                    (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL),
                ),
            )
        }

        val resolved = CommonExtensions.resolveDefaults(style, layoutDirection)
        val paragraph = ParagraphMetrics(
            text,
            density,
            fontFamilyResolver,
            resolved,
            emptyList(),
            softWrap,
        )

        val minWidth = TextLinesInput.minWidth(constraints)
        // Width stays unbounded unless soft wrap is on and the constraints bound the width.
        val maxWidth = if (softWrap && TextLinesInput.hasBoundedWidth(constraints)) {
            TextLinesInput.maxWidth(constraints)
        } else {
            Int.MAX_VALUE
        }

        // Equal minimum and maximum widths fix the width. Otherwise, the ceiled intrinsic width is
        // clamped between them. For example, with a range of 0 to 200, an intrinsic width of 150.3
        // gives 151 and an intrinsic width of 300 gives 200.
        val layoutWidth = if (minWidth != maxWidth) {
            RangeUtils.coerceIn(ceilInt(paragraph.maxIntrinsicWidth()), minWidth, maxWidth)
        } else {
            maxWidth
        }

        val layout = ParagraphLayout(
            paragraph,
            ConstraintsBuilder.create(0, layoutWidth, 0, TextLinesInput.maxHeight(constraints)),
            overflow,
            1,
        )

        val width = ceilInt(layout.width)
        val height = ceilInt(layout.height)
        val result = LayerPair(
            key,
            layout,
            ConstraintsFactory.constrain(
                constraints,
                (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL),
            ),
        )

        // With an LRU map, the result is added alongside earlier entries. Without one, the single
        // slot is overwritten, so only the most recent layout can be reused.
        if (cache != null) {
            val lruCache = cache.lruCache as SizedCache?
            if (lruCache != null) {
                lruCache.put(LayoutKeyWrapper(key), result)
                return result
            }
            cache.lastKey = LayoutKeyWrapper(key)
            cache.lastValue = result
        }
        return result
    }

    private fun ceilInt(value: Float): Int = Math.ceil(value.toDouble()).toInt()
}
