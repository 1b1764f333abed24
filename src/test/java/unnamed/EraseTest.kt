package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import androidx.test.espresso.Espresso
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import com.galrotra.luminar.mipl.NativeLib
import com.galrotra.luminar.mipl.jRenderResult
import com.galrotra.luminar.mipl.jSize
import com.galrotra.luminar.stubs.LocalServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * By taps on a phone: on the erase screen opened from the editor's Erase tab, a swipe over the red square
 * of a green photo erases it (the engine's render turns green there) and Undo brings it back; the brush's "+" makes
 * the stroke wider; Back's Discard leaves none of the erases, and the erases applied are undone and redone together
 * by the editor's Undo and Redo; with Prime (set here) and a connection, the generative erase answers with the stand-in
 * server's image, which the engine takes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EraseTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private var server: LocalServer? = null

    @After
    fun stopServer() {
        server?.stop()
        System.clearProperty(ServerBase.PROPERTY)
        ServerBase.read(rule.activity)
    }

    /** 120×80 green with a 40×40 red square in the middle. */
    private fun photo() = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.GREEN)
        for (x in 40 until 80) for (y in 20 until 60) setPixel(x, y, Color.RED)
    }

    private fun openErase(): TestGraph {
        val graph = server?.let { rule.openEditorOn(photo(), server = it) } ?: rule.openEditorOn(photo())
        rule.onAllNodesWithText(rule.activity.getString(R.string.erase)).onFirst().performClick()
        // The guided tour shows until it is closed once; it is modal: its close mark ends it.
        val settings = UserSettingsStore(rule.activity)
        val tourDone = { runBlocking { rule.activity.settingsDataStore.data.first()[settings.eraseTourCompleted] == true } }
        rule.waitUntil(30000) { idle(); tourDone() || rule.onAllNodesWithText("\u00d7").fetchSemanticsNodes().isNotEmpty() }
        if (!tourDone()) rule.onAllNodesWithText("\u00d7").onFirst().performClick()
        rule.waitForIdle()
        return graph
    }

    /**
     * One brush stroke by a swipe across the photo's width along each of [rows] (pixels of the photo below its
     * middle), joined at the photo's sides: the photo (of the [shown] size, the render's) lies fitted and centred in the
     * canvas above the mode switch ("Gen Erase"), the width of the screen. [midway] runs after the first row, the finger still down.
     */
    private fun stroke(vararg rows: Float, shown: jSize = jSize(120, 80), midway: () -> Unit = {}) {
        val switch = rule.onAllNodesWithText(rule.activity.getString(R.string.erase_tab_gen_erase)).onFirst()
        val bounds = switch.fetchSemanticsNode().boundsInRoot
        val width = rule.onRoot().fetchSemanticsNode().boundsInRoot.width
        val scale = minOf(width / shown.width, bounds.top / shown.height)
        fun at(x: Float, row: Float) = Offset(x - bounds.left, bounds.top / 2 + row * scale - bounds.top)
        switch.performTouchInput {
            down(at(5f, rows[0]))
            for (k in 0..10) moveTo(at(5f + (width - 10f) * k / 10, rows[0]))
        }
        midway()
        switch.performTouchInput {
            rows.forEachIndexed { i, row ->
                val (from, to) = if (i % 2 == 0) 5f to width - 5f else width - 5f to 5f
                if (i > 0) for (k in 0..10) moveTo(at(from + (to - from) * k / 10, row))
            }
            up()
        }
        rule.waitForIdle()
    }

    /** The rows of the photo's middle column (x = 60) that the engine's render shows green inside the square. */
    private fun greenRows(graph: TestGraph): Int {
        val render = runBlocking { graph.nativeLib.generateImageWithoutCrop(120, 80) } ?: return -1
        return (20 until 60).count { y ->
            val i = (y * 120 + 60) * 4
            (render.rawData[i + 1].toInt() and 0xFF) > 128 && (render.rawData[i].toInt() and 0xFF) < 128
        }
    }

    /** Whether the Undo button (or the one described by [button]) is enabled; null while it is not shown. */
    private fun canUndo(button: Int = R.string.undo): Boolean? = rule.onAllNodesWithContentDescription(rule.activity.getString(button))
        .fetchSemanticsNodes().firstOrNull()?.let { !it.config.contains(SemanticsProperties.Disabled) }

    /** Whether the erase screen is not busy: its mode switch's "Gen Erase" is enabled (an erase has ended and is counted). */
    private fun settled() = rule.onAllNodes(hasText(rule.activity.getString(R.string.erase_tab_gen_erase)) and isEnabled())
        .fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) = rule.onAllNodesWithText(text).onFirst().performClick()

    @Test
    fun swipeErasesTheSquareUndoBringsItBackAndTheBrushSizeSetsTheStrokeWidth() {
        val graph = openErase()
        rule.waitUntil(30000) { idle(); greenRows(graph) == 0 }
        // The classic erase (offline the only one): a stroke is erased as it ends. With the brush at its start size
        // the stroke leaves red between its rows, and the square is filled from that red.
        tap(rule.activity.getString(R.string.erase))
        stroke(-12f, 0f, 12f)
        rule.waitUntil(30000) { idle(); canUndo() == true }
        assertTrue(greenRows(graph) < 40)
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        rule.waitUntil(30000) { idle(); canUndo() == false }
        // At its widest the brush's stroke covers the square, which is filled from the green around it.
        repeat(15) { tap("+") }
        stroke(-12f, 0f, 12f)
        rule.waitUntil(30000) { idle(); greenRows(graph) == 40 && canUndo() == true }
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        rule.waitUntil(30000) { idle(); greenRows(graph) == 0 }

        // On the photo cropped on the crop screen (turned, the frame's top edge dragged down by a quarter:
        // the square lies in the render's upper half), a stroke along the square's top edge in the render erases there only.
        Espresso.pressBack()
        tap(rule.activity.getString(R.string.discard_option))
        rule.waitUntil(30000) { idle(); rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() }
        rule.tapCrop()
        rule.onNodeWithContentDescription("Rotate").performClick()
        rule.waitForIdle()
        rule.dragFrameTop(0.25f)
        tap(rule.activity.getString(R.string.done))
        fun render() = runBlocking { graph.nativeLib.generateImageForExport() }.result!!
        fun red(r: jRenderResult, x: Int, y: Int) = (r.rawData[(y * r.size.width + x) * 4].toInt() and 0xFF) > 128
        rule.waitUntil(30000) {
            idle(); !rule.onCropScreen() && rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() && render().size.run { width < height && height < 120 }
        }
        val before = render()
        val top = (0 until before.size.height).first { red(before, 40, it) }
        tap(rule.activity.getString(R.string.erase))
        rule.waitUntil(30000) { idle(); rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isEmpty() && settled() }
        tap(rule.activity.getString(R.string.erase))
        stroke(top - before.size.height / 2f, shown = before.size)
        rule.waitUntil(30000) { idle(); canUndo() == true }
        val after = render()
        val changed = (0 until before.size.height).filter { y -> (0 until before.size.width).any { x -> red(before, x, y) != red(after, x, y) } }
        assertTrue("rows changed $changed, the square's top $top", changed.isNotEmpty() && changed.all { Math.abs(it - top) <= 8 })
    }

    /**
     * Two erases, then the device's Back and the question's Discard: the editor's render is the photo as it was. Two
     * erases applied with the top bar's Done (its right button) are one step: the editor's Undo takes both back (the
     * render is the photo as it was, nothing more to undo) and its Redo brings both again.
     */
    @Test
    fun discardLeavesNoEraseAndAnAppliedSessionIsUndoneAndRedoneWhole() {
        val graph = openErase()
        val erase = rule.activity.getString(R.string.erase)
        fun inEditor() = rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty()
        rule.waitUntil(30000) { idle(); greenRows(graph) == 0 }
        val original = graph.nativeLib.rendered()
        fun twoErases(): Int {
            tap(erase)
            repeat(15) { tap("+") }
            stroke(-12f)
            rule.waitUntil(30000) { idle(); greenRows(graph) in 1 until 40 && settled() }
            val once = greenRows(graph)
            stroke(12f)
            rule.waitUntil(30000) { idle(); greenRows(graph) > once && settled() }
            return greenRows(graph)
        }
        twoErases()
        Espresso.pressBack()
        tap(rule.activity.getString(R.string.discard_option))
        rule.waitUntil(30000) { idle(); inEditor() }
        assertEquals(0, greenRows(graph))

        tap(erase)
        rule.waitUntil(30000) { idle(); !inEditor() }
        val both = twoErases()
        val clickable = rule.onAllNodes(hasClickAction())
        val nodes = clickable.fetchSemanticsNodes()
        clickable[nodes.indices.filter { nodes[it].boundsInRoot.top < 60 }.maxBy { nodes[it].boundsInRoot.right }].performClick()
        rule.waitUntil(30000) { idle(); inEditor() && canUndo() == true }
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        rule.waitUntil(30000) { idle(); greenRows(graph) == 0 && canUndo(R.string.redo) == true }
        assertEquals(false, canUndo())
        assertEquals(original, graph.nativeLib.rendered())
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.redo)).performClick()
        rule.waitUntil(30000) { idle(); greenRows(graph) == both }
    }

    /**
     * A stroke drawn while the erase of the one before lands (the engine is held until the second stroke is under way,
     * then the viewer's new frame awaited) is erased too: two erases to undo. A tap first is no stroke.
     */
    @Test
    fun aStrokeDrawnWhileTheEraseBeforeLandsIsErased() {
        val graph = openErase()
        val stores = listOf(ViewModelStoreProvider(rule.activity.viewModelStore).getOrCreate(NavDestination.MainScreen.toString()), rule.activity.viewModelStore)
        val viewer = stores.firstNotNullOf { store -> store.keys().firstNotNullOfOrNull { store[it] as? ShowOriginalViewModel } }
        val engine = NativeLib::class.java.getDeclaredField("nativeCallMutex").apply { isAccessible = true }.get(graph.nativeLib) as Mutex
        rule.waitUntil(30000) { idle(); greenRows(graph) == 0 && viewer.imageFrame.value != null }
        tap(rule.activity.getString(R.string.erase))
        repeat(15) { tap("+") }
        val top = rule.onAllNodesWithText(rule.activity.getString(R.string.erase_tab_gen_erase)).onFirst().fetchSemanticsNode().boundsInRoot.top
        rule.onRoot().performTouchInput { click(Offset(centerX, top / 2)) }
        val frame = viewer.imageFrame.value
        runBlocking { engine.lock() }
        stroke(-12f)
        var once = 0
        stroke(12f, 12f) {
            engine.unlock()
            assertTrue(rule.waitFor { viewer.imageFrame.value !== frame && settled() })
            once = greenRows(graph)
        }
        assertTrue("$once", rule.waitFor { settled() && greenRows(graph) > once })
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        assertTrue(rule.waitFor { settled() && greenRows(graph) == once })
        assertEquals(true, canUndo())
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        assertTrue(rule.waitFor { settled() && greenRows(graph) == 0 && canUndo() != true })
    }

    @Test
    fun generativeEraseWithPrimeTakesTheServersImage() {
        server = LocalServer().start().install()
        ServerBase.read(rule.activity)
        val manager = rule.activity.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        val settings = UserSettingsStore(rule.activity)
        runBlocking { rule.activity.settingsDataStore.edit { it[settings.isPrimeUser] = true } }
        val graph = openErase()
        // Three strokes of the widest brush cover the square; the server fills it from the green around it.
        repeat(15) { tap("+") }
        for (row in listOf(-12f, 0f, 12f)) stroke(row)
        tap(rule.activity.getString(R.string.erase))
        rule.waitUntil(30000) { idle(); greenRows(graph) == 40 }
        assertTrue(server!!.requests.any { it.endsWith("/erase") })
    }

    /** Serves what was posted to the main looper (the view models' work), as the waits need. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
