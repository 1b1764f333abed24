/*
 * Renders one filter entry according to its type. An ItemEntry goes to FilterItemViews.entryItem
 * with a remembered ItemClickAction built from onSelect and the item. A ProjectItem goes to
 * FilterItemViews.projectItem and is marked selected when its id equals the item id held in
 * selectionState. Any other type ends in Errors.unreachable.
 */
package unnamed

import androidx.compose.runtime.Composer

class FilterItemContent(
    val enabled: Boolean,
    val onSelect: Function1<*, *>,
    val selectable: Boolean,
    val theme: FilterViewModel,
    val selectionState: ValueHolder
) : Function3<NamedValue2, Composer, Int, Unit> {

    override fun invoke(item: NamedValue2, composer: Composer, flags: Int) {
        var finalFlags = flags

        val composerImpl = composer as fm3

        // item's group at bits 1–3 is computed only when the caller left it zero; bit 3 of flags
        // selects h instead of f.
        if ((flags and 6) == 0) {
            val diff = if ((flags and 8) == 0) {
                if (composerImpl.f(item)) 4 else 2
            } else {
                if (composerImpl.h(item)) 4 else 2
            }
            finalFlags = flags or diff
        }

        // 19 keeps bits 0, 1 and 4, so the body is skipped only when bit 0 is clear and both bits
        // 1 and 4 are set.
        val checkBits = (finalFlags and 19) != 18
        val mask = finalFlags and 1

        if (composerImpl.U(mask, checkBits)) {
            when (item) {
                is ItemEntry -> {
                    composerImpl.e0(-1823997206)

                    // Inner logic for ItemEntry branch
                    val entry = item // Smart cast inside the 'is' check
                    val select = onSelect

                    // The stored ItemClickAction is replaced when f(select) is true, when item's
                    // group is exactly 4, or when bit 3 is set and h(item) is true.
                    val invalid = composerImpl.f(select) or
                        ((finalFlags and 14) == 4 || ((finalFlags and 8) != 0 && composerImpl.h(item)))
                    var action = composerImpl.P()

                    if (invalid || action == SlotMarkers.empty) {
                        action = ItemClickAction(select, item, 0)
                        composerImpl.o0(action)
                    }
                    FilterItemViews.entryItem(entry, enabled, action as Function0<Unit>, composerImpl, finalFlags and 14)
                    composerImpl.q(false)
                }
                is ProjectItem -> {
                    composerImpl.e0(-1823991239)
                    val project = item // Smart cast
                    val itemId = project.id
                    // selectedId is null when the holder contains no Selection, or when that
                    // Selection has no item.
                    val selection = selectionState.value as Selection?
                    val selectedId = selection?.item?.id

                    FilterItemViews.projectItem(project, itemId == selectedId, selectable, enabled, theme, composerImpl, finalFlags and 14)
                    composerImpl.q(false)
                }
                else -> {
                    composerImpl.e0(-1823998359)
                    composerImpl.q(false)
                    Errors.unreachable()
                }
            }
        } else {
            composerImpl.X()
        }
    }
}
