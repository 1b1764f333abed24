package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.mipl.NativeLib
import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * By taps on a phone: the Tools tab's Light opens the light panel (ToneSliders); its highlights slider dragged
 * from the middle to three quarters writes the engine's Highlights (about +50),
 * which the nav bar's Undo takes back. The Tools tab's Details opens the details panel (LinesPhoneSection); its small
 * details slider set to three quarters writes the engine's SmallDetails (+50)
 * and changes the rendered photo, undone likewise. The Tools tab's Saturation & Vibrance opens its pad (ViewModelCard):
 * its thumb dragged right and up raises the engine's Saturation and Vibrance and changes the rendered photo; Undo takes
 * the drag back. The Tools tab's Contrast opens its slider (ContrastTooltip); tapped at three quarters it writes the engine's
 * Contrast (about +55), shows it and changes the rendered photo, undone and redone likewise, and set to 0.6 during a later Undo's animation it writes and keeps showing +20; so does the Tools tab's Vignette with its slider
 * (ThemeSlotProvider's slot of the tool) and the engine's vignette Amount. The Tools tab's Landscape opens the slider list
 * (SliderPanelKt.SliderGroup): its fog row dragged from the middle to a quarter, each move's write held until the drag ends,
 * leaves the engine's FogLower at the row's last place (0.5) and dehazes the rendered photo, undone and redone likewise. The light panel's exposure track dragged up raises the engine's Exposure and
 * lightens the render, undone by Undo and redone by Redo; so is the colour panel's temperature slider dragged right, and a
 * later drag of its tint slider keeps the temperature redone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LightColourDetailTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun highlights(lib: NativeLib) = lib.edited("MIPLDevelopCommonEffectID", "Highlights")

    @Test
    fun highlightsSliderDraggedIsWritten() {
        val lib = rule.openEditorOn(greyPhoto()).nativeLib
        rule.openTool("LIGHT")
        assertTrue(rule.waitFor { shown("H") })
        // The drag counts from where it passes the touch slop.
        rule.onNodeWithText("H").performTouchInput {
            val y = height * 0.8f
            swipe(Offset(width * 0.5f, y), Offset(width * 0.75f + viewConfiguration.touchSlop, y))
        }
        // About +50: the swipe's steps pass the slop a little beyond it.
        assertTrue("${highlights(lib)}", rule.waitFor { highlights(lib)?.let { Math.abs(it - 50f) < 5f } == true })
        // The drag's end is a step of the edit history: the nav bar's Undo takes it back.
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        assertTrue("${highlights(lib)}", rule.waitFor { highlights(lib) == 0f })
    }

    @Test
    fun smallDetailsSliderSetIsWritten() =
        // Stripes, so that the details have some to bring out.
        movedIsWritten("DETAILS", { listOf(it.edited("MIPLDetailsEffect", "SmallDetails")) }, { it == listOf(50f) },
            greyPhoto().apply { for (x in 0 until width step 2) for (y in 0 until height) setPixel(x, y, Color.DKGRAY) }) {
            rule.setSlider("Small details", 0.75f)
        }

    @Test
    fun contrastSliderSetIsWritten() {
        // The slider's shown value (0..1) on the engine's scale (-100..100): what a tap, Undo, Redo and an accessibility service's set leave it at.
        val slider = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
        val shown = { Math.round(rule.onAllNodes(slider).onFirst().fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current * 200f) - 100f }
        val contrast = { lib: NativeLib -> lib.edited("MIPLDevelopCommonEffectID", "Contrast") ?: 0f }
        movedIsWritten("CONTRAST", { listOf(contrast(it), shown()) }, { it[0]!! > 20f && it[1] == Math.round(it[0]!!).toFloat() }, redone = true, after = { lib ->
            // Undo again, and set while its animation still moves the slider back (the engine has the value at once):
            // once the animation's time is over, the slider still shows the value set, which the engine has.
            rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
            assertTrue(rule.waitFor { contrast(lib) == 0f })
            rule.setSlider(null, 0.6f)
            rule.waitFor(1) { false }
            assertEquals(listOf(20f, 20f), listOf(Math.round(contrast(lib)).toFloat(), shown()))
        }) {
            rule.waitFor { rule.onAllNodes(slider).fetchSemanticsNodes().isNotEmpty() }
            rule.onAllNodes(slider).onFirst().performTouchInput { click(Offset(width * 0.75f, centerY)) }
        }
    }

    @Test
    fun vignetteSliderSetIsWritten() = sliderSetIsWritten("VIGNETTE", "Vignette", "MIPLVignetteEffect", "Amount")

    /** The slider [label] of the tool [title] set to three quarters writes the engine's [effect] [name] (+50) and changes the render; Undo takes it back. */
    private fun sliderSetIsWritten(title: String, label: String?, effect: String, name: String) =
        movedIsWritten(title, { listOf(it.edited(effect, name) ?: 0f) }, { it == listOf(50f) }) { rule.setSlider(label, 0.75f) }

    @Test
    fun landscapeFogRowDraggedIsWritten() =
        movedIsWritten("LANDSCAPE", { listOf(it.edited("MIPLAtmosphereEffect", "FogLower") ?: 0f) }, { Math.abs(it[0]!! - 0.5f) < 1e-4f }, redone = true) {
            // An Undo with nothing to undo does nothing.
            rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
            // Under the card's 50 dp header (its title in the middle) the slider list: fog is the third 48 dp row, 140 dp below the title,
            // 250 dp wide (-1..1); a quarter of it left of the middle is dehaze at a quarter of the stored 0..1 (FogLower 0.5). Each
            // engine write first marks the edits as the user's (NativeLib's isCustomPresetEffectActive, a StateFlow set under its
            // lock): the lock is held through the drag, so that every move's write waits at its start until the drag is done.
            synchronized(TestGraph(rule.activity).nativeLib.isCustomPresetEffectActive) {
                rule.onNode(hasText("LANDSCAPE") and !hasClickAction()).performTouchInput {
                    val y = centerY + 140.dp.toPx()
                    swipe(Offset(centerX, y), Offset(centerX - 250.dp.toPx() / 4 - viewConfiguration.touchSlop, y))
                }
            }
        }

    @Test
    fun saturationPadDraggedIsWritten() {
        val develop = { lib: NativeLib -> listOf(lib.edited("MIPLDevelopCommonEffectID", "Saturation") ?: 0f, lib.edited("MIPLDevelopCommonEffectID", "Vibrance") ?: 0f) }
        movedIsWritten("SATURATION & VIBRANCE", develop, { it.all { v -> v!! > 0f } }, greyPhoto().apply { eraseColor(Color.rgb(180, 110, 60)) }) {
            // The pad's thumb: the square anchor of the pad's tooltip, which a long press shows.
            val thumb = SemanticsMatcher("pad thumb") { it.config.contains(SemanticsActions.OnLongClick) && it.size.width == it.size.height }
            assertTrue(rule.waitFor { rule.onAllNodes(thumb).fetchSemanticsNodes().isNotEmpty() })
            rule.onAllNodes(thumb).onFirst().performTouchInput {
                down(center)
                repeat(20) { moveBy(Offset(6f, -4f)) }
                up()
            }
        }
    }

    /**
     * On [photo], the Tools tab's [title] opened and [move] done, the engine's [values] come to what [reached] accepts and
     * the render changes; the nav bar's Undo takes each value back to 0 and the render to the unedited one, and where
     * [redone], its Redo brings back the values and the render reached, before [after].
     */
    private fun movedIsWritten(
        title: String, values: (NativeLib) -> List<Float?>, reached: (List<Float?>) -> Boolean, photo: Bitmap = greyPhoto(),
        redone: Boolean = false, after: (NativeLib) -> Unit = {}, move: () -> Unit,
    ) {
        val lib = rule.openEditorOn(photo).nativeLib
        val rendered = { runBlocking { lib.generateImageForExport() }.result!!.rawData.toList() }
        val unedited = rendered()
        rule.openTool(title)
        move()
        // Reached, and settled: unchanged for a second (the last moves' writes may still be on their way, one at a time).
        var last: List<Float?>? = null
        var since = 0L
        assertTrue("${values(lib)}", rule.waitFor {
            values(lib).let { if (it != last) { last = it; since = System.currentTimeMillis() }; reached(it) && System.currentTimeMillis() - since >= 1000 }
        })
        val moved = values(lib) to rendered()
        assertNotEquals(unedited, moved.second)
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.undo)).performClick()
        assertTrue("${values(lib)}", rule.waitFor { values(lib).all { it == 0f } })
        assertEquals(unedited, rendered())
        if (redone) {
            rule.onNodeWithContentDescription(rule.activity.getString(R.string.redo)).performClick()
            assertTrue("${values(lib)}", rule.waitFor { values(lib) == moved.first })
            assertEquals(moved.second, rendered())
        }
        after(lib)
    }

    @Test
    fun exposureDraggedUpIsWrittenUndoneAndRedone() =
        // A skin-toned face on grey.
        movedIsWritten("LIGHT", { listOf(it.edited("MIPLDevelopCommonEffectID", "Exposure") ?: 0f) }, { it[0]!! > 20f },
            greyPhoto().apply { for (x in 20 until 44) for (y in 8 until 40) setPixel(x, y, Color.rgb(224, 172, 140)) }, true) {
            // The exposure slider: the upright track between the highlights and whites column and the shadows and blacks one.
            val exposure = hasClickAction() and hasAnySibling(hasText("H")) and SemanticsMatcher("upright") { it.size.height > it.size.width }
            assertTrue(rule.waitFor { rule.onAllNodes(exposure).fetchSemanticsNodes().isNotEmpty() })
            rule.onNode(exposure).performTouchInput { swipe(Offset(centerX, height * 0.7f), Offset(centerX, height * 0.3f - viewConfiguration.touchSlop)) }
        }

    @Test
    fun temperatureUndoneAndRedoneStaysThroughATintDrag() {
        val develop = { lib: NativeLib -> listOf("Temperature", "Tint").map { lib.edited("MIPLDevelopCommonEffectID", it) ?: 0f } }
        // The colour panel's sliders, temperature above tint, each showing its number in the middle.
        val number = SemanticsMatcher("slider number") { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text?.matches(Regex("[+-]?\\d+")) == true }
        val drag = { slider: Int -> rule.onAllNodes(number)[slider].performTouchInput { swipe(center, center + Offset(60.dp.toPx() + viewConfiguration.touchSlop, 0f)) } }
        // A blue sky over a green field.
        val field = greyPhoto().apply { for (x in 0 until width) for (y in 0 until height) setPixel(x, y, if (y < height / 2) Color.rgb(90, 150, 230) else Color.rgb(70, 140, 50)) }
        movedIsWritten("COLOR", { develop(it).take(1) }, { it[0]!! > 20f }, field, true, { lib ->
            val temperature = develop(lib)[0]
            // A later Tint drag writes the temperature the sliders were put back to.
            drag(1)
            assertTrue("${develop(lib)}", rule.waitFor { develop(lib)[1] > 20f })
            assertEquals(temperature, develop(lib)[0])
        }) { drag(0) }
    }
}
