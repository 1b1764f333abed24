@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

// The names that the quiz-question screens in GlanceRemoteViews (QuestionScreen, SheetCard,
// SheetCardCompact, SkinOptions, SkinOption, NoSkinFound, skinBorder) and its widget translator
// call: compose foundation/material3 pieces under the names the screens give them, the screens'
// restart blocks, and the click handlers and list contents their lambdas stand for.

import android.content.Context
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.isSelectableGroup

/** The block a restart scope re-runs on recomposition, set as `endRestartGroup()?.updateScope = ...`. */
var ScopeUpdateScope.updateScope: (Composer, Int) -> Unit
    get() = block
    set(value) {
        block = value
    }

/** Whether a glance row or column is a selectable group (its children are radio buttons). */
fun SharedHelpers2.Companion.containsMatchingItem(modifier: GlanceModifier): Boolean = modifier.isSelectableGroup

/**
 * What the translator hands on to each element's context besides the glance TranslationContext;
 * the glance version served here has no widget components, so nothing reads them.
 */
typealias WidgetComponents = Any

/** A map of the pairs, in order (a later pair with the same key wins). */
fun <K, V> MapBuilders.toMap(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()

/** The dimension of a glance width or height modifier (fixed dp, wrap, fill or expand). */
val androidx.glance.layout.WidthModifier.dimension: androidx.glance.unit.Dimension get() = width

val androidx.glance.layout.HeightModifier.dimension: androidx.glance.unit.Dimension get() = height

/** The package-manager wrapper of play services, reached for a context. */
object PackageManagerWrappers {
    /** Play services' package-manager wrapper of the application context (the context itself when it has none). */
    @JvmStatic
    fun packageManager(context: Context): ContextPackageManagerWrapper =
        ContextPackageManagerWrapper(context.applicationContext ?: context)
}

/** Play services' PackageManagerWrapper that also gives the context it wraps. */
class ContextPackageManagerWrapper(context: Context) :
    com.google.android.gms.common.wrappers.PackageManagerWrapper(context) {
    val context: Context get() = zza
}

// ---- grids, lists and arrangements ----

/** How a lazy grid splits its width into columns. */
typealias CellSpec = GridCells

/** A fixed number of columns. */
fun ColumnSpec(count: Int): GridCells = GridCells.Fixed(count)

/** As many columns as fit, each at least 224 dp wide. */
fun AdaptiveColumnSpec(): GridCells = GridCells.Adaptive(224.dp)

/** Children spaced apart by a fixed number of dp (Compose's Arrangement.spacedBy); see SpacedArrangement. */
typealias HeightSpec = SpacedArrangement

/** The alignment lambda of a spaced arrangement, by its kind (see AlignLambda: 14 centres the group). */
fun Preconditions(kind: Int): AlignLambda = AlignLambda(kind)

/** The plain arrangements the quiz screens read. */
object StaggeredGridSizing {
    /** A grid's cells packed at the start of each row. */
    @JvmField
    val gridDefault: ArrangeValue = ArrangeValue(Arrangement.Start, Arrangement.Top)

    /** A column's children packed at its top. */
    @JvmField
    val columnDefault: ArrangeValue = gridDefault

    /** A column's children centred on its height. */
    @JvmField
    val columnCentered: ArrangeValue = ArrangeValue(Arrangement.Center, Arrangement.Center)

    /** A row's children packed at its start. */
    @JvmField
    val rowDefault: ArrangeValue = gridDefault
}

/** A vertical lazy grid of cards (Compose's LazyVerticalGrid, never reversed); see MiscUtils.lazyVerticalGrid. */
object CardList {
    @JvmStatic
    fun verticalGrid(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?,
        content: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) {
        MiscUtils.lazyVerticalGrid(
            columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior,
            userScrollEnabled, overscrollEffect, content, composer, changed, defaults,
        )
    }
}

/** A vertical lazy list (Compose's LazyColumn, never reversed); see UiUtils.lazyList. */
object LazyLists {
    @JvmStatic
    fun column(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: OverscrollEffect?,
        content: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) {
        UiUtils.lazyList(
            modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
            userScrollEnabled, overscrollEffect, content, composer, changed, defaults,
        )
    }
}

/** An answer card's click: hands [answer] to [onClick] ([kind] 12). */
class AnswerClickLambda(@JvmField val kind: Int, private val onClick: Function1<*, *>, private val answer: QuizAnswer) :
    Function0<Any?> {
    override fun invoke(): Any? {
        (onClick as Function1<Any?, Any?>).invoke(answer)
        return kotlin.Unit
    }
}

/** The question's answer when the screen is first shown ([kind] 19): the one it already has, if any. */
class InitialSelection(private val vm: QuizQuestion, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = StateFactories.mutable(vm.badgeRes)
}

/**
 * The question screen's selection effect ([kind] 2): once [skin] holds an answer, tells
 * [onSelectionChange] that the question's answer changed.
 */
class SelectionEffect(
    private val skin: MutableValue,
    private val onSelectionChange: Function0<*>,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<*> =
        SelectionEffect(skin, onSelectionChange, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as SelectionEffect).invokeSuspend(kotlin.Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (skin.value != null) {
            onSelectionChange.invoke()
        }
        return kotlin.Unit
    }
}

/** Clickable modifiers (Compose's Modifier.clickable). */
object ClickModifiers {
    /**
     * [modifier] made clickable ([onClick]); bits 2 to 5 of [mask] leave the label, enabled, role and
     * indication shape at their defaults (no label, enabled, no role).
     */
    @JvmStatic
    fun clickable(
        modifier: Modifier, onClick: Function0<Any?>, onClickLabel: String?, enabled: Boolean, role: Any?, shape: Any?,
        minTouchSize: Float, composer: Composer, changed: Int, mask: Int,
    ): Modifier = modifier.clickable(
        enabled = if (mask and 8 != 0) true else enabled,
        onClickLabel = if (mask and 4 != 0) null else onClickLabel,
        role = if (mask and 16 != 0) null else role as androidx.compose.ui.semantics.Role?,
    ) { onClick.invoke() }
}

/** Brush's companion as the quiz cards read it (see BrushBase). */
object Brushes {
    @JvmField
    val Companion: BrushFactory = BrushBase.Companion
}

/** A BrushBase that paints with a Compose brush (a gradient, say). */
class PaintedBrush(override val brush: androidx.compose.ui.graphics.Brush) : BrushBase()

/**
 * A packed colour read for its value: the lowered screens read Color.value off theme colours that
 * are packed longs here.
 */
val Long.value: Long get() = this

/** Whether the call this Status reports succeeded. */
fun com.google.android.gms.common.api.Status.e(): Boolean = isSuccess

/** Window insets as padding values, each edge in dp. */
class InsetPaddings(private val padding: PaddingValues) {
    fun calculateBottomPadding(): Float = padding.calculateBottomPadding().value

    fun calculateTopPadding(): Float = padding.calculateTopPadding().value

    fun bottom(): Float = calculateBottomPadding()

    fun top(): Float = calculateTopPadding()

    fun bottomPadding(): Float = calculateBottomPadding()

    /** The end edge in dp, for [layoutDirection]. */
    fun endPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value

    companion object {
        /** [insets] as padding values (Compose's WindowInsets.asPaddingValues). */
        @JvmStatic
        fun asPadding(insets: androidx.compose.foundation.layout.WindowInsets, composer: Composer): InsetPaddings =
            InsetPaddings(ComposeCalls.asPaddingValues(insets, composer))
    }
}

/** Lists joined into one string (Kotlin's joinToString). */
object ListJoins {
    /**
     * The items joined by separator (", " where bit 1 of mask is set or none is given), each
     * written by transform (or its toString).
     */
    @JvmStatic
    fun join(items: Iterable<*>, separator: CharSequence?, transform: Function1<*, *>?, mask: Int): String =
        items.joinToString(if (mask and 1 != 0 || separator == null) ", " else separator) { item ->
            (transform as Function1<Any?, Any?>?)?.invoke(item)?.toString() ?: item.toString()
        }
}

/** Writes a paragraph of a text layout ([kind] 5) as its character range: "[start, end)". */
class ParagraphFormatter(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val paragraph = p1 as LineInfo
        return "[" + paragraph.startIndex + ", " + paragraph.endIndex + ")"
    }
}

