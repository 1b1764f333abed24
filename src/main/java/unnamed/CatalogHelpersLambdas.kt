@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.res.stringResource
import com.galrotra.luminar.R
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/*
 * The lambdas, restarts and small Compose joins of CatalogHelpers' composables (the editor's
 * round buttons, the empty catalog, the dialog host and the single-child layout).
 */

// ---- Button contents ----

/** The icon buttons' placement of their tooltip. */
typealias gn9 = Placement

/**
 * The content of a round icon button inside its tooltip: kind 0 the done icon, kind 1 the close
 * icon, clipped to [shape] and running [onClick] when tapped.
 */
fun fs2(shape: Shape, onClick: () -> Unit, kind: Int): @Composable () -> Unit {
    val icon = when (kind) {
        0 -> R.drawable.done_icon
        1 -> R.drawable.close_icon
        else -> throw IllegalArgumentException("No button of kind $kind")
    }
    return {
        Box(
            Modifier.size(44.dp).clip(shape).clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        }
    }
}

/**
 * The content of a history button inside its tooltip: kind 1 undo, kind 2 redo. An inactive
 * button is dimmed and ignores taps; the alternate look sits on a dark round backdrop.
 */
fun uv0(isAlternate: Boolean, isActive: Boolean, onClick: () -> Unit, kind: Int, unused: Byte): @Composable () -> Unit {
    val icon = when (kind) {
        1 -> R.drawable.undo
        2 -> R.drawable.redo
        else -> throw IllegalArgumentException("No button of kind $kind")
    }
    return {
        val backdrop = if (isAlternate) Modifier.background(Color(0x99000000), androidx.compose.foundation.shape.CircleShape) else Modifier
        Box(
            Modifier.size(44.dp).then(backdrop).clickable(enabled = isActive, onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painterResource(icon), contentDescription = stringResource(if (kind == 1) R.string.undo else R.string.redo),
                modifier = Modifier.size(24.dp).alpha(if (isActive) 1.0f else 0.3f),
            )
        }
    }
}

// ---- The empty catalog's animation ----

/** Factories of remembered values: kind 15 false (a local's default), kind 16 the count of finished plays (0 at first). */
class ip0(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // The default of ViewportCompatUtils.SupportsLocal: outside the caption bar.
        15 -> false
        16 -> mutableStateOf(0)
        else -> throw IllegalArgumentException("No factory of kind $kind")
    }
}

/** Readers of states: kind 18 the animation's progress. */
class x4(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        18 -> ((second as State<*>).value as Number).toFloat()
        else -> throw IllegalArgumentException("No reader of kind $kind")
    }
}

/**
 * The effect of kind 3 that counts a finished play: each time [progress] reaches its end, the
 * count in [iterations] grows by one.
 */
fun re(progress: State<*>, iterations: MutableState<Any?>, completion: Any?, kind: Int): Function2<Any?, Any?, Any?> {
    val effect: suspend CoroutineScope.() -> Unit = {
        if ((progress.value as Number).toFloat() >= 1.0f) {
            iterations.value = (iterations.value as Int) + 1
        }
    }
    return effect as Function2<Any?, Any?, Any?>
}

/** The animated value of a transition's animation (the animation state is the value's state). */
val InfiniteTransition.TransitionAnimationState<*, *>.c: State<*>
    get() = this

// ---- The dialog host ----

/** Compose's dialog properties under their short name. */
typealias p92 = DialogProperties

/** Dialog properties with the defaults that [mask] marks (bit 1 dismiss on back, bit 2 on outside tap). */
fun p92(mask: Int, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean): DialogProperties =
    DialogProperties(
        dismissOnBackPress = if ((mask and 1) != 0) true else dismissOnBackPress,
        dismissOnClickOutside = if ((mask and 2) != 0) true else dismissOnClickOutside,
    )

/** The secure policy of the dialog's window, by its ordinal (the Dialog call keys its window on it). */
val DialogProperties.g: Int
    get() = securePolicy.ordinal

/** Factories of remembered values: kind 8 a new random id (a dialog's id). */
class v7(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        8 -> UUID.randomUUID()
        else -> throw IllegalArgumentException("No factory of kind $kind")
    }
}

/**
 * The dialog window that shows a composition over the activity: it hands the window's work to
 * Compose's own dialog window (see DialogWindowHost).
 */
