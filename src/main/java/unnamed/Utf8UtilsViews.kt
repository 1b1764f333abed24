@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.LayoutWeightNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.google.crypto.tink.internal.ConscryptUtil
import java.security.Provider

/*
 * The composable helpers Utf8Utils's screens (Utf8Utils2.kt) call under the names they give them,
 * handed to the facades that do the work.
 */

/** The receiver of a column's content (see ColumnScopeHolder). */
typealias ColumnScopeObject = ColumnScopeHolder

/** [modifier] placing a column's child by [alignment] (ColumnScope's Modifier.align). */
fun ColumnScope.align(modifier: Modifier, alignment: androidx.compose.ui.Alignment.Horizontal): Modifier =
    with(this) { modifier.align(alignment) }

/** A new state holding [value] under [policy] (mutableStateOf). */
fun ObservableState(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>): ObservableState<Any?> =
    androidx.compose.runtime.mutableStateOf(value, policy)

/** An interaction source a clickable reports its presses to. */
typealias PressInteractions = MutableInteractionSource

/** A value a composition local is given (CompositionLocalProvider's). */
typealias ProvidedLocal = androidx.compose.runtime.ProvidedValue<*>

/** How a text field shows its text (a password field masks it). */
typealias TextTransformation = VisualTransformation

/** The weight a Row's or Column's child takes of the room left, filling it when [fill]. */
class LayoutWeight(fill: Boolean, weight: Float) : ModifierNodeElement<Modifier.Node>() {
    private val element = LayoutWeightElement(weight, fill)
    override fun create(): Modifier.Node = element.create()
    override fun update(node: Modifier.Node) = element.update(node as LayoutWeightNode)
    override fun equals(other: Any?) = other is LayoutWeight && other.element == element
    override fun hashCode() = element.hashCode()
}

/** Texts shown with material3's Text (see TextComposable.text). */
object TextLabels {
    @JvmStatic
    fun Text(
        text: Any?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = TextComposable.text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
    )
}

/** Images of painters (see ImageComposables.image). */
object ImageViews {
    @JvmStatic
    fun Image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: androidx.compose.ui.Alignment?,
        contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        composer: Composer, changed: Int, mask: Int,
    ) = ImageComposables.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask)

    /** An image of [painter], drawn through [tint] where one is given (the alignment, scale and alpha are the defaults). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun image(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: TintFilter?, composer: Composer, changed: Int, mask: Int) {
        composeWith(composer, -1320870410) {
            androidx.compose.foundation.Image(painter, contentDescription, modifier ?: Modifier, colorFilter = tint?.toColorFilter())
        }
    }

    /** A small rounded badge (the accent colour behind white text) holding [content]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun badgeBox(modifier: Modifier, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        composeWith(composer, -1320870411) {
            androidx.compose.foundation.layout.Box(
                modifier.background(androidx.compose.ui.graphics.Color(AppTheme.current(androidx.compose.runtime.currentComposer).colors.accent.toULong()),
                    androidx.compose.foundation.shape.RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
            ) {
                androidx.compose.runtime.CompositionLocalProvider(
                    androidx.compose.material3.LocalContentColor provides androidx.compose.ui.graphics.Color.White,
                ) {
                    (content as Function2<Composer, Int, Unit>).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }
}

/** Painters of drawable resources (see PainterResources). */
object ResourceHelpers {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = PainterResources.painterResource(id, composer, changed)
}

/** An icon of [painter] tinted [tint] (see IconViews.icon). */
fun IconViews.Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) =
    icon(painter, contentDescription, modifier, tint, composer, changed, mask)

/** Packed colours the icons are tinted with. */
object ColorValues {
    /** Color.Unspecified packed: the icon keeps its own colours. */
    const val DEFAULT_TINT: Long = 16L

    /** The colour of a tool's ready dot (PackPanelContent kind 4); no file gives it: white, packed. */
    @JvmField val a: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
}

/** The arrangements of the signup form's columns. */
object ArrangementValues {
    @JvmField
    val OUTER_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val INNER_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
}

/** Clips to shapes. */
object ShapeHelpers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** Remembered values the screens make on first composition. */
object RememberHelpers {
    /** A new interaction source, stored in the composer's current slot. */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): PressInteractions {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** A space [width] dp wide after [modifier], then the string resource [id] (see CanvasUtils). */
    @JvmStatic
    fun spacedStringResource(modifier: Modifier, width: Float, composer: Composer, id: Int, same: Composer): String =
        CanvasUtils.spacedStringResource(modifier, width, composer, id, same)
}

/** Clicks and the platform's security provider. */
object PlatformHelpers {
    /**
     * [modifier] made clickable ([onClick]), reporting presses to [interactionSource]; [disabled]
     * turns it off. The remaining arguments are the defaults [mask] marks.
     */
    @JvmStatic
    fun clickable(
        modifier: Modifier, onClick: Function0<*>, interactionSource: PressInteractions?, disabled: Boolean, onClickLabel: String?,
        role: Any?, minTouchSize: Float, composer: Composer, changed: Int, mask: Int,
    ): Modifier = modifier.clickable(interactionSource, null, !disabled, onClickLabel, null) { onClick.invoke() }

    /** Conscrypt's provider when the platform has it, else null. */
    @JvmStatic
    fun conscryptProvider(): Provider? = ConscryptUtil.providerOrNull()
}

/** Padding modifiers (see PaddingOps). */
fun LayoutModifiers.paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    PaddingOps.sides(modifier, start, top, end, bottom, mask)

fun LayoutModifiers.paddingAll(modifier: Modifier, all: Float): Modifier = PaddingOps.all(modifier, all)

fun LayoutModifiers.paddingSymmetric(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier): Modifier =
    PaddingOps.axes(horizontal, vertical, mask, modifier)


/** The pointer input of a tap target, as [kind] says: 9 and 12 call [onTap] on each tap. */
class PointerHandler(@JvmField val kind: Int, @JvmField val onTap: Function0<*>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            9, 12 -> detectTapGestures(onTap = { onTap.invoke() })
            else -> throw IllegalStateException("No pointer handler of kind $kind")
        }
    }
}

/** Whether the composer is skipping the current group. */
fun Composer.skipping(): Boolean = skipping
