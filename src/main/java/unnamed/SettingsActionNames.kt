package unnamed

import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination

/*
 * The names SettingsAction's kinds use: the settings' plan row's navigation (kind 1) and a cell
 * group's data (kind 2).
 */

/** A navigation target that goes to a destination when invoked. */
fun interface NavTargetHandler : NavTarget {
    fun invoke(destination: NavDestination)
}

/** A group of multi-line cells, as its callback is handed it; nothing shows more of it. */
class MultiLineCellGroupData
