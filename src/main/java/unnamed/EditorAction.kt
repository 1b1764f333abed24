/*
 * Wraps one editor change as an EditorTool entry. A kind tag, fixed by the chosen constructor,
 * decides how every method behaves: 0 card selection, 1 filter, 2 pasted adjustments, 3 preset, 4
 * relight, 5 sky. Each constructor pairs a kind with its matching view model and title, and the
 * methods cast target and the stored values back by that kind. applyChange writes a new value into
 * the view model and sends the string kinds through processAction, which passes the string to the
 * store behind the view model for restoring.
 */
package unnamed

import androidx.lifecycle.ViewModel

class EditorAction : EditorTool {
    /**
     * The public constructors always pair this with the matching view model type, and the casts in
     * applyChange and processAction depend on that pairing.
     */
    @JvmField val kind: Int
    @JvmField val title: String
    @JvmField val target: ViewModel
    @JvmField val primaryValue: Any?
    @JvmField val secondaryValue: Any?

    private constructor(kind: Int, target: ViewModel, title: String, primaryValue: Any?, secondaryValue: Any?)
    {
        this.kind = kind
        this.target = target
        this.title = title
        this.primaryValue = primaryValue
        this.secondaryValue = secondaryValue
    }

    constructor(primaryValue: String?, secondaryValue: String?, viewModel: SkyViewModel) : this(5, viewModel, "Sky", primaryValue, secondaryValue)

    constructor(primaryValue: AdjustmentValues?, secondaryValue: AdjustmentValues?, viewModel: SearchViewModel) : this(4, viewModel, "Relight", primaryValue, secondaryValue)

    constructor(primaryValue: String?, secondaryValue: String?, viewModel: EditorViewModel2) : this(2, viewModel, "Paste Adjustments", primaryValue, secondaryValue)

    constructor(primaryValue: String?, secondaryValue: String?, viewModel: ProjectViewModel) : this(3, viewModel, "Preset", primaryValue, secondaryValue)

    constructor(primaryValue: String?, secondaryValue: String?, viewModel: FilterViewModel) : this(1, viewModel, "Filter", primaryValue, secondaryValue)

    /**
     * Kind 0 takes its title from the card list's key and stores the list's current selection as
     * its primary value when it is built.
     */
    constructor(viewModel: CardListViewModel, secondaryValue: Selection?) : this(0, viewModel, viewModel.key, viewModel.selectedState.value, secondaryValue)

    /**
     * Every branch returns title, so the label is the constructor's fixed text, for example
     * "Relight" for kind 4, or the card list key for kind 0.
     */
    override fun getLabel(): String
    {
        when (kind) {
            0 -> return title
            1 -> return title
            2 -> return title
            3 -> return title
            4 -> return title
            else -> return title
        }
    }

    override fun getValue(): Any?
    {
        when (kind) {
            0 -> return primaryValue as Selection?
            1 -> return primaryValue as String?
            2 -> return primaryValue as String?
            3 -> return primaryValue as String?
            4 -> return primaryValue as AdjustmentValues?
            else -> return primaryValue as String?
        }
    }

    /**
     * Mirrors getValue on secondaryValue, and a null passes every cast because all target types
     * are nullable.
     */
    override fun getInitialValue(): Any?
    {
        when (kind) {
            0 -> return secondaryValue as Selection?
            1 -> return secondaryValue as String?
            2 -> return secondaryValue as String?
            3 -> return secondaryValue as String?
            4 -> return secondaryValue as AdjustmentValues?
            else -> return secondaryValue as String?
        }
    }

    /**
     * Relight entries are never recorded, and every other kind uses EditorTool's default.
     */
    override fun shouldRecord(): Boolean
    {
        when (kind) {
            4 -> return false
            else -> return super.shouldRecord()
        }
    }

    override suspend fun applyChange(value: Any?): Any? {
        when (kind) {
            0 -> {
                val selection = value as Selection?
                val viewModel = target as CardListViewModel
                // The reset runs with the new id before the selection is published, while the old
                // state is still held. A null selection passes a null card.
                viewModel.resetIfChanged(selection?.item)
                viewModel.selectedState.value = selection
                return Unit
            }

            1 -> return processAction(value as String?)
            2 -> return processAction(value as String?)
            3 -> return processAction(value as String?)
            4 -> {
                // Because this cast is non-null, a null value throws for relight, unlike the other
                // kinds.
                val values = value as AdjustmentValues
                val viewModel = target as SearchViewModel
                viewModel.applyAdjustments(values)
                // After the adjustments are applied, the three components are also stored on the
                // view model, so its current fields match the last value applied.
                viewModel.currentFirst = values.first
                viewModel.currentSecond = values.second
                viewModel.currentThird = values.third
                return Unit
            }
            else -> return processAction(value as String?)
        }
    }


    /**
     * applyChange calls this for kinds 1, 2, 3 and 5, and each branch hands the string, possibly
     * null, to the restore method of the source behind the view model's store.
     */
    suspend fun processAction(s: String?): Any? {
        when (kind) {
            1 -> {
                val filterStore = (target as FilterViewModel).filterStore
                (filterStore.source as LutFilterRepository).restoreFilterState(s)
            }
            2 -> {
                val adjustmentStore = (target as EditorViewModel2).adjustmentStore
                adjustmentStore.source.restoreAdjustments(s)
            }
            3 -> {
                val galleryFlow = (target as ProjectViewModel).galleryFlow
                (galleryFlow.source as CustomPresetManager).restoreState(s)
            }
            else -> {
                // Kind 5 lands here and reads its source from the field named ioDispatcher.
                val ioDispatcher = (target as SkyViewModel).ioDispatcher
                (ioDispatcher.source as CustomSkyRepository).restoreSkyState(s)
                // The list's selection follows the sky the engine holds now, as a card's step restores it.
                (target as SkyViewModel).loadSkies(true)
            }

        }
        return Unit
    }
}