/** The colour of a card's fill. */
val ThemeColors.cardBackground: Long get() = card

/** Icons (material3 Icon); see IconHelpers. */
typealias IconComponents = IconHelpers

/** Text sizes in sp; see TextUnits. */
typealias SpUnits = TextUnits

/** A copy of a text style with the fields whose bit of mask is clear replaced; see TextStyles.copy. */
fun TextStyles.copyDefault(
    style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long,
    fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: Any?, letterSpacing: Long,
    shadow: androidx.compose.ui.graphics.Shadow?, lineHeight: Long, textAlign: Any?, textDirection: Any?, mask: Int,
): androidx.compose.ui.text.TextStyle =
    copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, shadow, lineHeight, textAlign, textDirection, mask)


/**
 * Play services' check of the signatures a package is signed with: whether they are Google's
 * release signatures or, with testKeys, its test signatures.
 */
object SignatureVerifier {
    /** The verifier for context's application (play services' GoogleSignatureVerifier). */
    @JvmStatic
    fun getInstance(context: Context): ContextSignatureVerifier =
        ContextSignatureVerifier(context.applicationContext ?: context)

    /**
     * Whether packageInfo is signed with one of Google's known signatures (the test ones when
     * testKeys is set). The check is play services' own, which it keeps package-private.
     */
    @JvmStatic
    fun matchesKnownSignature(packageInfo: android.content.pm.PackageInfo, testKeys: Boolean): Boolean {
        val check = com.google.android.gms.common.GoogleSignatureVerifier::class.java.declaredMethods.first { method ->
            java.lang.reflect.Modifier.isStatic(method.modifiers) && method.returnType == java.lang.Boolean.TYPE &&
                method.parameterTypes.contentEquals(
                    arrayOf(android.content.pm.PackageInfo::class.java, java.lang.Boolean.TYPE),
                )
        }
        check.isAccessible = true
        return check.invoke(null, packageInfo, testKeys) as Boolean
    }
}

