package unnamed

import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration

/** The suite screen's checks of the window it is laid out in. */
object LayoutChecks {
    /**
     * Whether the nav bar's frame (its side panel) shows: the window is at least [expandedAnchor] dp
     * wide, or at least [compactAnchor] dp both wide and high (a tablet's portrait window).
     */
    @JvmStatic
    fun isAnchorVisible(compactAnchor: Float, expandedAnchor: Float, composer: Composer, changed: Int): Boolean {
        val configuration = composeValue(composer) { LocalConfiguration.current }
        val width = configuration.screenWidthDp
        val height = configuration.screenHeightDp
        return width >= expandedAnchor || width >= compactAnchor && height >= compactAnchor
    }

    /** Whether the platform reports display cutouts (API 28), so the nav bar keeps clear of them too. */
    @JvmStatic
    fun isSdkSupported(composer: Composer): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}

/** A state with no hosted job: there is nothing to bring up to date. */
object NoHostState : HostState {
    override fun update() {}
}

/** The composition local of the hosted job's state the suite screen brings up to date as it composes. */
object HostStateKeys {
    @JvmField
    val localHostState: ProvidableCompositionLocal<HostState> = staticCompositionLocalOf { NoHostState }
}
