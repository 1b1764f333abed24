package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * The models and views of LambdaDispatcher2's restarts whose composables are not among the
 * files (kinds 5, 9, 10, 12, 16 to 21, 23 and 27; kind 22 is MiscHelpers.TipDialog, the others
 * with callers are in LambdaDispatcher2Restarts.kt): each model shows itself through the member
 * its restart calls. Kind 3's event filter and dispatcher are here too.
 */

/** Boxes a float for a generic call. */
object Units {
    @JvmStatic
    fun fromFloat(value: Float): Any = value
}

/** Kind 5: a style that shows a text as a label. */
interface LabelStyle {
    fun Label(text: String, composer: Composer, changed: Int)
}

object RestartLabels {
    @JvmStatic
    fun show(text: String, style: LabelStyle, composer: Composer, changed: Int) = style.Label(text, composer, changed)
}

/** Kind 9: an entry of a list, shown with its options. */
interface OptionsEntry {
    fun Content(options: Any?, composer: Composer, changed: Int)
}

object EntryViews {
    @JvmStatic
    fun show(entry: OptionsEntry, options: Any?, composer: Composer, changed: Int) = entry.Content(options, composer, changed)
}

/** Kind 10: a panel shown in a modifier. */
interface PanelModel {
    fun Content(modifier: Modifier, composer: Composer, changed: Int)
}

object PanelModelViews {
    @JvmStatic
    fun show(panel: PanelModel, modifier: Modifier, composer: Composer, changed: Int) = panel.Content(modifier, composer, changed)
}

/** Kind 12: shows an item. */
interface RestartItemRenderer {
    fun render(item: Any?, composer: Composer, changed: Int)
}

/** Kind 16: shows a section. */
interface SectionRenderer {
    fun render(section: Any?, composer: Composer, changed: Int)
}

/** Kind 17: shows a card. */
interface CardRenderer {
    fun render(card: CardModel, composer: Composer, changed: Int)
}

/** Kinds 18 and 19: a list's items as they are now. */
interface RestartListSource {
    fun snapshot(): Any?
}

/** Kinds 18 and 19: how a list shows a snapshot of its items. */
interface ListStyle {
    fun Content(snapshot: Any?, composer: Composer, changed: Int)
}

object ListViews {
    @JvmStatic
    fun show(style: ListStyle, snapshot: Any?, composer: Composer, changed: Int) = style.Content(snapshot, composer, changed)
}

/** A state derived from the snapshot state that [calculation] reads, recalculated when that changes. */
object DerivedStates {
    @JvmStatic
    fun derive(calculation: Function0<Any?>): State<Any?> = derivedStateOf(calculation)
}

/** Reads [source]'s snapshot; [kind] is the lambda's case, 6 here. */
class SnapshotLambda(@JvmField val source: RestartListSource, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = source.snapshot()
}

/** Kind 20: a page shown with its controller. */
interface PageModel {
    fun Content(controller: Any?, composer: Composer, changed: Int)
}

object PageViews {
    @JvmStatic
    fun show(changed: Int, controller: Any?, page: PageModel, composer: Composer) = page.Content(controller, composer, changed)
}

/** Kind 21: a dialog around its content. */
interface DialogModel {
    fun Content(content: CompositionCache, composer: Composer, changed: Int)
}

object DialogViews {
    @JvmStatic
    fun show(dialog: DialogModel, content: CompositionCache, composer: Composer, changed: Int) = dialog.Content(content, composer, changed)
}

/** Kind 23: the actions of a sheet. */
interface SheetActions {
    fun Content(sheet: SheetModel, composer: Composer, changed: Int)
}

/** Kind 27: a picker that hands the picked value on. */
interface PickerModel {
    fun Content(onPick: Function1<Any?, Any?>, composer: Composer, changed: Int)
}

object CommonViews {
    @JvmStatic
    fun sheetActions(sheet: SheetModel, actions: SheetActions, composer: Composer, changed: Int) = actions.Content(sheet, composer, changed)

    @JvmStatic
    fun picker(picker: PickerModel, onPick: Function1<Any?, Any?>, composer: Composer, changed: Int) = picker.Content(onPick, composer, changed)
}

/** Kind 3: events whose key the [matcher] matches are dropped. */
class EventFilter(@JvmField val matcher: Regex)

/** Kind 3: an event under a key. */
interface IndexedEvent {
    val key: String
}

/** Kind 3: takes events at their index and signals each change to [changes]. */
interface IndexedEventDispatcher {
    fun dispatch(index: Int, event: IndexedEvent)

    val changes: MutableSharedFlow<Unit>
}

/** Signals a change to the collectors of this flow. */
fun MutableSharedFlow<Unit>.signal(value: Unit): Boolean = tryEmit(value)
