package com.galrotra.luminar

import android.app.Application
import androidx.work.Configuration
import unnamed.AnalyticsManager

/**
 * The application: WorkManager takes its configuration from here.
 */
class LuminarApplication : Application(), Configuration.Provider {

    /** The analytics reporter the app component injects; it reports the messaging token once known. */
    @JvmField
    var analyticsManager: AnalyticsManager? = null

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()
}
