package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

typealias MainRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/**
 * Opens the catalog from MainActivity's start, signed in. For now the tests' sign-in and the catalog's destination
 * stand for the start's taps.
 */
fun MainRule.openCatalog() {
    activity.awaitStart()
    waitForIdle()
    TestGraph(activity.applicationContext).signIn("user-1")
    runBlocking { activity.viewModel.sendDestination(NavDestination.CatalogScreen) }
    waitForIdle()
}

/** Serves the main looper until [done] holds, at most 30 s. */
fun MainRule.waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    waitForIdle()
}

/** The catalog's "Add photos" (it opens the sheet, whose own "Add photos" asks the picker), answered with [photos] saved as JPEGs by name. */
fun MainRule.addPhotos(vararg photos: Pair<String, Bitmap>) {
    val add = activity.getString(R.string.catalog_empty_action)
    onAllNodesWithText(add).onFirst().performClick()
    waitForIdle()
    onAllNodesWithText(add).onLast().performClick()
    waitForIdle()
    val uris = photos.map { (name, photo) ->
        val file = File(activity.cacheDir, name)
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        Uri.fromFile(file)
    }
    val picked = ClipData.newRawUri(null, uris.first())
    uris.drop(1).forEach { picked.addItem(ClipData.Item(it)) }
    val shadow = shadowOf(activity)
    shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
    shadow.nextStartedActivity // the picker's start, answered: the activities started next are the app's later ones
    waitForIdle()
}

/**
 * Opens the editor on [photo] (saved as [name]) from MainActivity's start, as the tests of the editor's jobs begin:
 * the catalog's "Add photos" picks it, and a single photo picked opens in the editor (the engine has it).
 */
fun MainRule.openEditorOn(photo: Bitmap, name: String = "photo.jpg"): TestGraph {
    openCatalog()
    addPhotos(name to photo)
    val graph = TestGraph(activity.applicationContext)
    waitFor { graph.nativeLib.isMiplValid() && onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() }
    return graph
}
