package unnamed

import com.galrotra.luminar.R

/**
 * The erase screen's guided tour: one step that shows the generative erase's tab and how to use it
 * (draw over what should go), closed with "Got it".
 */
@JvmField
val ERASE_TOUR_STEPS: List<GuidedTourStep> = listOf(
    GuidedTourStep(R.string.erase_tab_gen_erase, R.string.erase_draw_hint, R.string.got_it),
)
