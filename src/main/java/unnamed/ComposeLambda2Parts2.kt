@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.text.contextmenu.addProcessedTextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.builder.item
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.TextClassificationResult
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope

/*
 * The names ComposeLambda2's kinds 14 to 19 (and its last branch) use, joined to what the files
 * and the libraries hold: the rating survey's dialog parts, Compose's text-field context menu
 * (kind 17 fills a TextContextMenuBuilderScope for a TextFieldSelectionManager), the box that
 * reports its layout (kind 19) and the composition-local provider (the last branch).
 */

// ---- kind 14: the rating survey dialog ----

/** The survey's step (0 rating, 1 comment, 2 thanks): the attempt counter of the view model. */
val PmfRateViewModel.ratingState: MutableIntState
    get() = attemptCounter

/** An int state's value, as the lowered code calls it. */
fun IntState.intValue(): Int = intValue

/** A function reference, as the remembered callbacks are cast before use. */
typealias FunctionRef = KFunction<*>

/** Backgrounds and composition-local provision, as ComposeLambda2 calls them. */
object ContentContainerHelper {
    /** [color] (packed) behind the content, filling [shape]. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        Backgrounds.background(modifier, color, shape)

    /**
     * Runs [content] with [value] provided: a ProvidedValue is provided to it (CompositionLocalProvider);
     * any other value has no local of its own, so the content runs as it is.
     */
    @JvmStatic
    fun provide(value: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        if (value is ProvidedValue<*>) {
            ComposeCalls.provide(value, content as Function2<Composer, Int, Unit>, composer, changed)
        } else {
            (content as Function2<Composer, Int, Any?>).invoke(composer, changed)
        }
    }
}

// ---- kind 16: a lazy grid item's content ----

/** The scope a lazy grid item's content runs in. */
typealias ItemScope = LazyGridItemScope

// ---- kind 17: the text field's context menu ----

/** The text field's selection manager (Compose's TextFieldSelectionManager). */
internal typealias TextSelectionState = TextFieldSelectionManager

/** The context-menu builder the menu's items are added to. */
typealias ObservableCallbacks = TextContextMenuBuilderScope

/** A menu item for one action (index -1: the classification's own) of a text classification. */
internal typealias WrapCallback = TextContextMenuTextClassificationItem

/** Whether the text field takes input. */
internal fun TextSelectionState.isEnabled(): Boolean = enabled

/** The text the field shows (after its visual transformation), or null before it has any. */
internal fun TextSelectionState.currentText(): AnnotatedString? = transformedText

/** The field's selection, packed as a text range. */
internal val TextSelectionState.selection: SelectionUtils?
    get() = value.selection.let { SelectionUtils(ComposerSetters.packRange(it.start, it.end)) }

/** The platform's text classification of the selection, when the platform gives one. */
internal val TextSelectionState.classificationCache: ClassificationCache?
    get() = (platformSelectionBehaviors as? PlatformSelectionBehaviorsImpl)?.let { ClassificationCache(it) }

/** An offset of the field's text, mapped into the shown (transformed) text. */
fun OffsetMapping.mapOffset(offset: Int): Int = originalToTransformed(offset)

/** The items of the menu being built: adding one adds it to the menu. */
val ObservableCallbacks.items: MenuComponents
    get() = MenuComponents(this)

/** The filters of the menu being built: a component is shown only when each filter passes it. */
val ObservableCallbacks.listeners: MenuFilters
    get() = MenuFilters(this)

/** Adds components to a context-menu builder. */
class MenuComponents(private val scope: TextContextMenuBuilderScope) {
    fun add(component: TextContextMenuComponent): Boolean {
        scope.addComponent(component)
        return true
    }
}

/** Adds filters to a context-menu builder. */
class MenuFilters(private val scope: TextContextMenuBuilderScope) {
    fun add(filter: Function1<*, *>): Boolean {
        @Suppress("UNCHECKED_CAST")
        scope.addFilter(filter as (TextContextMenuComponent) -> Boolean)
        return true
    }
}

/**
 * A text range packed in a Long (start in the high 32 bits, end in the low), as Compose's
 * TextRange packs it.
 */
class SelectionUtils(@JvmField val packed: Long) {
    companion object {
        /** Whether the packed range (start in the high 32 bits, end in the low) runs backwards (TextRange.reversed). */
        @JvmStatic
        fun g(packed: Long): Boolean = start(packed) > end(packed)

        private fun start(packed: Long): Int = (packed shr 32).toInt()

        private fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

        /** Whether the two packed ranges are the same range. */
        @JvmStatic
        fun rangesEqual(a: Long, b: Long): Boolean = a == b

        /** Whether the range selects nothing (its ends meet). */
        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)

        /** The larger end of the range. */
        @JvmStatic
        fun maxOffset(packed: Long): Int = maxOf(start(packed), end(packed))

