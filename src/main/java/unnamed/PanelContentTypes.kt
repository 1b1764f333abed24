package unnamed

/*
 * Types the preset pack panels (PanelContent) hand on between their composables, to the pack
 * cells, the count icons and the restart blocks.
 */

/**
 * The actions a pack card's items act through: the preset screen builds one from its view model
 * (PresetPackScreen) and hands it down through PresetPackCard and PackItem to each cell; the
 * card lists' item builders (CompositeLambda) hand it on to each list item the same way.
 */
interface ItemActions {
    /** Whether [item] is checked in the list's selection mode. */
    fun isChecked(item: CandidateItem): Boolean

    /** Checks [item] when it is not, else unchecks it. */
    fun toggleChecked(item: CandidateItem)
}

/**
 * The pack count an icon shows (PanelContent.PackCountIcon draws it as a rating item with the
 * preset pack count icon, large when selected).
 */
open class PackCount(smallImage: Int?, largeImage: Int?, plusCount: Int, labelRes: Int) :
    RatingInfo(smallImage, largeImage, plusCount, labelRes)
