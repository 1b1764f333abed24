package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.stubs.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * On a phone: the Presets tab lists the bundled presets (the engine's asset pack, as the download puts it);
 * a tap applies one (the engine holds its adjustments, the photo renders changed) and a second tap on another
 * replaces it; Undo takes a preset back and Redo brings it again, and the panel's title line names it plainly; after Undo or Redo
 * the panel's title line and highlighted card are the engine's preset (none when it holds none); More's "Save as preset" keeps the edits as the user's own preset, which a tap applies to another photo;
 * a preset's favourite mark tapped fills the mark and files the preset among the favourites. The paid presets' prompt's Upgrade
 * (the user is unpaid, with Wi-Fi) opens the paywall, whose Close brings back the Presets tab with its prompt; Cancel hides it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PresetTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun photo(color: Int) = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** The engine's value of the develop tool's [name] once it is [expected] (null or another value after 30 s). */
    private fun engine(graph: TestGraph, name: String, expected: Float?): Float? {
        fun value() = graph.nativeLib.getEditedParameters(true)?.get("MIPLDevelopCommonEffectID")?.firstOrNull { it.name == name }?.value
        rule.waitFor { value() == expected }
        return value()
    }

    /** The edited photo's first pixel as the engine renders it for export (RGBA bytes). */
    private fun rendered(graph: TestGraph) = runBlocking { graph.nativeLib.generateImageForExport() }.result!!.rawData.take(4)

    /** The names of the grid's highlighted (selected) preset cards. */
    private fun highlighted() = rule.onAllNodes(isSelected() and SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick))
        .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() }

    private fun preset(graph: TestGraph) = runBlocking { graph.nativeLib.getCurrentPreset() }.currentPresetInfo.name

    private fun openPresets(name: String, color: Int, server: LocalServer, expand: Boolean = true): TestGraph {
        val graph = rule.openEditorOn(photo(color), name, server)
        rule.onAllNodesWithText("Presets").onFirst().performClick()
        // The paid presets' prompt shows in the grid's place (the user is not paid): the catalog's "Show all" expands the
        // grid, which stays expanded for the next photo.
        if (expand) {
            assertTrue(rule.waitFor { shown("Show all") })
            rule.onNodeWithText("Show all").performClick()
        }
        return graph
    }

    /** The presets' grid. */
    private val grid = hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    /** Whether the presets' grid, scrolled as the user swipes it, reaches a node showing [text] (within 30 s, as the list loads). */
    private fun scrolledTo(text: String) = scrolledTo(hasText(text, substring = true))

    private fun scrolledTo(node: SemanticsMatcher) = rule.waitFor { runCatching { rule.onNode(grid).performScrollToNode(node) }.isSuccess }

    @Test
    fun presetsApplyAndASavedOneAppliesToAnotherPhoto() {
        rule.installAssetPack("DefaultPresets")
        val server = LocalServer().start().install()
        val graph = openPresets("a.jpg", Color.GRAY, server)
        assertTrue(scrolledTo("Crisp") && scrolledTo("Sunny") && scrolledTo("Cozy"))
        val unedited = rendered(graph)

        rule.onNodeWithText("Cozy").performClick()
        assertEquals(20f, engine(graph, "Temperature", 20f))
        assertEquals("Cozy", preset(graph))
        assertNotEquals(unedited, rendered(graph))
        // The panel's title line names the selected preset as its card does, not by its folder's path.
        assertTrue(rule.waitFor { rule.onAllNodesWithText("Cozy").fetchSemanticsNodes().size == 2 })
        assertFalse(shown("DefaultPresets"))
        // The nav bar's Undo takes the preset back (the engine's values and the render as before), Redo brings it again.
        val undo = rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo))
        val redo = rule.onNodeWithContentDescription(rule.activity.getString(R.string.redo))
        fun enabled(button: SemanticsNodeInteraction) = runCatching { button.assertIsEnabled() }.isSuccess
        assertTrue(rule.waitFor { enabled(undo) })
        undo.performClick()
        assertEquals(null, engine(graph, "Temperature", null))
        assertEquals("", preset(graph))
        assertEquals(unedited, rendered(graph))
        // The panel shows the engine's preset: none is highlighted, the title line names none.
        assertTrue(rule.waitFor { highlighted().isEmpty() && rule.onAllNodesWithText("Cozy").fetchSemanticsNodes().size == 1 })
        assertTrue(rule.waitFor { enabled(redo) })
        redo.performClick()
        assertEquals(20f, engine(graph, "Temperature", 20f))
        assertEquals("Cozy", preset(graph))
        assertNotEquals(unedited, rendered(graph))
        assertTrue(rule.waitFor { highlighted() == listOf("Cozy") })
        assertTrue(scrolledTo("Sunny"))
        rule.onNodeWithText("Sunny").performClick()
        assertEquals(30f, engine(graph, "Temperature", 30f))
        assertEquals(10f, engine(graph, "Contrast", 10f))
        assertEquals("Sunny", preset(graph))
        val sunny = rendered(graph)
        // Oslo applied, then Undo: the engine, the render, the title line and the highlighted card are Sunny's again.
        assertTrue(scrolledTo("Oslo"))
        rule.onNodeWithText("Oslo").performClick()
        assertEquals(-30f, engine(graph, "Temperature", -30f))
        assertTrue(rule.waitFor { highlighted() == listOf("Oslo") })
        // Oslo's step is recorded just after the engine's change shows: Undo is tapped once it is.
        val history = (rule.activity.application as LuminarApplication).generatedComponent().editHistory.get()
        assertTrue(rule.waitFor { history.undoStack.size == 3 })
        undo.performClick()
        assertEquals(30f, engine(graph, "Temperature", 30f))
        assertEquals(sunny, rendered(graph))
        assertTrue(scrolledTo("Sunny"))
        assertTrue(rule.waitFor { highlighted() == listOf("Sunny") && rule.onAllNodesWithText("Sunny").fetchSemanticsNodes().size == 2 })

        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.save_as_preset)).performClick()
        assertTrue(rule.waitFor { shown("Your_01_") })

        val other = openPresets("b.jpg", Color.BLUE, server, expand = false)
        assertEquals(null, engine(other, "Temperature", null))
        // The saved preset's card (the grid's title line names it too while it is selected).
        val saved = hasText("Your_01_", substring = true) and hasClickAction()
        assertTrue(scrolledTo(saved))
        rule.onNode(saved and hasAnyAncestor(grid)).performClick()
        assertEquals(30f, engine(other, "Temperature", 30f))
        assertTrue(preset(other).startsWith("Your_01_"))
    }

    @Test
    fun aFavouriteMarkedShowsMarkedAndAmongTheFavourites() {
        rule.installAssetPack("DefaultPresets")
        val server = LocalServer().start().install()
        openPresets("a.jpg", Color.GRAY, server, expand = false)
        rule.giveWifi()
        // An Undo with nothing to undo does nothing.
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        // The paid presets' prompt: its Upgrade opens the paywall, whose Close brings back the Presets tab with the prompt; Cancel hides it.
        val upgrade = rule.activity.getString(R.string.upgrade)
        assertTrue(rule.waitFor { shown(upgrade) })
        rule.onNodeWithText(upgrade).performClick()
        assertTrue(rule.waitFor { shown("Buy Pro yearly, $49.99") })
        rule.onNodeWithText("Close").performClick()
        assertTrue(rule.waitFor { !shown("Restore") && shown(upgrade) })
        rule.onNodeWithText(rule.activity.getString(R.string.cancel)).performClick()
        assertTrue(rule.waitFor { !shown(upgrade) })
        assertTrue(scrolledTo("Crisp") && scrolledTo("Cozy"))
        val favorites = rule.activity.getString(R.string.favorites)
        val add = rule.activity.getString(R.string.add_to_favorites_tooltip)
        val remove = rule.activity.getString(R.string.remove_from_favorites_tooltip)
        fun marks(description: String) = rule.onAllNodesWithContentDescription(description).fetchSemanticsNodes().size
        assertTrue(rule.waitFor { marks(add) > 0 })
        assertEquals(0, marks(remove))
        assertFalse(rule.onAllNodesWithText(favorites).fetchSemanticsNodes().isNotEmpty())

        rule.onAllNodesWithContentDescription(add).onFirst().performClick()
        assertTrue(scrolledTo(favorites))
        assertTrue(scrolledTo(hasContentDescription(remove)))
        assertTrue(rule.waitFor { marks(remove) == 1 })
    }
}
