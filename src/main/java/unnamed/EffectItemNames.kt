package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.FunctionReferenceImpl

/*
 * The names EffectItemComposables (an effect card's action buttons: adjust, favourite, delete) calls, in their
 * plainest working forms.
 */

/** An action button's icon ([iconRes]): tapped, it runs [action] with the card [item] and its [actionType]. */
class EffectIconContent(
    @JvmField val iconRes: Int,
    @JvmField val modifier: Modifier,
    @JvmField val action: Function2<*, *, *>,
    @JvmField val item: CandidateItem,
    @JvmField val actionType: EventPayload,
) : Function2<Composer, Int, Unit> {
    // The content runs whole (changed 0): passed on, the caller's "unchanged" would skip it and keep the first card's tap.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composeScreen(composer, 0) {
        IconButton({ (action as (CandidateItem, EventPayload) -> Any?)(item, actionType) }, modifier) { Icon(painterResource(iconRes), null) }
    }
}

/** The tooltip's host: [content], described by the tooltip's text ([tooltipRes]). */
fun tooltipBox(tooltipRes: Int, content: Function2<*, *, *>, composer: Composer) = composeScreen(composer, 0) {
    val text = stringResource(tooltipRes)
    @Suppress("UNCHECKED_CAST")
    Box(Modifier.semantics { contentDescription = text }) { (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) }
}

/** A row's arrangement of its group in the free space: [alignment] (a horizontal one, [kind] 3) places it. */
class AlignmentWrapper(@JvmField val alignment: Alignment.Horizontal, @JvmField val kind: Int) : Function2<Int, LayoutDirection, Int> {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = alignment.align(0, size, layoutDirection)
}

/** An iterator over a card's actions ([CandidateItem.actions]). */
class ItemIterator(private val items: ListIterator<EventPayload>) : ListIterator<EventPayload> by items

/** A card's actions, whose iterators are [ItemIterator]s. */
class ActionList(private val items: List<EventPayload>) : List<EventPayload> by items {
    override fun listIterator(index: Int): ListIterator<EventPayload> = ItemIterator(items.listIterator(index))
}

/** The reference to [ActionHandler.onActionClick] on [receiver], as the action buttons run it with a card and an action. */
class FunctionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(item: Any?, action: Any?): Any? = (boundReceiver as ActionHandler).onActionClick(item as CandidateItem, action as EventPayload)
}
