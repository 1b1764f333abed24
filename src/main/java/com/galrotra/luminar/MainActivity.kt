package com.galrotra.luminar

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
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

    /** The navigation host's back stack (setContent's), which the widget's tap reads. */
    private var navStack: NavBackStack<NavKey>? = null

    /** The widget's tap on its way to the editor; a tap meanwhile only names its photo. */
    private var widgetTap: Job? = null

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
            navStack = backStack
            MainScreenContent(backStack, this, 0).invoke(currentComposer, 0)
        }
        if (savedInstanceState == null) openWidgetImage(intent)
    }

    /**
     * The featured-photo widget's tap comes back to the running app: with an editor on the stack, the screens over it leave
     * as their Back does (its Crop screen as its cancel does), then the editor as its Back does; else the catalog is asked
     * for. The catalog opens the photo it names.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (openWidgetImage(intent) && widgetTap?.isActive != true) widgetTap = lifecycleScope.launch {
            val stack = navStack.orEmpty()
            if (NavDestination.MainScreen !in stack) return@launch viewModel.sendDestination(NavDestination.CatalogScreen)
            // A Back for each screen that comes on top until the editor or its Crop screen shows (or the editor is gone); then the
            // request waits until one of them takes it.
            snapshotFlow { stack.last() }.first { top ->
                (top == NavDestination.MainScreen || top is NavDestination.MainScreen.CropScreen || NavDestination.MainScreen !in stack).also { if (!it) onBackPressedDispatcher.onBackPressed() }
            }
            viewModel.editorBack.send(NavigationRequest(null, true))
        }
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
