package unnamed

import android.content.Context

/** The application context the graph is built for; its bindings read it under either name. */
class ApplicationContextModule(@JvmField val applicationContext: Context) {
    @JvmField
    val context: Context = applicationContext
}
