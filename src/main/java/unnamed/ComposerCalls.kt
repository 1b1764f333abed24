package unnamed

import androidx.compose.runtime.Composer

/** Whether the group runs its body: [flags] bit 0 and whether its parameters changed, as the lowered code passes them. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Ends the replace group; the flag the lowered code passes is not used. */
fun Composer.endReplaceGroup(isNode: Boolean) = endReplaceGroup()
