package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Compose UI's Android composition locals (androidx.compose.ui.platform) by the short names the
 * screens read them under: a the configuration, b the context, c the resources, f the lifecycle owner, h the view.
 */
object AndroidCompositionLocals_androidKt {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration

    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext

    @JvmField val c: ProvidableCompositionLocal<Resources> = LocalResources

    @JvmField val f: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner

    @JvmField val h: ProvidableCompositionLocal<View> = LocalView

    /** Fails: the composition local named name was read where nothing provides it. */
    @JvmStatic
    fun a(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")
}