        /** The smaller end of the range. */
        @JvmStatic
        fun minOffset(packed: Long): Int = minOf(start(packed), end(packed))
    }
}

/**
 * The platform's last text classification, kept by its selection behaviours: [pending] says whether
 * one is there and clears it; [result] reads it as a [ClassificationEntry].
 */
internal class ClassificationCache(private val behaviors: PlatformSelectionBehaviorsImpl) {
    /** The key of the classification's menu items. */
    @JvmField
    val source: Any = ClassificationKey

    @JvmField
    val pending: Pending = Pending()

    @JvmField
    val result: Result = Result()

    inner class Pending {
        fun isSet(): Boolean = behaviors.textClassificationResult != null

        fun set(value: Any?) {
            behaviors.textClassificationResult = value as TextClassificationResult?
        }
    }

    inner class Result {
        val value: Any?
            get() = behaviors.textClassificationResult?.let { ClassificationEntry.of(it) }
    }

    /** The key the classification's menu items share. */
    object ClassificationKey
}

/** One classification of a text: its range, its text, the icons of its actions and the classification. */
class ClassificationEntry(
    @JvmField val range: Long,
    @JvmField val text: String,
    @JvmField val icons: ArrayList<Drawable?>,
    @JvmField val classification: TextClassification,
) {
    companion object {
        internal fun of(result: TextClassificationResult): ClassificationEntry = ClassificationEntry(
            ComposerSetters.packRange(result.selection.start, result.selection.end),
            result.text.toString(),
            ArrayList(result.icons),
            result.textClassification,
        )
    }
}

/**
 * Adds the field's own items to the context menu: cut, copy, paste and select all, each shown only
 * where it can act ([kind] tells which builder made it).
 */
internal class CommandRunner(
    @JvmField val manager: TextSelectionState,
    @JvmField val scope: CoroutineScope?,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : Function1<ObservableCallbacks, Unit> {
    override fun invoke(builder: ObservableCallbacks) {
        val value = manager.value
        val collapsed = value.selection.collapsed
        val editable = manager.editable && manager.enabled
        val password = manager.visualTransformation is androidx.compose.ui.text.input.PasswordVisualTransformation
        if (!collapsed && editable && !password) {
            builder.item(TextContextMenuKeys.CutKey, context.getString(android.R.string.cut)) {
                manager.cut()
                close()
            }
        }
        if (!collapsed && !password) {
            builder.item(TextContextMenuKeys.CopyKey, context.getString(android.R.string.copy)) {
                manager.copy(true)
                close()
            }
        }
        if (editable) {
            builder.item(TextContextMenuKeys.PasteKey, context.getString(android.R.string.paste)) {
                manager.paste()
                close()
            }
        }
        if (manager.canShowSelectAllMenuItem()) {
            builder.item(TextContextMenuKeys.SelectAllKey, context.getString(android.R.string.selectAll)) {
                manager.selectAll()
                close()
            }
        }
    }
}

/** The platform's "process text" items (other apps' text actions) for the selection. */
fun HeaderContent.Companion.addTextItems(
    callbacks: ObservableCallbacks, context: Context, editable: Boolean, text: CharSequence, selection: Long,
) {
    callbacks.addProcessedTextContextMenuItems(
        context, editable, text, TextRange((selection shr 32).toInt(), (selection and 0xFFFFFFFFL).toInt()),
    )
}

// ---- kind 19: the box that reports its layout ----

/**
 * Layout callbacks that keep what they are given in a state ([kind] 4: the box's layout
 * coordinates), so the composition reading it follows the box.
 */
class PointerLambda(
    @JvmField val state: MutableState<Any?>?,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        state?.value = value
    }
}

/** Modifier helpers as the lowered screens call them. */
object ModifierUtils {
    /** Calls [onLayout] with the layout coordinates each time the element is placed anew. */
    @JvmStatic
    fun onLayout(modifier: Modifier, onLayout: Function1<Any?, Unit>): Modifier =
        modifier.onGloballyPositioned { coordinates: LayoutCoordinates -> onLayout(coordinates) }

    /** The modifier with its composed parts made for this point of the composition. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** The modifier followed by [element]. */
    @JvmStatic
    fun attach(modifier: Modifier, element: Modifier): Modifier = modifier.then(element)

    /** Calls [onSize] with the element's size each time it changes. */
    @JvmStatic
    fun attachCallback(modifier: Modifier, onSize: Function1<Any?, Any?>): Modifier =
        modifier.onSizeChanged { size -> onSize(size) }

    /** A [width] (dp) border of the packed [color] around [modifier]'s element, following [shape]. */
    @JvmStatic
    fun border(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** The same border, as more screens name it. */
    @JvmStatic
    fun withBorder(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier = border(width, color, modifier, shape)
}