class q92(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    view: android.view.View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
) {
    @JvmField
    val window: android.app.Dialog =
        androidx.compose.ui.window.DialogWindowHost.create(onDismissRequest, properties, view, layoutDirection, density, dialogId)

    /** The content host of the dialog: it composes the content set on it in the dialog's window. */
    @JvmField
    val i: Host = Host()

    inner class Host {
        private var parent: androidx.compose.runtime.CompositionContext? = null

        /** The content of the dialog. */
        @JvmField
        val b: MutableState<Any?> = mutableStateOf(null)

        /** Whether the composition is to be made (set before createComposition). */
        @JvmField
        var f: Boolean = false

        fun setParentCompositionContext(context: androidx.compose.runtime.CompositionContext) {
            parent = context
        }

        /** Composes the content in the dialog's window under the parent composition. */
        fun createComposition() {
            androidx.compose.ui.window.DialogWindowHost.setContent(
                window, parent!!, b.value as Function2<Composer, Int, Unit>
            )
        }
    }

    fun show() = window.show()

    fun dismiss() = window.dismiss()

    /** Takes over the current arguments of the Dialog call. */
    fun updateParameters(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) =
        androidx.compose.ui.window.DialogWindowHost.updateParameters(window, onDismissRequest, properties, layoutDirection)

    fun disposeComposition() = androidx.compose.ui.window.DialogWindowHost.disposeComposition(window)
}

/** The content of the dialog (kind 0): the current content, marked as a dialog for accessibility. */
fun ak(content: State<*>, kind: Int): @Composable () -> Unit {
    if (kind != 0) throw IllegalArgumentException("No content of kind $kind")
    return {
        Box(Modifier.semantics { dialog() }) {
            (content.value as @Composable () -> Unit)()
        }
    }
}

/** The effect of kind 0 that shows [dialog] while it is in the composition and dismisses it after. */
class bk(@JvmField val dialog: q92, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        dialog.show()
        return object : DisposableEffectResult {
            override fun dispose() {
                dialog.dismiss()
                dialog.disposeComposition()
            }
        }
    }
}

// ---- The single-child layout ----

/** Measure policies: a the single-child layout (children at most the constraints, placed at the top start). */
object gk {
    @JvmField
    val a: oo5 = object : oo5 {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
            val placeables = measurables.map { it.measure(constraints) }
            val width = placeables.maxOfOrNull { it.width }?.coerceAtLeast(constraints.minWidth) ?: constraints.minWidth
            val height = placeables.maxOfOrNull { it.height }?.coerceAtLeast(constraints.minHeight) ?: constraints.minHeight
            return layout(width, height) {
                placeables.forEach { it.place(0, 0) }
            }
        }
    }
}

// ---- Wrapped content ----

/** Compose's providable composition local under its short name. */
typealias td7 = ProvidableCompositionLocal<Any?>

/** The value that provides [value] for this local. */
fun ProvidableCompositionLocal<Any?>.a(value: Any?): androidx.compose.runtime.ProvidedValue<Any?> = provides(value)

/** A snapshot state under its short name. */
typealias ol6 = MutableState<Any?>

/** A snapshot state holding [value], compared by [policy]. */
fun ol6(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

// ---- Content lambdas whose bodies the program does not show ----

/**
 * Content lambdas of the shared composable singletons, by kind. CatalogHelpers names kinds 5 and 6
 * (overlayContent, contentLambda) and ComposeSupport kinds 18 and 19; nothing in the program says
 * what they draw, so composing one fails plainly instead of drawing something made up.
 */
class ub1(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw IllegalStateException("The content of kind $kind is not known")
}

/** Content lambdas of the shared composable singletons, by kind (10 is dialogContent); see ub1. */
class yb1(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw IllegalStateException("The content of kind $kind is not known")
}

/** Content lambdas of the shared composable singletons, by kind (23 is sheetContent, 12 ComposeSupport's); see ub1. */
class ac1(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw IllegalStateException("The content of kind $kind is not known")
}

/** Content lambdas of the shared composable singletons, by kind (20 is CatalogHelpers' sharedInstance, 15 ComposeSupport's); see ub1. */
class y3b(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 15 parses an AES-GCM-SIV key from its proto form, through Tink's serialization registry.
        15 -> com.google.crypto.tink.internal.MutableSerializationRegistry.globalInstance().parseKey(
            value as com.google.crypto.tink.internal.ProtoKeySerialization,
            com.google.crypto.tink.InsecureSecretKeyAccess.get()
        )
        else -> throw IllegalStateException("The function of kind $kind is not known")
    }
}

/** The wrapped source that ProvideWrappedContent shows by default; what it draws is not in the program (see ub1). */
val xfb.c: pb1
    get() = wrappedSourceContent

private val wrappedSourceContent: pb1 = pb1(0, false, ub1(0))

/** The value CatalogHelpers.wrapWithDefaults wraps: the program shows nothing of it beyond its name. */
typealias om6 = Any

/** A wrapped value with its default mode ([b]) and two parts left unset ([c], [d]). */
class n33(@JvmField val a: Any, @JvmField val b: e43, @JvmField val c: Any?, @JvmField val d: Any?)

/** The modes of n33; a_2 is the default one wrapWithDefaults gives. */
enum class e43 {
    a_2,
}
