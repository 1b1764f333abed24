@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION", "DEPRECATION_ERROR")

package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.NavKey
import kotlin.coroutines.Continuation

/*
 * What MultiLambda's indication (kind 12), key handling (kind 16) and navigation entry (kind 7)
 * cases are built from.
 */

/** What draws the visual effect of interactions, such as a ripple (Compose's Indication). */
typealias EffectProvider = Indication

/** The interactions an indication follows (Compose's InteractionSource). */
typealias EffectSource = InteractionSource

/** The instance of this indication that draws [source]'s interactions, remembered at this point of the composition. */
fun Indication.create(source: InteractionSource, composer: Composer): IndicationInstance =
    IndicationInstances.remember(this, source, composer)

/** Draws the content, then [instance]'s indication over it. */
class EffectModifier(@JvmField val instance: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() {
        val scope = this
        with(instance) { scope.drawIndication() }
    }
}

/** A navigation entry of the app's keys (Navigation3's NavEntry). */
typealias DecoratedEntry = NavEntry<NavKey>

/** The composable that wraps an entry's content (the decorator's decorate), as a lowered function. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T : Any> NavEntryDecorator<T>.`getDecorate$navigation3_runtime`(): Function3<NavEntry<T>, Composer, Int, Unit> =
    (decorate as Any) as Function3<NavEntry<T>, Composer, Int, Unit>

/**
 * Asks [target] for focus when started (the LaunchedEffect of MultiLambda kind 16, [kind] 15); it
 * does not suspend.
 */
class FocusEffectLambda(
    @JvmField val kind: Int,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val target: FocusTarget,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (kind) {
            15 -> target.requestFocus()
            else -> throw IllegalStateException("No focus effect of kind $kind")
        }
        return Unit
    }
}

/**
 * The key handler of MultiLambda kind 16 ([kind] 12): a key pressed down whose key is one of
 * [keys] goes to [onKey] and is consumed; other events go on.
 */
class KeyHandlerLambda(
    @JvmField val kind: Int,
    @JvmField val keys: Set<*>,
    @JvmField val onKey: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? {
        if (kind != 12) throw IllegalStateException("No key handler of kind $kind")
        val keyEvent = event as KeyEvent
        if (keyEvent.type != KeyEventType.KeyDown || !keys.contains(keyEvent.key)) return false
        onKey.invoke(keyEvent.key)
        return true
    }
}
