package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import com.galrotra.luminar.R
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.mipl.NativeLib
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The tools' tests: MainActivity (a new one, or the [activity] a test's screen runs in) with a photo
 * open in the graph's engine, the tools from its factory.
 */
class ToolPhoto(val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()) {
    val lib = (activity.application as LuminarApplication).generatedComponent().nativeLibProvider.get() as NativeLib

    init {
        val photo = File(activity.cacheDir, "tool.jpg")
        photo.outputStream().use { out ->
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                .compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        runBlocking {
            val dir = activity.filesDir.path
            lib.ensureMiplInitialized(dir, activity.cacheDir.path, dir, dir)
            lib.setupMipl(photo.path, "") {}
        }
    }

    /** Runs [block] off the main thread while the main looper serves the callbacks posted to it. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun <T> io(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        repeat(2000) { if (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        return runBlocking { result.await() }
    }

    /** The tool's view model as its screen asks MainActivity's factory for it. */
    fun <T : ViewModel> tool(type: Class<T>): T = ViewModelProvider(activity)[type]

    /**
     * What [read] gives of a second view model of the tool, as a tool opened again later reads the photo, once it is
     * [expected] (the tool reads the photo in the background).
     */
    fun <T : ViewModel, V> reopened(type: Class<T>, expected: V, read: (T) -> V): V {
        val tool = activity.defaultViewModelProviderFactory.create(type, activity.defaultViewModelCreationExtras)
        val deadline = System.currentTimeMillis() + 15000
        fun settled(value: V) = if (value is Float) Math.abs(value - expected as Float) < 1e-4f else value == expected
        while (!settled(read(tool)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return read(tool)
    }

    /** The engine's value of [tool]'s [name], once it is [expected] (the tools write in the background). */
    fun engineValue(tool: String, name: String, expected: Float): Float? {
        val deadline = System.currentTimeMillis() + 15000
        var value: Float? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value = lib.getEditedParameters(true)?.get(tool)?.firstOrNull { it.name == name }?.value
            if (value != null && Math.abs(value - expected) < 1e-3f) break
            Thread.sleep(20)
        }
        return value
    }
}

/**
 * Waits until the start has gone on from the splash, the asset download and the onboarding (done here through the
 * settings store, as its Done stores it) to its next screen, so that the destination a test sends comes after it.
 */
fun MainActivity.awaitStart() {
    runBlocking { TestGraph(this@awaitStart).userSettingsStore.setOnboardingCompleted(true) }
    val deadline = System.currentTimeMillis() + 30000
    while (!viewModel.start.isCompleted && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Waits (30 s at most) until the screen shows [text], while the main looper serves what the app posts to it. */
fun MainRule.awaitText(text: String) {
    val deadline = System.currentTimeMillis() + 30000
    while (onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Opens the tool titled [title] from the editor's Tools tab: the tools' row is scrolled to its card, which holds its panel, at the row's start (whole). */
fun MainRule.openTool(title: String) {
    onAllNodesWithText("Tools").onFirst().performClick()
    // The tools' row, not a pager (which pages) nor a list going down (the Curves' channels) of a panel its cards hold.
    val row = SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollToIndex) and SemanticsMatcher.keyNotDefined(SemanticsActions.PageLeft) and
        SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
    // The card, not its title: the card scrolls its panel up and down, not the title into the row.
    val card = hasParent(row) and hasAnyDescendant(hasText(title) or hasText(title + "\u202fAI"))
    waitFor { onAllNodes(row).fetchSemanticsNodes().isNotEmpty() }
    onNode(row).performScrollToNode(card)
    val left = onNode(card).fetchSemanticsNode().boundsInRoot.left
    onNode(row).performSemanticsAction(SemanticsActions.ScrollBy) { it(left - onNode(row).fetchSemanticsNode().boundsInRoot.left, 0f) }
    waitForIdle()
}

/** Sets the slider beside the text [label] or described by it (the only one when null) in the panel shown to [fraction] of its range, as an accessibility service moves it. */
fun MainRule.setSlider(label: String?, fraction: Float) {
    val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and (label?.let { hasAnySibling(hasText(it)) or hasContentDescription(it, ignoreCase = true) } ?: SemanticsMatcher("any") { true })
    waitFor { onAllNodes(slider).fetchSemanticsNodes().isNotEmpty() }
    // Sliders of one panel share their parent (and so their labels): the first is the one the label heads.
    val range = onAllNodes(slider).onFirst().fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].range
    onAllNodes(slider).onFirst().performSemanticsAction(SemanticsActions.SetProgress) { it(range.start + fraction * (range.endInclusive - range.start)) }
}

/** The engine's value of [tool]'s parameter [name] in the photo as edited. */
fun NativeLib.edited(tool: String, name: String) = getEditedParameters(true)?.get(tool)?.firstOrNull { it.name == name }?.value

/** The engine's Contrast and the value the first slider shown (the Contrast panel's) shows, both on the engine's scale (-100..100). */
fun MainRule.contrast(lib: NativeLib) = listOf(lib.edited("MIPLDevelopCommonEffectID", "Contrast") ?: 0f,
    Math.round(onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).onFirst().fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current * 200f) - 100f)

/** A grey photo for the tools' tests. */
fun greyPhoto(): Bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }

/** A blue sky over a green field. */
fun skyPhoto(): Bitmap = greyPhoto().apply { for (y in 0 until height) for (x in 0 until width) setPixel(x, y, if (y < height / 2) Color.rgb(70, 130, 230) else Color.rgb(60, 160, 50)) }

/** The photo as the engine renders it for export. */
fun NativeLib.rendered() = runBlocking { generateImageForExport() }.result!!.rawData.toList()

/** The nav bar's Undo tapped once it is enabled, then [back] awaited; its Redo likewise, then [again]. */
fun MainRule.undoThenRedo(back: () -> Boolean, again: () -> Boolean) {
    for ((button, done) in listOf(R.string.undo to back, R.string.redo to again)) {
        val node = onNodeWithContentDescription(activity.getString(button))
        assertTrue(activity.getString(button) + " not enabled", waitFor { runCatching { node.assertIsEnabled() }.isSuccess })
        node.performClick()
        assertTrue(activity.getString(button), waitFor(done = done))
    }
}

/** Closes the rating survey the editor shows a while after it opens (its Close tapped), so that it covers no tool. */
fun MainRule.closeSurvey() {
    val question = activity.getString(com.galrotra.luminar.R.string.pmf_question)
    if (waitFor(60) { onAllNodesWithText(question).fetchSemanticsNodes().isNotEmpty() }) {
        onNode(hasText(activity.getString(com.galrotra.luminar.R.string.close)) and hasAnyAncestor(isDialog())).performClick()
        waitFor { onAllNodesWithText(question).fetchSemanticsNodes().isEmpty() }
    }
}
