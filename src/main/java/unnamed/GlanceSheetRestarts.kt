@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

// The quiz-question screens' lambdas that call back into GlanceRemoteViews: the answer lists'
// contents and click, and the screens' restart blocks. (Apart from GlanceSheetParts, because these
// wait for the screens themselves.)

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// ---- the quiz question's answers ----

/**
 * What the answer lists of a quiz question run, by [kind]: 0 and 1 fill a lazy grid (SheetCard's image tiles,
 * SheetCardCompact's cards) and 2 a lazy column (SkinOptions on a phone in portrait, SkinOption rows) with the
 * question's chip list (ChipListContent of that kind) over [vm]'s answers; 3 is the click on one answer card, which
 * picks that answer: its text becomes [skin]'s value and the question's badge.
 */
class OptionClickHandler(
    private val vm: QuizQuestion,
    private val skin: MutableValue,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /** The click on an answer card of [vm]: picks the answer clicked. */
    constructor(skin: MutableValue, vm: QuizQuestion) : this(vm, skin, 3)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 1 -> (p1 as LazyGridScope).items(vm.answers.size) { index ->
                ChipListContent(vm.answers, skin, vm, kind).invoke(this, index, currentComposer, 0)
            }
            2 -> (p1 as LazyListScope).items(vm.answers.size) { index ->
                ChipListContent(vm.answers, skin, vm, kind).invoke(this, index, currentComposer, 0)
            }
            else -> {
                val answer = p1 as QuizAnswer
                skin.value = answer.titleRes
                vm.badgeRes = answer.titleRes
            }
        }
        return kotlin.Unit
    }
}

// ---- restart blocks ----

/** Recomposes SheetCard ([kind] 0) or SheetCardCompact (1) with the same arguments. */
class OptionListRestarter(
    private val vm: QuizQuestion,
    private val skin: MutableValue,
    private val modifier: Modifier?,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
        if (kind == 0) SheetCard(vm, skin, modifier, composer, flags) else SheetCardCompact(vm, skin, modifier, composer, flags)
    }
}

/** Recomposes SkinOption ([kind] 5) with the same arguments. */
class SkinOptionRestarter(
    private val modifier: Modifier,
    private val skin: QuizAnswer,
    private val isSelected: Boolean,
    private val onClick: Function1<*, *>,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SkinOption(modifier, skin, isSelected, onClick, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes SkinOptions ([kind] 18) with the same arguments. */
class SkinOptionsRestarter(
    private val vm: QuizQuestion,
    private val changed: Int,
    @JvmField val kind: Int,
    private val skin: MutableValue,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SkinOptions(vm, skin, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes QuestionScreen ([kind] 10) with the same arguments. */
class QuestionRestarter(
    private val vm: QuizQuestion,
    private val modifier: Modifier,
    private val onSelectionChange: Function0<*>,
    private val onContinue: Function0<*>,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        QuestionScreen(vm, modifier, onSelectionChange, onContinue, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes NoSkinFound ([kind] 3) with the same arguments. */
class NoSkinRestarter(
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        NoSkinFound(modifier, composer, ComposeChangedFlags.updateChangedFlags(changed or 1), defaults)
    }
}

/** The app's primary buttons; see ComposeParcelUtils.PrimaryButton. */
object LayoutComponents {
    /** A primary button labelled [text] that runs [onClick]; bit 1 of [defaults] leaves [modifier] out. */
    @JvmStatic
    fun primaryButton(
        modifier: Modifier?, text: String, enabled: Boolean, compact: Boolean, onClick: Function0<*>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        ComposeParcelUtils.PrimaryButton(modifier, text, enabled, compact, onClick, composer, changed, defaults)
    }
    /** A lazy layout of the items [itemProvider] gives, measured by [measurePolicy] (compose's LazyLayout). */
    @JvmStatic
    fun lazyLayout(
        itemProvider: ItemProviderLambda, modifier: Modifier,
        prefetchState: androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState?,
        measurePolicy: androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            androidx.compose.foundation.lazy.layout.LazyLayout(
                itemProvider as () -> androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider, modifier,
                prefetchState, measurePolicy,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The content of the sheet SkinSheet shows ([kind] 15); see SkinSheetBody. */
fun SheetBody(kind: Int, viewModel: SkinSheetViewModel, onClose: Function0<*>): SkinSheetBody =
    SkinSheetBody(kind, viewModel, onClose)

/** The content of SkinSheet's sheet ([kind] 15): the not-found screen (NoSkinFound). */
class SkinSheetBody(
    @JvmField val kind: Int,
    private val viewModel: SkinSheetViewModel,
    private val onClose: Function0<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
            NoSkinFound(null, composer, 0, 1)
        } else {
            composer.skipToGroupEnd()
        }
        return kotlin.Unit
    }
}

/** Recomposes SkinSheet ([kind] 7) with the same arguments. */
class SkinSheetRestarter(
    private val changed: Int,
    @JvmField val kind: Int,
    private val viewModel: SkinSheetViewModel?,
    private val onClose: Function0<*>,
    private val useNavBar: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SkinSheet(useNavBar, onClose, viewModel, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes SheetContent with the same arguments (the nulls chosen for defaulted ones included). */
class GridRestarter(
    private val modifier: Modifier,
    private val state: GridState,
    private val contentPadding: PaddingValuesBase,
    private val isVertical: Boolean,
    private val flingBehavior: FlingBehaviorSpec,
    private val userScrollEnabled: Boolean,
    private val overscroll: OverscrollSpec,
    private val horizontalAlignment: HorizontalAlign?,
    private val verticalArrangement: VerticalArrangementSpec?,
    private val verticalAlignment: VerticalAlign?,
    private val horizontalArrangement: ArrangementSpec?,
    private val content: Function1<*, *>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SheetContent(
            modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, overscroll, horizontalAlignment,
            verticalArrangement, verticalAlignment, horizontalArrangement, content, composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1), ComposeChangedFlags.updateChangedFlags(changed1), defaults,
        )
    }
}
