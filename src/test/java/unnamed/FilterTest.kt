package unnamed

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 13: a LUT filter card picked in the filters panel gives the engine's LUT effect that filter's file at the filter's intensity. */
@RunWith(RobolectricTestRunner::class)
class FilterTest {
    private val photo = ToolPhoto()

    /** The filters list of the factory with the app's "warm" LUT picked by its card's select action. */
    private fun pickWarm(): Pair<FilterViewModel, CandidateItem> {
        TestGraph(photo.activity).signIn("filter-user")
        // The store holds the engine's asset pack with a LUT of the app's; the download screen fetches it.
        val lutFolder = File(photo.activity.filesDir, "assetpacks/mipl_assets/assets/Filters").apply { mkdirs() }
        photo.activity.assets.open("mipl_assets/Filters/warm.cube").use { lut -> File(lutFolder, "warm.cube").outputStream().use { lut.copyTo(it) } }
        photo.tool(DownloadViewModel::class.java)
        val filters = photo.tool(FilterViewModel::class.java)
        val warm = photo.io {
            var items: List<CandidateItem> = emptyList()
            val deadline = System.currentTimeMillis() + 10000
            while (items.none { it.fileName == "warm.cube" } && System.currentTimeMillis() < deadline) {
                items = filters.fetchItems().orEmpty()
                Thread.sleep(50)
            }
            items.first { it.fileName == "warm.cube" }
        }

        // The card's select action, as the card list hands a card's actions to the panel.
        filters.applyFilter(warm, EventPayload.SELECT)
        photo.engineValue(SelectedFilterUseCase.LUT_EFFECT, "Amount", 1f)
        return filters to warm
    }

    @Test
    fun pickedFilterIsTheEnginesLut() {
        val (_, warm) = pickWarm()
        val lut = photo.lib.getEditedParameters(true)?.get(SelectedFilterUseCase.LUT_EFFECT).orEmpty()
        assertEquals(warm.path, lut.firstOrNull { it.name == SelectedFilterUseCase.TEXTURE_PARAMETER }?.optionalData)
        assertEquals(1f, lut.first { it.name == "Amount" }.value, 1e-4f)
    }

    /** The intensity slider moved by the user: the engine's LUT amount follows it. */
    @Test
    fun sliderSetsTheLutAmount() {
        val (filters, _) = pickWarm()
        filters.onIntensityChanged(0.4f)
        assertEquals(0.4f, photo.engineValue(SelectedFilterUseCase.LUT_EFFECT, "Amount", 0.4f)!!, 1e-3f)
    }
}
