package com.galrotra.luminar

import android.app.Application
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import unnamed.AnalyticsReporter
import unnamed.AppComponentImpl
import unnamed.AppWorkerFactory
import unnamed.DispatchRunnable3
import unnamed.IterableConfig
import unnamed.ApplicationContextModule
import unnamed.GeneratedComponentManager
import unnamed.ListenerAdapter
import unnamed.startSession

/**
 * The application: it builds the graph once, takes the analytics manager from it, configures the
 * paywall SDK (the graph's paywall manager), reports the
 * Firebase installation token, and gives WorkManager the graph's worker factory.
 */
class LuminarApplication : Application(), Configuration.Provider, GeneratedComponentManager<AppComponentImpl> {

    private val component: AppComponentImpl by lazy { AppComponentImpl(ApplicationContextModule(this)) }

    lateinit var analyticsManager: AnalyticsReporter

    override fun generatedComponent(): AppComponentImpl = component

    override fun onCreate() {
        analyticsManager = component.analyticsReporter.get()
        super.onCreate()
        // The signed-in user's component follows the stored user id from here on.
        component.scopedSession.get().startSession()
        // The paywall SDK is configured with the app's purchase controller.
        component.paywallManager.get()
        // The push SDK starts (its context, identity, managers and the watch over the activities).
        DispatchRunnable3(9, this, IterableConfig()).run()
        // The engine's log messages go to the log server as reports.
        component.nativeLibProvider.get().setupSentry(component.reportSubmitter.get())
        // The installation token is reported once the task completes (ListenerAdapter.onComplete).
        if (FirebaseApp.getApps(this).isNotEmpty() || FirebaseApp.initializeApp(this) != null) {
            FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener(ListenerAdapter(this, 0))
        }
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(AppWorkerFactory(component)).build()
}
