/*
 * Renders one list slot as a composable body. A NamedValue2 slot becomes a full-width box layout
 * node that hosts the optional content, and a CandidateItem becomes a selectable row with a
 * remembered click callback. Any other value ends in noBranchMatched. Every group opened here is
 * closed before returning, so the composer's groups stay balanced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

class SelectableItemContent(
    private val slotState: ItemSlotState,
    private val selectedItem: CandidateItem?,
    private val enabled: Boolean,
    private val colors: ItemColors,
    private val onSelect: (CandidateItem) -> Unit,
    private val shape: CompositionCache,
    private val content: ((SlotItem, Composer, Int) -> Unit)?
) : (ListContentScope, Composer, Int) -> Unit? {

    override operator fun invoke(
        it: ListContentScope,
        composer: Composer,
        flags: Int
    ): Unit? {
        val c = composer as ComposerImplementation
        // The body runs only when the composer cannot skip, judged from the low bits of flags;
        // otherwise the whole group is skipped.
        if (c.shouldExecute(flags and 1, (flags and 17) != 16)) {
            val item = slotState.value
            if (item is NamedValue2) {
                c.startReplaceGroup(-1443039284)
                val modifier2 = androidx.compose.foundation.layout.b.f(Modifier, 1.0f)
                val linearLayout = BoxPolicies.measurePolicy(Alignments.contentAlignment, false)
                val keyHash = c.compoundKeyHash.hashCode()
                val sessionCount = c.currentLocals()
                val containerState = ComposedModifiers.materialize(c, modifier2)
                c.startReusableNode()
                // A new layout node is created on first insertion, and the existing one is reused
                // on recomposition.
                if (c.inserting) {
                    c.createNode(LayoutNode.p0)
                } else {
                    c.useNode()
                }
                NodeUpdater.set(c, linearLayout, NodeSetterKeys.setMeasurePolicy)
                NodeUpdater.set(c, sessionCount, NodeSetterKeys.setCompositionLocals)
                NodeUpdater.set(c, keyHash, NodeSetterKeys.setCompositeKeyHash)
                NodeUpdater.commitUpdates(c)
                NodeUpdater.set(c, containerState, NodeSetterKeys.setModifier)
                val content = this.content
                // The two branches use different group keys, so switching between no content and
                // content replaces the group rather than reusing it.
                if (content == null) {
                    c.startReplaceGroup(-388942889)
                } else {
                    c.startReplaceGroup(-1259472534)
                    content.invoke(item, c, 0)
                }
                // Closes, in order, the content group, the layout node and the outer replace
                // group.
                c.end(false)
                c.end(true)
                c.end(false)
            } else {
                if (item is CandidateItem) {
                    c.startReplaceGroup(-1443029798)
                    // A null selectedItem leaves every row unselected.
                    val isSelected = item.id == selectedItem?.id
                    val onSelect = this.onSelect
                    val changed = c.changed(onSelect) or c.changedInstance(item)
                    var clickLambda = c.rememberedValue()
                    // The cached callback is rebuilt only when onSelect or the item instance
                    // changes, so the row gets a stable click lambda across recompositions.
                    if (changed || clickLambda == SlotSentinels.empty) {
                        clickLambda = { onSelect(item) }
                        c.updateRememberedValue(clickLambda)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickModifier = clickLambda as () -> Unit
                    val modifier3 = androidx.compose.foundation.layout.b.f(Modifier, 1.0f)
                    ReportErrorRequest.candidateItemRow(
                        item, isSelected, enabled, colors,
                        clickModifier, modifier3, shape, c, 196608
                    )
                    c.end(false)
                } else {
                    c.startReplaceGroup(-1443041153)
                    c.end(false)
                    Errors.noBranchMatched()
                    // Unmatched slots return null instead of Unit.
                    return null
                }
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
