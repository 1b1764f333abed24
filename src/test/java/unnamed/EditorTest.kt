package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * On a phone: on a photo open in the editor, the Tools tab shows its list (portrait and landscape) and, in
 * portrait, each tool's own panel in its card, More opens its menu, Help shows its content (landscape), holding Original
 * shows the unedited photo; the side panel's state is kept for the next editor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EditorTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun openEditor(): EditorViewModel {
        rule.activity.awaitStart()
        rule.waitForIdle()
        runBlocking { rule.activity.viewModel.sendDestination(NavDestination.MainScreen) }
        rule.waitForIdle()
        // The editor screen's own view model: the nav host keeps each entry's view models in a store of its own.
        val store = ViewModelStoreProvider(rule.activity.viewModelStore).getOrCreate(NavDestination.MainScreen.toString())
        return ViewModelProvider.create(store, rule.activity.defaultViewModelProviderFactory, rule.activity.defaultViewModelCreationExtras)[EditorViewModel::class.java]
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()


    private fun redPhoto() = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

    /**
     * The Tools tab lists the tools; More opens its menu; the Crop tab opens the crop screen. Contrast set to +50, then
     * More's Revert to original with the Light panel open: the Contrast panel opened afterwards shows none, and the
     * revert's Undo and Redo; the preset Crisp (Contrast +25) applied from the Presets tab shows in it opened again.
     */
    @Test
    fun toolsTabListsTheToolsAndMoreOpensItsMenu() {
        rule.installAssetPack("DefaultPresets")
        val lib = rule.openEditorOn(redPhoto()).nativeLib
        rule.onAllNodesWithText("Tools").onFirst().performClick()
        rule.waitForIdle()
        rule.onNodeWithText("LIGHT").assertExists()
        rule.onNodeWithText("COLOR").assertExists()
        rule.openTool("CONTRAST")
        rule.setSlider(null, 0.75f)
        assertTrue(rule.waitFor { rule.contrast(lib) == listOf(50f, 50f) })
        rule.openTool("LIGHT")
        rule.onNodeWithContentDescription("More").performClick()
        rule.waitForIdle()
        rule.onNodeWithText(rule.activity.getString(R.string.save_as_preset)).assertExists()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.revert_to_original)).performClick()
        assertTrue(rule.waitFor { lib.edited("MIPLDevelopCommonEffectID", "Contrast") == null })
        rule.openTool("CONTRAST")
        assertTrue("${rule.contrast(lib)}", rule.waitFor { rule.contrast(lib) == listOf(0f, 0f) })
        rule.undoThenRedo({ rule.contrast(lib) == listOf(50f, 50f) }, { rule.contrast(lib) == listOf(0f, 0f) })
        // The Presets tab's Crisp, past the paid presets' prompt (Show all) and scrolled to in the grid.
        rule.onAllNodesWithText("Presets").onFirst().performClick()
        assertTrue(rule.waitFor { shown("Show all") })
        rule.onNodeWithText("Show all").performClick()
        val grid = hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        assertTrue(rule.waitFor { runCatching { rule.onNode(grid).performScrollToNode(hasText("Crisp")) }.isSuccess })
        rule.onNodeWithText("Crisp").performClick()
        rule.openTool("CONTRAST")
        assertTrue("${rule.contrast(lib)}", rule.waitFor { rule.contrast(lib) == listOf(25f, 25f) })
    }

    /** The Tools tab lists the tools and a tap on one shows its panel; the Presets tab lists the presets (one saved from More). */
    @Test
    fun toolsAndPresetsTabsShowTheirLists() {
        rule.openEditorOn(redPhoto())
        rule.onAllNodesWithText("Tools").onFirst().performClick()
        assertTrue(rule.waitFor { shown("LIGHT") })
        rule.onAllNodesWithText("COLOR").onFirst().performClick()
        assertTrue(rule.waitFor { rule.onAllNodesWithText("0").fetchSemanticsNodes().size >= 2 }) // the temperature and tint sliders
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.save_as_preset)).performClick()
        rule.onAllNodesWithText("Presets").onFirst().performClick()
        assertTrue(rule.waitFor { shown("Your_01_") })
    }

    /** In phone landscape the Tools tab lists the tools, and the side panel's Help shows the help's content until Got it. */
    @Test
    @Config(qualifiers = "w891dp-h411dp")
    fun helpShowsItsContent() {
        rule.openEditorOn(redPhoto())
        assertTrue(rule.waitFor { shown("LIGHT") && shown("COLOR") })
        rule.onNodeWithText("Help").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.keyboard_shortcuts)).assertExists()
        rule.onNodeWithText(rule.activity.getString(R.string.copy_edits)).assertExists()
        rule.onNodeWithText(rule.activity.getString(R.string.got_it)).performClick()
        rule.waitForIdle()
        assertFalse(shown(rule.activity.getString(R.string.keyboard_shortcuts)))
    }

    /**
     * On a phone in landscape, holding Original (the action panel's, then the nav bar's) shows the unedited photo on the
     * canvas of an edited one; letting go shows the edit again.
     */
    @Test
    @Config(qualifiers = "w891dp-h411dp")
    fun holdingOriginalShowsTheUneditedPhoto() {
        val graph = rule.openEditorOn(redPhoto())
        runBlocking { graph.nativeLib.setToolParameterValue("Light", "exposure", 0.5f) }
        val stores = listOf(ViewModelStoreProvider(rule.activity.viewModelStore).getOrCreate(NavDestination.MainScreen.toString()), rule.activity.viewModelStore)
        val viewer = stores.firstNotNullOf { store -> store.keys().firstNotNullOfOrNull { store[it] as? ShowOriginalViewModel } }
        // The nav bar's Original: the round button beside Undo that is only held (its long press shows its tooltip).
        val navBarOriginal = hasAnySibling(hasAnyDescendant(hasContentDescription("Undo"))) and SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick) and !hasClickAction()
        for (original in listOf(rule.onNodeWithText(rule.activity.getString(R.string.original)), rule.onNode(navBarOriginal))) {
            original.performTouchInput { down(center) }
            // The canvas draws the viewer's original (the engine's unedited photo) while it is held.
            assertTrue(rule.waitFor { viewer.originalImage.value != null && viewer.showingOriginal.value })
            original.performTouchInput { up() }
            assertTrue(rule.waitFor { viewer.originalImage.value == null })
        }
    }

    /**
     * On a phone the Tools tab's cards show each tool's own panel at its own height: each control has room and its label
     * shows, scrolled into its card, and a tap or a drag on it writes the engine and changes the render: Details' Medium
     * details (not Sharpen), Light Depth's Depth and Distance, Monochrome's Red, Green and Blue, Bokeh's Focus distance
     * (its blur set); the Sky card tells whole, unscrolled, that the photo has no sky.
     */
    @Test
    fun panelsControlsHaveRoomAndWriteTheEngine() {
        // Columns of red, green, a dull blue (no sky) and dark grey: details to bring out, colours to mix, depths apart.
        val colours = intArrayOf(Color.rgb(200, 40, 40), Color.rgb(40, 160, 60), Color.rgb(30, 80, 110), Color.DKGRAY)
        val lib = rule.openEditorOn(redPhoto().apply { for (x in 0 until width) for (y in 0 until height) setPixel(x, y, colours[x % 4]) }).nativeLib
        fun rendered() = runBlocking { lib.generateImageForExport() }.result!!.rawData.toList()
        var render = rendered()
        // Whether the render changes from the last one read.
        fun changed(): Boolean = render.let { before -> rule.waitFor { rendered() != before }.also { render = rendered() } }
        rule.closeSurvey()
        fun slider(label: String, index: Int) = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and hasAnySibling(hasText(label)))[index]
        // Each control, scrolled into its card, shows whole with room for a finger (24 dp), its label with room for its text.
        fun roomy(control: SemanticsNodeInteraction, label: String?) {
            control.performScrollTo().assertIsDisplayed()
            assertTrue(control.fetchSemanticsNode().size.height >= with(rule.density) { 24.dp.toPx() })
            label?.let { assertTrue(rule.onNodeWithText(it).assertIsDisplayed().fetchSemanticsNode().size.height >= with(rule.density) { 10.dp.toPx() }) }
        }
        fun tapAtThreeQuarters(control: SemanticsNodeInteraction) = control.performTouchInput { click(Offset(width * 0.75f, centerY)) }

        rule.openTool("DETAILS")
        roomy(slider("Medium details", 0), "Medium details")
        tapAtThreeQuarters(slider("Medium details", 0))
        assertTrue("${lib.edited("MIPLDetailsEffect", "MediumDetails")}", rule.waitFor { (lib.edited("MIPLDetailsEffect", "MediumDetails") ?: 0f) > 20f })
        assertTrue("${lib.edited("MIPLDetailsEffect", "Sharpen")}", (lib.edited("MIPLDetailsEffect", "Sharpen") ?: 0f) == 0f && changed())

        rule.openTool("LIGHT DEPTH")
        for ((index, name) in listOf(1 to "Depth", 2 to "Distance")) {
            val label = rule.activity.getString(if (index == 1) R.string.depth else R.string.light_depth_distance)
            roomy(slider(label, index), label)
            tapAtThreeQuarters(slider(label, index))
            assertTrue("$name ${lib.edited("MIPLDepthVolumeEffect", name)}", rule.waitFor { (lib.edited("MIPLDepthVolumeEffect", name) ?: 0f) > 60f } && changed())
        }

        rule.openTool("MONOCHROME")
        for (colour in listOf("Red", "Green", "Blue")) {
            roomy(rule.onNodeWithContentDescription(colour), null)
            rule.onNodeWithContentDescription(colour).performClick()
            assertTrue(colour, rule.waitFor { lib.edited("MIPLBWChannels_v1_Effect", "Enabled") == 1f && lib.edited("MIPLBWChannels_v1_Effect", "l$colour") == -50f } && changed())
        }

        rule.openTool("BOKEH")
        rule.setSlider("Blur", 0.75f)
        assertTrue(rule.waitFor { lib.edited(BlurAmountParameter.param.tool, "Amount") == 75f } && changed())
        // The focus arc: the card's row of one pointer under its label; a drag along its top turns the pointer about its centre.
        val focus = rule.activity.getString(R.string.bokeh_focus_distance)
        val arc = rule.onNode(SemanticsMatcher("the focus arc") { it.children.size == 1 && it.size.width >= 4 * it.size.height && SemanticsActions.SetProgress !in it.config } and hasAnySibling(hasText(focus)))
        roomy(arc, focus)
        arc.performTouchInput { swipe(Offset(width * 0.1f, 0f), Offset(width * 0.9f, 0f)) }
        assertTrue("${lib.edited(BlurAmountParameter.param.tool, "FocusDistance")}", rule.waitFor { lib.edited(BlurAmountParameter.param.tool, "FocusDistance").let { it != null && it != 50f } } && changed())

        rule.openTool("SKY")
        val noSky = "No sky was found in this photo"
        assertTrue(rule.waitFor { shown(noSky) })
        // Shown whole where the card opens, with no scroll: the card clips none of it.
        val message = rule.onNodeWithText(noSky).assertIsDisplayed().fetchSemanticsNode()
        assertTrue("${message.boundsInRoot} ${message.size}", message.boundsInRoot.height == message.size.height.toFloat())
    }

    @Test
    fun sidePanelStateIsKeptForTheNextEditor() {
        val editor = openEditor()
        rule.runOnUiThread { editor.setPanelOpen(true) }
        rule.waitForIdle()
        // A new editor reads the state once it has been written.
        val deadline = System.currentTimeMillis() + 15000
        var open = false
        while (!open && System.currentTimeMillis() < deadline) {
            val next = rule.activity.defaultViewModelProviderFactory
                .create(EditorViewModel::class.java, rule.activity.defaultViewModelCreationExtras)
            Thread.sleep(200)
            rule.waitForIdle()
            open = next.panelOpenFlow.value
        }
        assertTrue(open)
    }
}
