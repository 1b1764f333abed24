/*
 * Each public constructor fixes the variant and fills the shared slots with its own arguments, and
 * invoke casts them back by variant, so a slot is only valid under the constructor that set it.
 * The shared state holder acts as a Boolean flag in variant 0 and as the pending BannerKind in
 * variant 1, so the caller must hand in a holder of the matching kind.
 */
package unnamed

/**
 * Two actions sharing one class. Variant 0 scrolls the list to the item named [label];
 * variant 1 shows the banner for the pending [BannerKind] held in [state] and clears it.
 * Each slot holds a different argument depending on the variant.
 */
class SelectionUpdateTask private constructor(
    val variant: Int,
    val actionOrController: Any?,
    val itemsOrGoldenText: Any?,
    val label: String?,
    val modeOrGreenText: Any?,
    val listStateOrOffset: Any?,
    val selectorOrScope: Any?,
    val onMissingOrFogDetail: Any?,
    val state: g26,
) : Function0<Unit> {

    /**
     * Fixes variant 1 and stores fogDetail, goldenText and greenText in slots that the variant 0
     * constructor fills with callbacks, lists and the mode.
     */
    constructor(
        offset: yp,
        scope: un1,
        controller: BannerController,
        state: g26,
        label: String?,
        fogDetail: String,
        goldenText: String,
        greenText: String,
    ) : this(1, controller, goldenText, label, greenText, offset, scope, fogDetail, state)

    constructor(
        isHandled: () -> Boolean,
        items: List<OptionalItem>,
        name: String?,
        mode: CatalogMode,
        listState: p35,
        offsetFor: (Int) -> Int,
        onMissing: () -> Unit,
        state: g26,
    ) : this(0, isHandled, items, name, mode, listState, offsetFor, onMissing, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (variant == 0) {
            val isHandled = actionOrController as () -> Boolean
            val items = itemsOrGoldenText as List<OptionalItem>
            val mode = modeOrGreenText as CatalogMode
            val listState = listStateOrOffset as p35
            val offsetFor = selectorOrScope as (Int) -> Int
            val onMissing = onMissingOrFogDetail as () -> Unit
            // Set before the isHandled check, so the flag turns true even when the scroll is
            // skipped.
            state.value = true
            if (isHandled()) {
                return
            }
            val index = indexOfSelection(items, label, mode)
            listState.j(index, offsetFor(index))
            // onMissing runs only in LIBRARY mode and only when the item at the returned index
            // does not carry the requested label.
            val hit = items[index].name == label
            if (mode == CatalogMode.LIBRARY && !hit) {
                onMissing()
            }
        } else {
            val controller = actionOrController as BannerController
            val fogDetail = onMissingOrFogDetail as String
            val goldenText = itemsOrGoldenText as String
            val greenText = modeOrGreenText as String
            val offset = listStateOrOffset as yp
            val scope = selectorOrScope as un1
            // A null or unlisted kind shows nothing, but the state is still cleared and the
            // controller dismissed.
            when (state.value as BannerKind?) {
                BannerKind.FOG -> controller.show(Pair(label, fogDetail), BannerColor.FOG, controller.fogStyle.current())
                BannerKind.GOLDEN -> controller.show(Pair(goldenText, ""), BannerColor.GOLDEN, controller.goldenStyle.current())
                BannerKind.GREEN -> controller.show(Pair(greenText, ""), BannerColor.GREEN, controller.greenStyle.current())
                else -> {}
            }
            state.value = null
            // The reset is launched in scope only when the offset is nonzero: 12.5f starts it, 0f
            // skips it.
            if ((offset.d() as Number).toFloat() != 0f) {
                kj.H(scope, null, null, AnimatableResetSuspendLambda(offset, null, 6), 3)
            }
            controller.dismiss()
        }
    }
}