/** Play services' GoogleSignatureVerifier that also gives the context it verifies for. */
class ContextSignatureVerifier(val context: Context) : com.google.android.gms.common.GoogleSignatureVerifier(context)

/** material3's drag handle, as the content of a sheet's drag-handle slot. */
private object SheetDragHandle : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1163219312)
        (dragHandle as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
    }

    private val dragHandle: @Composable () -> Unit = { androidx.compose.material3.BottomSheetDefaults.DragHandle() }
}

/** A remembered composable lambda (rememberComposableLambda); see Effects.composableLambda. */
fun Effects.lambda(key: Int, block: Any, composer: Composer): pb1 = composableLambda(key, block, composer)

/** material3's modal bottom sheet and its state; see bw5. */
object BottomSheets {
    /** A remembered sheet state that may rest half expanded. */
    @JvmStatic
    fun rememberState(composer: Composer): androidx.compose.material3.SheetState = bw5.b(composer)

    /** The sheet; the bits of mask mark the arguments left at the library's defaults (see bw5.a). */
    @JvmStatic
    fun modalSheet(
        onDismiss: Function0<Any?>, modifier: Modifier?, sheetState: androidx.compose.material3.SheetState,
        sheetMaxWidth: Float, sheetGesturesEnabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Function2<*, *, *>?,
        windowInsets: Function2<*, *, *>?, properties: androidx.compose.material3.ModalBottomSheetProperties?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        bw5.a(
            onDismiss, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor,
            scrimColor, dragHandle, windowInsets, properties, content, composer, changed, changed1, mask,
        )
    }
}

/**
 * The view model of the sheet SkinSheet shows: whether it is shown. SkinSheet's effect
 * (VisibilitySync) sets it from the caller's flag, and dismissing the sheet clears it.
 */
class SkinSheetViewModel : androidx.lifecycle.ViewModel() {
    /** Whether the sheet is shown. */
    val visibleState: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
}

/** SkinSheet's effect ([kind] 4): shows the sheet while [visible] is set and hides it when not. */
class VisibilitySync(
    private val visible: Boolean,
    private val viewModel: SkinSheetViewModel?,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<*> =
        VisibilitySync(visible, viewModel, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as VisibilitySync).invokeSuspend(kotlin.Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        viewModel!!.visibleState.value = visible
        return kotlin.Unit
    }
}

/** The sheet's dismissal ([kind] 3): hides it and tells [onClose]. */
class SheetDismissHandler(
    private val viewModel: SkinSheetViewModel,
    private val onClose: Function0<*>,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        viewModel.visibleState.value = false
        onClose.invoke()
        return kotlin.Unit
    }
}

/** A version number as parseVersion reads it: major.minor.patch and the qualifier after a dash (empty when none). */
data class VersionNumber(
    val description: String,
    val major: Int,
    val minor: Int,
    val patch: Int,
)
