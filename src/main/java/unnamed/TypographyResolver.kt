package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The body of the suite's header panel (UiComposables.headerBar). */
object TypographyResolver {
    /** The panel's message (see PanelMessageView). */
    @JvmStatic
    @Composable
    fun PanelBody(modifier: Modifier, panelState: PanelState, formFactor: FormFactor) {
        PanelMessageView(modifier, panelState, formFactor)
    }
}
