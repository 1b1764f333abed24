package unnamed

import androidx.compose.material3.SheetState
import kotlinx.coroutines.flow.first

/*
 * The PMF survey's prompt as FlagUpdateCoroutine's flagUpdateProcess opens it: whether the user
 * may be asked, whether the stored flag asks for it, and the sheet it shows in.
 */

/** The user may be asked the PMF survey (the value of [PmfRateViewModel.accessState]). */
object EligibleState

/** The PMF survey's prompt: the modal sheet it shows in ([launcher] shows it). */
class PmfPrompt(@JvmField val launcher: SheetState)

/** Whether the stored flag asks for the rating prompt now and no feedback has been submitted yet (both unset read as false). */
suspend fun UserPreferenceStore.shouldShowPmf(): Boolean =
    pmfRatePromptVisible().first() && TransformedFlow(context.dataStore.data, this, 6).first() == false
