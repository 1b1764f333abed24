package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** The composition local of the activity's XR owner locals; its default is built on first read. */
object XrEnvironmentLocal {
    @JvmField
    val key: ProvidableCompositionLocal<XrEnvironment?> = compositionLocalWithComputedDefaultOf {
        XrSubspaceInitializer(29).invoke(this) as XrEnvironment?
    }
}
