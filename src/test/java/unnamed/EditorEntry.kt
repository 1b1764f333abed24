package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import java.io.File
import kotlinx.coroutines.runBlocking

typealias MainRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/**
 * Opens the editor on [photo] (saved as [name]) from MainActivity's start, as the tests of the editor's jobs begin.
 * Until the catalog's open is joined, the photo is handed to the engine and the editor is asked for here.
 */
fun MainRule.openEditorOn(photo: Bitmap, name: String = "photo.jpg"): TestGraph {
    activity.awaitStart()
    waitForIdle()
    val graph = TestGraph(activity.applicationContext)
    val file = File(activity.cacheDir, name)
    file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    runBlocking {
        val dir = activity.filesDir.path
        graph.nativeLib.ensureMiplInitialized(dir, activity.cacheDir.path, dir, dir)
        graph.nativeLib.setupMipl(file.path, "") {}
        activity.viewModel.sendDestination(NavDestination.MainScreen)
    }
    waitForIdle()
    return graph
}

/** Waits (30 s at most) until [condition] holds, the compose rule idled (and the main looper with it) meanwhile. */
fun MainRule.waitFor(condition: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 30000
    while (System.currentTimeMillis() < deadline) {
        waitForIdle()
        if (condition()) return true
        Thread.sleep(20)
    }
    return false
}
