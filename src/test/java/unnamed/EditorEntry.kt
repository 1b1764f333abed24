package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import com.galrotra.luminar.stubs.LocalServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

typealias MainRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/**
 * Opens the catalog from MainActivity's first screen by taps: past the download and the onboarding ([awaitStart]), the
 * login signs in an account that the sign-in server's stand-in ([server], at this machine) keeps, and the start's
 * routes go on to the user's catalog.
 */
fun MainRule.openCatalog(server: LocalServer = LocalServer().start().install()) {
    ServerBase.read(activity)
    val email = "user-${server.accounts.size + 1}@mail.example"
    server.accounts[email] = LocalServer.Account(server.accounts.size + 1, email, "secret12", "token-${server.accounts.size + 1}")
    activity.awaitStart()
    fun shows(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    fun shows(id: Int) = shows(activity.getString(id))
    waitFor { shows(R.string.enter_your_email) || shows(R.string.catalog_empty_action) || shows("Presets") }
    // A user whom an earlier test of this JVM signed in (the settings' store outlives a test) comes straight to it;
    // from the editor (where a restored stack may put it), the catalog is asked for.
    if (!shows(R.string.enter_your_email) && !shows(R.string.catalog_empty_action)) {
        runBlocking { activity.viewModel.sendDestination(NavDestination.CatalogScreen) }
    } else if (shows(R.string.enter_your_email)) {
        onNodeWithText(activity.getString(R.string.enter_your_email)).performTextInput(email)
        onNodeWithText(activity.getString(R.string.password_title)).performTextInput("secret12")
        onNodeWithText(activity.getString(R.string.continue_text)).performClick()
    }
    waitFor { shows(R.string.catalog_empty_action) }
}

/** Serves the main looper and Compose until [done] holds, at most [seconds], and says whether it does. */
fun MainRule.waitFor(seconds: Int = 30, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // Compose's frames (an animation, the recomposition after a change) come only as the rule waits for idle.
        waitForIdle()
        Thread.sleep(20)
    }
    waitForIdle()
    return done()
}

/** The catalog's "Add photos" (it opens the sheet, whose own "Add photos" asks the picker), answered with [photos] saved as JPEGs by name. */
fun MainRule.addPhotos(vararg photos: Pair<String, Bitmap>) = addFiles(photos.map { (name, photo) ->
    File(activity.cacheDir, name).apply { outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
})

/** The catalog's "Add photos", answered with [files] as they are (a file that is no image too). */
fun MainRule.addFiles(files: List<File>) {
    val add = activity.getString(R.string.catalog_empty_action)
    onAllNodesWithText(add).onFirst().performClick()
    waitForIdle()
    onAllNodesWithText(add).onLast().performClick()
    waitForIdle()
    val uris = files.map { Uri.fromFile(it) }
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
fun MainRule.openEditorOn(photo: Bitmap, name: String = "photo.jpg", server: LocalServer = LocalServer().start().install()): TestGraph {
    openCatalog(server)
    addPhotos(name to photo)
    val graph = TestGraph(activity.applicationContext)
    waitFor { graph.nativeLib.isMiplValid() && onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() }
    return graph
}

/** Whether the crop screen shows (its Rotate button). */
fun MainRule.onCropScreen() = onAllNodesWithContentDescription("Rotate").fetchSemanticsNodes().isNotEmpty()

/** The editor's "Crop" tapped, and the crop screen waited for. */
fun MainRule.tapCrop() {
    onAllNodesWithText("Crop").onFirst().performClick()
    waitUntil(30000) { shadowOf(Looper.getMainLooper()).idle(); onCropScreen() }
}

/** The crop screen's view model: its picture (bitmapState) and frame (cropState's rect, in the picture's pixels). */
fun MainRule.cropModel() = ViewModelStoreProvider(activity.viewModelStore).getOrCreate(NavDestination.MainScreen.CropScreen().toString())
    .let { store -> store.keys().firstNotNullOf { store[it] as? CropViewModel } }

/** On the crop screen, the frame's top edge dragged down by touch, by [share] of the frame's height. */
fun MainRule.dragFrameTop(share: Float) {
    val start = cropModel().cropState.value!!.cropRect
    onNodeWithContentDescription("Crop Image").performTouchInput {
        swipe(Offset(start.x + start.width / 2f, start.y + 2f), Offset(start.x + start.width / 2f, start.y + start.height * share))
    }
    waitForIdle()
}

/** The app's bundled asset [folder] (under mipl_assets) put where the download puts the engine's asset pack. */
fun MainRule.installAssetPack(folder: String) {
    fun copy(asset: String, to: File) {
        val children = activity.assets.list(asset).orEmpty()
        if (children.isEmpty()) activity.assets.open(asset).use { input -> to.apply { parentFile?.mkdirs() }.outputStream().use { input.copyTo(it) } }
        children.forEach { copy("$asset/$it", File(to, it)) }
    }
    copy("mipl_assets/$folder", File(activity.filesDir, "assetpacks/mipl_assets/assets/$folder"))
}
