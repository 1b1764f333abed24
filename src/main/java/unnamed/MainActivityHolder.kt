package unnamed

import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.lifecycle.lifecycleScope
import com.galrotra.luminar.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The launcher activity's splash exit: once the splash may go, the activity's view model is
 * awaited to be ready and the splash fades out (SuspendTask2, case 14). The coroutine runs in the
 * activity's lifecycle scope, so it is cancelled with that lifecycle.
 */
class MainActivityHolder(@JvmField val activity: MainActivity) : SplashScreen.OnExitAnimationListener {
    override fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) {
        @Suppress("UNCHECKED_CAST")
        val fade = SuspendTask2(activity, splashScreenViewProvider, null, 14) as suspend CoroutineScope.() -> Unit
        activity.lifecycleScope.launch(block = fade)
    }
}
