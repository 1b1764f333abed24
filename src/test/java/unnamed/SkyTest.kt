package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.content.Intent
import android.app.Activity
import androidx.core.content.FileProvider
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.unit.dp
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import java.util.UUID
import org.junit.After
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * By taps on a phone: the Tools tab's Sky lists the user's sky; picked, it goes into the photo's sky, and its Brightness slider
 * moved brightens it; the nav bar's Undo takes the move back, then the sky. A paid user picks a built-in sky; an unpaid one's Upgrade
 * opens the paywall. A sky imported is picked and undone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SkyTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val unpaid = Adapty.profile

    @Test
    fun aSkyPickedReplacesThePhotosSky() {
        // The photo: a blue sky over grey ground; the user's own sky (imported before): a red one.
        val photo = greyPhoto().apply { setPixels(IntArray(64 * 24) { Color.BLUE }, 0, 64, 0, 0, 64, 24) }
        val sea = File(File(rule.activity.filesDir, "custom_skies").apply { mkdirs() }, "custom_sky_1_sea.jpg")
        sea.outputStream().use { greyPhoto().apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        val lib = rule.openEditorOn(photo).nativeLib
        rule.closeSurvey()
        rule.openTool("SKY")
        // The skies' grid, scrolled to the user's sky.
        val grid = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo) and hasAnyDescendant(hasText("Skies (", substring = true))
        // The paid skies' prompt shows instead of the grid (the user is not paid): the catalog's "Show all" expands it.
        rule.waitFor { rule.onAllNodesWithText("Show all").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(rule.onAllNodesWithText(rule.activity.getString(R.string.upgrade)).fetchSemanticsNodes().isNotEmpty())
        rule.onNodeWithText("Show all").performClick()
        // The panel swiped up to the grid below its tabs.
        val panel = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and SemanticsMatcher.keyNotDefined(SemanticsProperties.CollectionInfo) and hasAnyDescendant(hasText("Yours"))
        rule.waitFor { rule.onAllNodes(panel).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(panel).performTouchInput { swipeUp() }
        val shown = rule.waitFor { rule.onAllNodes(grid).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE), shown)
        rule.onNode(grid).performScrollToNode(hasText(sea.name))
        fun texture() = lib.getEditedParameters(true)?.get("MIPLSkyReplacementEffect")?.firstOrNull { it.name == "Texture" }?.optionalData
        fun topPixel() = runBlocking { lib.generateImageForExport() }.result!!.rawData.take(3).map { it.toInt() and 0xff }

        rule.onNodeWithText(sea.name).performClick()
        assertTrue("${texture()}", rule.waitFor { texture() == sea.absolutePath })
        val (r, g, b) = topPixel()
        assertTrue("$r $g $b", r > 200 && g < 60 && b < 60)
        // The picked sky's Brightness slider, below the skies, moved to three quarters (+50).
        rule.setSlider("Brightness", 0.75f)
        assertTrue("${lib.edited(SKY_REPLACEMENT_EFFECT, "Brightness")}", rule.waitFor { lib.edited(SKY_REPLACEMENT_EFFECT, "Brightness") == 50f })
        val (r1, g1, b1) = topPixel()
        assertTrue("$r1 $g1 $b1", r1 > 200 && g1 > 100 && b1 > 100)
        // The nav bar's Undo takes the move back (the sky stays), a second Undo the sky.
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        assertTrue("${lib.edited(SKY_REPLACEMENT_EFFECT, "Brightness")}", rule.waitFor { lib.edited(SKY_REPLACEMENT_EFFECT, "Brightness") == 0f && texture() == sea.absolutePath })

        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        assertTrue("${texture()}", rule.waitFor { texture() == null })
        val (r2, g2, b2) = topPixel()
        assertTrue("$r2 $g2 $b2", r2 < 60 && b2 > 200)
    }

    /**
     * A paid user (made so here alone: a premium access level, a prime subscription) has the asset pack's five built-in
     * skies in the Sky card's list (a card's favourite mark saves the sky, first and under Saved, the last saved first; a
     * second tap removes it):
     * Golden Sunset picked replaces the photo's blue sky in the render with its orange; after
     * Revert to original and its Redo the panel shows no sky, after its Undo Golden Sunset and its Brightness (the preset Crisp
     * applied after them kept: the panel taking the engine's sky writes nothing back, which would reset the preset); a sky
     * tapped after the revert shows the engine's values in its sliders; the list's Import (whole in the card) opens the
     * picker, whose picture then replaces it as a step of the edit history, and the photo opened again shows it.
     */
    @Test
    fun aPaidUsersBuiltInSkyReplacesThePhotosSky() {
        val premium = AdaptyProfile.AccessLevel("premium", true, "prime_12months", false, null, null)
        Adapty.profile = AdaptyProfile(UUID.randomUUID().toString(), null, mapOf("premium" to premium), mapOf("prime" to AdaptyProfile.Subscription(true, "prime_12months", null)))
        rule.installAssetPack("SkyImages")
        rule.installAssetPack("DefaultPresets")
        val lib = rule.openEditorOn(blueSky()).nativeLib
        rule.closeSurvey()
        rule.openTool("SKY")
        rule.waitFor { rule.onAllNodesWithText("Show all").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Show all").performClick()
        // The grid's title line, its first item (a swipe that scrolls the grid too takes it out).
        assertTrue(rule.waitFor { rule.onAllNodesWithText("Skies (5)").fetchSemanticsNodes().isNotEmpty() })
        // The card swiped up to the skies' grid below its tabs.
        val card = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyDescendant(hasText("SKY\u202fAI"))
        rule.onNode(card).performTouchInput { swipeUp() }
        // The skies' grid: the one list that scrolls up and down.
        val grid = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasScrollToIndexAction()
        rule.onNode(grid).performScrollToNode(hasText("golden_sunset.jpg"))
        fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        // Golden Sunset's favourite mark (the one over its card) saves it: it comes first, the Saved tab files it and its mark
        // reads Remove; a second tap removes it (Clear Blue first again, no Saved tab).
        val add = rule.activity.getString(R.string.add_to_favorites_tooltip)
        val remove = rule.activity.getString(R.string.remove_from_favorites_tooltip)
        fun tapMark(tooltip: String, sky: String = "golden_sunset.jpg") = rule.onAllNodesWithContentDescription(tooltip).run { get(fetchSemanticsNodes().indexOfFirst { rule.onNodeWithText(sky).fetchSemanticsNode().boundsInRoot.contains(it.boundsInRoot.center) }).performClick() }
        fun first() = rule.onNode(grid).performScrollToIndex(SKY_CATALOG_LEADING_ITEMS).let { rule.onAllNodes(hasText(".jpg", substring = true)).fetchSemanticsNodes().minBy { it.boundsInRoot.top * 1e4f + it.boundsInRoot.left }.config[SemanticsProperties.Text].joinToString() }
        assertTrue("no favourite mark", rule.waitFor { rule.onAllNodesWithContentDescription(add).fetchSemanticsNodes().isNotEmpty() })
        tapMark(add)
        assertTrue(first(), rule.waitFor { first() == "golden_sunset.jpg" && shows("Saved") && rule.onAllNodesWithContentDescription(remove).fetchSemanticsNodes().size == 1 })
        // Pink Dusk (after it in the catalog) saved next comes before it: the last saved first; its removal puts Golden Sunset first again.
        tapMark(add, "pink_dusk.jpg")
        assertTrue(first(), rule.waitFor { first() == "pink_dusk.jpg" && rule.onAllNodesWithContentDescription(remove).fetchSemanticsNodes().size == 2 })
        tapMark(remove, "pink_dusk.jpg")
        assertTrue(first(), rule.waitFor { first() == "golden_sunset.jpg" && rule.onAllNodesWithContentDescription(remove).fetchSemanticsNodes().size == 1 })
        tapMark(remove)
        assertTrue(first(), rule.waitFor { first() == "clear_blue.jpg" && !shows("Saved") && rule.onAllNodesWithContentDescription(remove).fetchSemanticsNodes().isEmpty() })
        rule.onNode(grid).performScrollToNode(hasText("golden_sunset.jpg"))
        // An Undo with nothing to undo does nothing.
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        rule.onNodeWithText("golden_sunset.jpg").performClick()
        assertTrue("${texture(lib)}", rule.waitFor { texture(lib)?.toString()?.endsWith("SkyImages/golden_sunset.jpg") == true })
        val (r, g, b) = topPixel(lib)
        assertTrue("$r $g $b", r > 220 && g in 130..200 && b < 80)
        fun golden() = texture(lib)?.toString()?.endsWith("SkyImages/golden_sunset.jpg") == true && shows("Golden Sunset") && !shows("YOUR 01")
        // Brightness 55, then More's Revert to original: the panel shows no sky (no title, no sliders), as the engine holds
        // none; the revert's Undo shows Golden Sunset at 55, its Redo none again; Undos then take back the preset, then the 55.
        rule.setSlider("Brightness", 0.775f)
        fun golden55() = golden() && shows("Brightness") && lib.edited(SKY_REPLACEMENT_EFFECT, "Brightness") == 55f
        assertTrue(rule.waitFor { golden55() })
        // The preset Crisp (Contrast +25) from the Presets tab, then the Sky panel again.
        rule.onAllNodesWithText("Presets").onFirst().performClick()
        assertTrue(rule.waitFor { shows("Show all") })
        rule.onNodeWithText("Show all").performClick()
        assertTrue(rule.waitFor { runCatching { rule.onNode(grid).performScrollToNode(hasText("Crisp")) }.isSuccess })
        rule.onNodeWithText("Crisp").performClick()
        fun crisp() = lib.isPresetApplied.value && runBlocking { lib.getCurrentPreset() }.currentPresetInfo.name == "Crisp" && lib.edited("MIPLDevelopCommonEffectID", "Contrast") == 25f
        assertTrue(rule.waitFor { crisp() })
        rule.openTool("SKY")
        rule.onNodeWithText("Show all").performClick()
        assertTrue(rule.waitFor { shows("Skies (5)") })
        rule.onNode(card).performTouchInput { swipeUp() }
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.revert_to_original)).performClick()
        fun none() = texture(lib) == null && !shows("Golden Sunset") && !shows("Brightness")
        val reverted = rule.waitFor { none() }
        assertTrue("engine ${texture(lib)}, title shown ${shows("Golden Sunset")}, Brightness shown ${shows("Brightness")}", reverted)
        // A sky tapped then shows the engine's values (none: Brightness at its 0, not the 55 before); a Brightness move to 20
        // writes it and leaves Temperature so; its Undo goes back to 0 (not to the 55 before), a second Undo no sky.
        val sliders = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and hasAnySibling(hasText("Defocus"))
        fun shown() = rule.onAllNodes(sliders).fetchSemanticsNodes().map { it.config[SemanticsProperties.ProgressBarRangeInfo].current }.take(2)
        rule.onNode(grid).performScrollToNode(hasText("golden_sunset.jpg"))
        rule.onNodeWithText("golden_sunset.jpg").performClick()
        assertTrue("${shown()}", rule.waitFor { golden() && shown() == listOf(0f, 0f) })
        rule.onAllNodes(sliders)[0].performSemanticsAction(SemanticsActions.SetProgress) { it(20f) }
        assertTrue("${shown()}", rule.waitFor { lib.edited(SKY_REPLACEMENT_EFFECT, "Brightness") == 20f && shown() == listOf(20f, 0f) })
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        assertTrue("${lib.edited(SKY_REPLACEMENT_EFFECT, "Brightness")} ${shown()}", rule.waitFor { golden() && lib.edited(SKY_REPLACEMENT_EFFECT, "Brightness") == 0f && shown() == listOf(0f, 0f) })
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        assertTrue(rule.waitFor { none() })
        rule.undoThenRedo({ golden55() && crisp() }, { none() })
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        assertTrue(rule.waitFor { golden55() && crisp() })
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        assertTrue(rule.waitFor { golden55() && !lib.isPresetApplied.value })
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        assertTrue(rule.waitFor { golden() && lib.edited(SKY_REPLACEMENT_EFFECT, "Brightness") == 0f })
        rule.onNode(grid).performScrollToNode(hasText("Import"))
        rule.onNodeWithText("Import").assertIsDisplayed().performClick()
        assertTrue(rule.waitFor { shadowOf(rule.activity).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_GET_CONTENT })
        val picker = shadowOf(rule.activity)
        // The picker cancelled (a mistake): Golden Sunset stays; Import again.
        picker.receiveResult(picker.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(rule.waitFor { golden() })
        rule.onNodeWithText("Import").performClick()
        assertTrue(rule.waitFor { picker.peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_GET_CONTENT })

        // The picker answers with the user's picture of a red sky: it replaces the photo's sky and is the sky selected (its name
        // above the list, its sliders below); Undo puts Golden Sunset back (its name above the list), Redo the imported sky.
        val picture = File(rule.activity.cacheDir, "sea.jpg")
        picture.outputStream().use { greyPhoto().apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        picker.receiveResult(picker.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(rule.activity, "com.galrotra.luminar.provider", picture)))
        fun imported() = texture(lib)?.toString()?.endsWith("_sea.jpg") == true && topPixel(lib).let { (r, g) -> r > 200 && g < 60 }
        assertTrue(rule.waitFor { rule.onAllNodesWithText("YOUR 01").fetchSemanticsNodes().isNotEmpty() && rule.onAllNodesWithText("Brightness").fetchSemanticsNodes().isNotEmpty() })
        assertTrue("${texture(lib)}", rule.waitFor { imported() })
        rule.undoThenRedo({ golden() }, { imported() && shows("YOUR 01") })
        // The imported sky at Brightness 55; Back to the catalog, the photo opened again by a tap: its Sky panel shows the
        // engine's sky (its title, its sliders' values).
        rule.setSlider("Brightness", 0.775f)
        assertTrue(rule.waitFor { lib.edited(SKY_REPLACEMENT_EFFECT, "Brightness") == 55f })
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.back)).performClick()
        val thumbnail = hasContentDescription("photo.jpg", substring = true)
        assertTrue(rule.waitFor { rule.onAllNodes(thumbnail).fetchSemanticsNodes().isNotEmpty() })
        rule.onAllNodes(thumbnail).onFirst().performClick()
        assertTrue("${texture(lib)}", rule.waitFor { lib.isMiplValid() && shows("Presets") && texture(lib)?.toString()?.endsWith("_sea.jpg") == true })
        rule.openTool("SKY")
        assertTrue("${shown()}", rule.waitFor { shows("YOUR 01") && shown() == listOf(55f, 0f) })
    }

    /** An unpaid user's Sky card shows its upgrade offer whole; its Upgrade opens the paywall, which lists the products; Close comes back to the card. */
    @Test
    fun anUnpaidUsersUpgradeOpensThePaywall() {
        rule.openEditorOn(blueSky())
        rule.giveWifi()
        rule.closeSurvey()
        rule.openTool("SKY")
        val upgrade = rule.activity.getString(R.string.upgrade)
        rule.waitFor { rule.onAllNodesWithText(upgrade).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(upgrade).performScrollTo().assertIsDisplayed()
        assertTrue(rule.onNodeWithText(upgrade).fetchSemanticsNode().size.height >= with(rule.density) { 10.dp.toPx() })
        rule.onNodeWithText(upgrade).performClick()
        assertTrue(rule.waitFor { rule.onAllNodesWithText("Buy Pro yearly, $49.99").fetchSemanticsNodes().isNotEmpty() })
        rule.onNodeWithText("Close").performClick()
        assertTrue(rule.waitFor { rule.onAllNodesWithText("SKY\u202fAI").fetchSemanticsNodes().isNotEmpty() })
    }

    @After
    fun unpaidAgain() {
        Adapty.profile = unpaid
    }

    /** A photo of a blue sky over grey ground. */
    private fun blueSky() = greyPhoto().apply { setPixels(IntArray(64 * 24) { Color.BLUE }, 0, 64, 0, 0, 64, 24) }

    private fun texture(lib: com.galrotra.luminar.mipl.NativeLib) = lib.getEditedParameters(true)?.get("MIPLSkyReplacementEffect")?.firstOrNull { it.name == "Texture" }?.optionalData

    private fun topPixel(lib: com.galrotra.luminar.mipl.NativeLib) = runBlocking { lib.generateImageForExport() }.result!!.rawData.take(3).map { it.toInt() and 0xff }
}
