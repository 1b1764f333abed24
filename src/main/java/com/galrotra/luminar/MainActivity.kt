package com.galrotra.luminar

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation3.runtime.rememberNavBackStack
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import unnamed.AnalyticsKeys
import unnamed.MainActivityHolder
import unnamed.MainActivityResultListener
import unnamed.MainScreenContent
import unnamed.MainViewModel
import unnamed.NavigationRequest
import unnamed.zx3

/**
 * The launcher activity. Its view models come from the graph through its default factory; its
 * content is the app's adaptive layout around the navigation host.
 */
class MainActivity : zx3() {

    /** The activity's view model, from the graph's factory; Java reads it as getViewModel(). */
    val viewModel: MainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }

    fun mainViewModel(): MainViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash stays until the view model is ready, then fades out (MainActivityHolder).
        installSplashScreen().setOnExitAnimationListener(MainActivityHolder(this))
        super.onCreate(savedInstanceState)
        // The asset packs' download confirmation is shown through this launcher; its answer goes
        // to MainActivityResultListener.
        @Suppress("UNCHECKED_CAST")
        viewModel.config.pendingConfirmation = registerForActivityResult(
            StartIntentSenderForResult(),
            MainActivityResultListener(this) as ActivityResultCallback<ActivityResult>,
        )
        setContent {
            val backStack = rememberNavBackStack(NavDestination.AssetsDeliveryScreen)
            MainScreenContent(backStack, this, 0).invoke(currentComposer, 0)
        }
        if (savedInstanceState == null) openWidgetImage(intent)
    }

    /** The featured-photo widget's tap comes back to the running app: an editor on show (or its Crop screen) is left as its Back leaves it, else the catalog is asked for; the catalog opens the photo it names. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (openWidgetImage(intent) && viewModel.editorBack.trySend(NavigationRequest(null, true)).isFailure) lifecycleScope.launch { viewModel.sendDestination(NavDestination.CatalogScreen) }
    }

    /** Hands the photo that the widget's tap names (its image_id) to the catalog, which opens it; says whether there is one. */
    private fun openWidgetImage(intent: Intent): Boolean {
        val imageId = intent.getStringExtra(AnalyticsKeys.IMAGE_ID_KEY) ?: return false
        viewModel.widgetImages.trySend(imageId)
        return true
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
