package com.galrotra.luminar

import android.app.Application
import androidx.work.Configuration

/**
 * The application: WorkManager takes its configuration from here.
 */
class LuminarApplication : Application(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()
}
