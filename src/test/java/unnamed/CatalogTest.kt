package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * On a phone, a signed-in user's catalog imports two photos through "Add photos" into the user's database and
 * shows their thumbnails; a tap opens one in the editor with its pixels; selecting both and deleting removes them (on a
 * tablet, selected by the header's Select, and a Shift-tap's range); "Revert to original" takes their edits back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CatalogTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun photo(width: Int, height: Int, color: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun thumbnails(name: String) = rule.onAllNodes(hasContentDescription(name, substring = true)).fetchSemanticsNodes()

    /** Opens the catalog, adds photos [a] and [b] through "Add photos" and waits for their thumbnails. */
    private fun catalogWith(a: Pair<String, Bitmap>, b: Pair<String, Bitmap>) {
        rule.openCatalog()
        rule.addPhotos(a, b)
        rule.waitFor { thumbnails(a.first).isNotEmpty() && thumbnails(b.first).isNotEmpty() }
    }

    /** Taps the thumbnail of [name] and waits until the editor has it open in the engine. */
    private fun openInEditor(name: String, graph: TestGraph) {
        rule.onNode(hasContentDescription(name, substring = true)).performClick()
        rule.waitFor { graph.nativeLib.isMiplValid() && rule.onAllNodesWithText("Presets").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The system Back from the editor (or the top bar's, [topBar]), and the wait for the catalog's thumbnail of [name]. */
    private fun backTo(name: String, topBar: Boolean = false) {
        if (topBar) rule.onNodeWithContentDescription(rule.activity.getString(R.string.back)).performClick()
        else rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        assertTrue(rule.waitFor { thumbnails(name).isNotEmpty() })
    }

    @Test
    fun addedPhotosShowOpenAndAreDeleted() {
        catalogWith("red.jpg" to photo(640, 480, Color.RED), "blue.jpg" to photo(300, 500, Color.BLUE))
        val graph = TestGraph(rule.activity.applicationContext)
        val database = graph.user.repositoryProvider.get() as CloudSyncRepository
        assertEquals(listOf("blue.jpg", "red.jpg"), runBlocking { database.getImagesToSync(true) }.map { it.name.substringAfter('_') }.sorted())

        openInEditor("red.jpg", graph)
        assertEquals(0, thumbnails("red.jpg").size)
        val image = runBlocking { graph.nativeLib.generateImageForExport() }.result!!
        assertEquals(640 to 480, image.size.width to image.size.height)
        // The first pixel's RGBA: the red photo's.
        val (r, g, b) = image.rawData.take(3).map { it.toInt() and 0xff }
        assertTrue(r > 200 && g < 50 && b < 50)

        backTo("red.jpg")
        rule.onNodeWithText("Select").performClick()
        rule.onNode(hasContentDescription("red.jpg", substring = true)).performClick()
        rule.onNode(hasContentDescription("blue.jpg", substring = true)).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.delete)).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.remove_all_photos, 2)).performClick()
        rule.waitFor { runBlocking { database.getImagesToSync(true) }.isEmpty() }
        assertEquals(0, runBlocking { database.getImagesToSync(true) }.size)
    }

    /** A picked file that is no image (a text file named notes.jpg) gets no row but the unsupported format dialog; Got it closes it. */
    @Test
    fun aPickedFileThatIsNoImageShowsTheUnsupportedFormatDialog() {
        rule.openCatalog()
        rule.addFiles(listOf(File(rule.activity.cacheDir, "notes.jpg").apply { writeText("Milk, bread, film.") }))
        val title = rule.activity.getString(R.string.unsupported_format)
        assertTrue(rule.waitFor { rule.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() })
        rule.onNodeWithText(rule.activity.getString(R.string.unsupported_format_dialog_text)).assertExists()
        rule.onNodeWithText(rule.activity.getString(R.string.got_it)).performClick()
        assertTrue(rule.waitFor { rule.onAllNodesWithText(title).fetchSemanticsNodes().isEmpty() })
        assertEquals(0, thumbnails("notes.jpg").size)
        // The catalog stays usable: its "Add photos" opens the sheet.
        val add = rule.activity.getString(R.string.catalog_empty_action)
        val before = rule.onAllNodesWithText(add).fetchSemanticsNodes().size
        rule.onAllNodesWithText(add).onFirst().performClick()
        assertTrue(rule.waitFor { rule.onAllNodesWithText(add).fetchSemanticsNodes().size > before })
    }

    /**
     * The selection's toolbar ("…") follows the selection: with two unedited photos selected Share, Paste and More are
     * enabled, Copy (it needs one edited photo) is not; Share opens the batch sheet.
     */
    @Test
    fun theToolbarsActionsFollowTheSelection() {
        catalogWith("left.jpg" to photo(40, 30, Color.GRAY), "right.jpg" to photo(40, 30, Color.WHITE))
        rule.onNodeWithText("Select").performClick()
        rule.onNode(hasContentDescription("left.jpg", substring = true)).performClick()
        rule.onNode(hasContentDescription("right.jpg", substring = true)).performClick()
        rule.onNodeWithText("…").performClick()
        fun action(id: Int) = rule.onNode(hasContentDescription(rule.activity.getString(id)) and hasClickAction())
        assertTrue(rule.waitFor { rule.onAllNodes(hasContentDescription(rule.activity.getString(R.string.share)) and isEnabled()).fetchSemanticsNodes().isNotEmpty() })
        action(R.string.paste_edits).assertIsEnabled()
        action(R.string.more).assertIsEnabled()
        action(R.string.copy_edits).assertIsNotEnabled()
        val add = rule.activity.getString(R.string.catalog_empty_action)
        val before = rule.onAllNodesWithText(add).fetchSemanticsNodes().size
        action(R.string.share).performClick()
        assertTrue(rule.waitFor { rule.onAllNodesWithText(add).fetchSemanticsNodes().size > before })
    }

    /**
     * The "…" toolbar panel closes on the system Back (opened with nothing selected, its actions are off) and on its own
     * Cancel, which also leaves no photo selected (the bottom bar's Delete is off again).
     */
    @Test
    fun theToolbarPanelClosesOnBackAndOnItsCancel() {
        catalogWith("left.jpg" to photo(40, 30, Color.GRAY), "right.jpg" to photo(40, 30, Color.WHITE))
        val share = hasContentDescription(rule.activity.getString(R.string.share)) and hasClickAction()
        fun panelShows() = rule.onAllNodes(share).fetchSemanticsNodes().isNotEmpty()
        rule.onNodeWithText("…").performClick()
        assertTrue(rule.waitFor { panelShows() })
        rule.onNode(share).assertIsNotEnabled()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        assertTrue(rule.waitFor { !panelShows() })
        rule.onNodeWithText("Select").performClick()
        rule.onNode(hasContentDescription("left.jpg", substring = true)).performClick()
        rule.onNode(hasContentDescription("right.jpg", substring = true)).performClick()
        rule.onNodeWithText("…").performClick()
        assertTrue(rule.waitFor { panelShows() })
        rule.onNode(hasText(rule.activity.getString(R.string.cancel)) and hasAnySibling(share)).performClick()
        assertTrue(rule.waitFor { !panelShows() })
        rule.onNodeWithText(rule.activity.getString(R.string.delete)).assertIsNotEnabled()
    }

    /**
     * On a tablet the header's Select (and a long press) select photos; "Revert to original" asks, No keeps them; Delete
     * asks, Cancel keeps both photos, "Remove 2 photos" deletes them.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    fun aTabletSelectsAndDeletesByTheHeadersSelect() {
        catalogWith("red.jpg" to photo(64, 48, Color.RED), "blue.jpg" to photo(64, 48, Color.BLUE))
        val database = TestGraph(rule.activity.applicationContext).user.repositoryProvider.get() as CloudSyncRepository
        fun stored() = runBlocking { database.getImagesToSync(true) }.size
        val delete = hasText(rule.activity.getString(R.string.delete)) and hasClickAction()
        rule.onNode(hasContentDescription("red.jpg", substring = true)).performTouchInput { longClick() }
        rule.onNode(delete).assertIsEnabled()
        rule.onNodeWithText(rule.activity.getString(R.string.cancel)).performClick()
        rule.onNode(delete).assertIsNotEnabled()
        rule.onNodeWithText("Select").performClick()
        rule.onNode(hasContentDescription("red.jpg", substring = true)).performClick()
        rule.onNode(hasContentDescription("blue.jpg", substring = true)).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.revert_to_original)).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.batch_revert_confirm_title)).assertExists()
        rule.onNodeWithText(rule.activity.getString(R.string.no)).performClick()
        rule.onNode(delete).performClick()
        rule.onNode(hasText(rule.activity.getString(R.string.cancel)) and hasAnyAncestor(isDialog())).performClick()
        assertTrue(rule.waitFor { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() })
        assertEquals(2, stored())
        assertEquals(2, thumbnails(".jpg").size)
        rule.onNode(delete).performClick()
        rule.onNodeWithText("Remove 2 photos").performClick()
        assertTrue(rule.waitFor { stored() == 0 && thumbnails(".jpg").isEmpty() })
    }

    /**
     * On a tablet with a keyboard, a Shift-tap selects the range from the photo selected last, in the one selection the
     * header counts and Delete removes: in Select mode after a tap on the first photo, after a long press, and after a
     * Ctrl-tap; the header's Cancel leaves no range to extend.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    fun aTabletsShiftTapSelectsTheRange() {
        rule.openCatalog()
        rule.addPhotos("one.jpg" to photo(40, 30, Color.RED), "two.jpg" to photo(40, 30, Color.GREEN), "three.jpg" to photo(40, 30, Color.BLUE))
        rule.waitFor { thumbnails(".jpg").size == 3 }
        val database = TestGraph(rule.activity.applicationContext).user.repositoryProvider.get() as CloudSyncRepository
        val photos = rule.onAllNodes(hasContentDescription(".jpg", substring = true) and hasClickAction())
        // The keys go to the focused photo; the catalog's root reads them on their way (its pressed modifier key).
        fun tapWith(key: Key, index: Int) {
            photos[index].requestFocus().performKeyInput { keyDown(key) }
            rule.waitForIdle()
            photos[index].performClick()
            photos[index].performKeyInput { keyUp(key) }
            rule.waitForIdle()
        }
        val delete = hasText(rule.activity.getString(R.string.delete)) and hasClickAction()
        val cancel = rule.activity.getString(R.string.cancel)
        rule.onNodeWithText("Select").performClick()
        photos[0].performClick()
        tapWith(Key.ShiftLeft, 2)
        assertTrue(rule.waitFor { rule.onAllNodesWithText("3").fetchSemanticsNodes().isNotEmpty() })
        rule.onNode(delete).performClick()
        rule.onNodeWithText("Remove 3 photos").assertExists()
        rule.onNode(hasText(cancel) and hasAnyAncestor(isDialog())).performClick()
        // The header's Cancel leaves the selection and its range: a long press starts a new one, which a Shift-tap extends.
        rule.onNodeWithText(cancel).performClick()
        photos[1].performTouchInput { longClick() }
        tapWith(Key.ShiftLeft, 2)
        assertTrue(rule.waitFor { rule.onAllNodesWithText("2").fetchSemanticsNodes().isNotEmpty() })
        // After Cancel and Select, a Shift-tap with nothing selected selects its photo alone.
        rule.onNodeWithText(cancel).performClick()
        rule.onNodeWithText("Select").performClick()
        tapWith(Key.ShiftLeft, 0)
        assertTrue(rule.waitFor { rule.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty() })
        // A Ctrl-tap and a Shift-tap select the three again.
        rule.onNodeWithText(cancel).performClick()
        tapWith(Key.CtrlLeft, 0)
        tapWith(Key.ShiftLeft, 2)
        assertTrue(rule.waitFor { rule.onAllNodesWithText("3").fetchSemanticsNodes().isNotEmpty() })
        rule.onNode(delete).performClick()
        rule.onNodeWithText("Remove 3 photos").performClick()
        assertTrue(rule.waitFor { runBlocking { database.getImagesToSync(true) }.isEmpty() && thumbnails(".jpg").isEmpty() })
    }

    /**
     * The bottom bar's "Revert to original" on two photos edited (Contrast 50): No keeps their edits; Yes reverts both
     * (the engine's, and the stored edits a reopened photo reads), leaves no photo selected and says "Photos reverted";
     * then a tap opens a photo. The header's Cancel shows while a tap selects.
     */
    @Test
    fun revertToOriginalTakesTheEditsOfTheSelectedPhotos() {
        val names = listOf("first.jpg", "second.jpg")
        catalogWith(names[0] to photo(64, 48, Color.rgb(179, 100, 61)), names[1] to photo(64, 48, Color.rgb(60, 140, 199)))
        // The grid draws each photo's thumbnail file as it is: unedited at first and after the revert (give or take the JPEG's 3).
        val unedited = names.map { drawn(it) }
        fun showsUnedited(i: Int) = listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(drawn(names[i])) - it(unedited[i])) <= 3 }
        val graph = TestGraph(rule.activity.applicationContext)
        val database = graph.user.repositoryProvider.get() as CloudSyncRepository
        val contrast = { graph.nativeLib.edited("MIPLDevelopCommonEffectID", "Contrast") ?: 0f }
        // Each photo's stored Contrast: that of the state the engine wrote into the folder named by the photo's state.
        fun stored() = runBlocking { database.getImagesToSync(true) }.sortedBy { it.name.substringAfter('_') }.map { image ->
            val state = rule.activity.cacheDir.walk().first { it.name == "mipl_state.json" && it.parentFile?.name == image.stateId }
            JSONObject(state.readText()).getJSONObject("params").optJSONObject("MIPLDevelopCommonEffectID")?.optJSONObject("Contrast")?.optDouble("value") ?: 0.0
        }
        for (name in names) {
            openInEditor(name, graph)
            rule.openTool("CONTRAST")
            rule.setSlider(null, 0.75f)
            assertTrue("${contrast()}", rule.waitFor { contrast() == 50f })
            backTo(name)
        }
        assertTrue(rule.waitFor { stored() == listOf(50.0, 50.0) && names.indices.none { showsUnedited(it) } })
        rule.onNodeWithText("Select").performClick()
        // In Select mode the header offers its Cancel before a photo is picked.
        rule.onNodeWithText(rule.activity.getString(R.string.cancel)).assertExists()
        names.forEach { rule.onNode(hasContentDescription(it, substring = true)).performClick() }
        val revert = rule.activity.getString(R.string.revert_to_original)
        rule.onNodeWithText(revert).performClick()
        val delete = rule.onNode(hasText(rule.activity.getString(R.string.delete)) and hasClickAction())
        rule.onNodeWithText(rule.activity.getString(R.string.no)).performClick()
        rule.waitForIdle()
        delete.assertIsEnabled()
        assertEquals(listOf(50.0, 50.0), stored())
        rule.onNodeWithText(revert).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.yes)).performClick()
        val reverted = rule.activity.getString(R.string.batch_revert_photos_reverted_toast)
        assertTrue(rule.waitFor { ShadowToast.getTextOfLatestToast().orEmpty().equals(reverted, ignoreCase = true) })
        assertEquals(listOf(0.0, 0.0), stored())
        assertTrue(names.map { Integer.toHexString(drawn(it)) }.toString(), rule.waitFor { names.indices.all { showsUnedited(it) } })
        assertEquals(0f, contrast())
        delete.assertIsNotEnabled()
        // The revert left Select mode: the header offers Select, and a tap opens the photo.
        rule.onNodeWithText("Select").assertExists()
        openInEditor(names[0], graph)
        assertEquals(0, thumbnails(names[0]).size)
    }

    /** Edits copied in the editor are pasted by the catalog's "…" → Paste onto a selected photo and stored as its edits. */
    @Test
    fun copiedEditsArePastedOntoTheSelection() {
        catalogWith("first.jpg" to photo(64, 48, Color.BLUE), "second.jpg" to photo(80, 60, Color.RED))
        val graph = TestGraph(rule.activity.applicationContext)
        val database = graph.user.repositoryProvider.get() as CloudSyncRepository
        openInEditor("first.jpg", graph)
        runBlocking { graph.nativeLib.setToolParameterValue("Light", "exposure", 0.5f) }
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.copy_edits)).performClick()
        rule.waitForIdle()

        backTo("second.jpg")
        rule.onNodeWithText("Select").performClick()
        rule.onNode(hasContentDescription("second.jpg", substring = true)).performClick()
        rule.onNodeWithText("…").performClick()
        rule.waitFor { rule.onAllNodes(hasContentDescription(rule.activity.getString(R.string.paste_edits)) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasContentDescription(rule.activity.getString(R.string.paste_edits)) and hasClickAction()).performClick()
        fun stateId() = runBlocking { database.getImagesToSync(true) }.first { it.name.endsWith("second.jpg") }.stateId
        assertTrue(rule.waitFor { stateId() != null })
        // The second photo's stored edits (the state the engine wrote into the folder named by its state) hold the copied exposure.
        val state = rule.activity.cacheDir.walk().first { it.name == "mipl_state.json" && it.parentFile?.name == stateId() }
        assertEquals(0.5, JSONObject(state.readText()).getJSONObject("params").getJSONObject("Light").getJSONObject("exposure").getDouble("value"), 1e-6)
    }

    /** The colour at the centre of the thumbnail the catalog's grid draws for [name] (its Image's bitmap). */
    private fun drawn(name: String): Int {
        val image = rule.onNode(hasContentDescription(name, substring = true), useUnmergedTree = true).fetchSemanticsNode()
        val painter = image.layoutInfo.getModifierInfo().firstNotNullOf { info -> info.modifier.javaClass.methods.firstOrNull { it.name == "getPainter" }?.apply { isAccessible = true }?.invoke(info.modifier) }
        val bitmap = (BitmapPainter::class.java.getDeclaredField("image").apply { isAccessible = true }.get(painter) as ImageBitmap).asAndroidBitmap()
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    /**
     * A photo's edits are stored when the editor's Back (the top bar's, as the system's) leaves it, the catalog then
     * draws its edited thumbnail, and it opens with them again from the catalog; a second photo opened meanwhile has
     * none of them.
     */
    @Test
    fun editsAreStoredOnLeavingAndOpenAgain() {
        catalogWith("first.jpg" to photo(64, 48, Color.rgb(60, 140, 199)), "second.jpg" to photo(64, 48, Color.rgb(60, 140, 199)))
        val graph = TestGraph(rule.activity.applicationContext)
        val contrast = { graph.nativeLib.edited("MIPLDevelopCommonEffectID", "Contrast") ?: 0f }
        val rendered = { runBlocking { graph.nativeLib.generateImageForExport() }.result!!.rawData.toList() }
        openInEditor("first.jpg", graph)
        val unedited = rendered()
        rule.openTool("CONTRAST")
        rule.setSlider(null, 0.75f)
        assertTrue("${contrast()}", rule.waitFor { contrast() == 50f })
        // The edited render's first pixel, RGB; the grid's thumbnail of the photo is drawn in it (give or take the JPEG's 3).
        val edited = rendered().take(3).map { it.toInt() and 0xff }
        fun showsEdited() = drawn("first.jpg").let { c -> listOf(Color.red(c), Color.green(c), Color.blue(c)).zip(edited).all { (a, b) -> Math.abs(a - b) <= 3 } }
        backTo("second.jpg", topBar = true)
        assertTrue(Integer.toHexString(drawn("first.jpg")) + " $edited", rule.waitFor { showsEdited() })
        openInEditor("second.jpg", graph)
        assertEquals(0f, contrast())
        assertEquals(unedited, rendered())
        backTo("first.jpg")
        openInEditor("first.jpg", graph)
        assertTrue("${contrast()}", rule.waitFor { contrast() == 50f })
        assertNotEquals(unedited, rendered())
    }
}
