/*
 * Builds the main activity under Robolectric so that its bundled assets feed an AssetJsonLoader,
 * which an EffectsCatalogRepository reads one catalog file from for each FilterKind. The test
 * loads the sky, filter and preset catalogs, checks their category and item counts and kind, and
 * then checks that a second sky load returns the very same object.
 */
package unnamed

import com.galrotra.luminar.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The effect catalogs are read from the bundled assets, one file a kind, and kept. */
@RunWith(RobolectricTestRunner::class)
class EffectsCatalogTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val repository = EffectsCatalogRepository(AssetJsonLoader(activity.assets, PayloadSerializer()))

    @Test
    fun eachKindReadsItsOwnCatalogOnce() = runBlocking {
        val skies = repository.loadCatalog(FilterKind.SKY)
        val filters = repository.loadCatalog(FilterKind.FILTER)
        val presets = repository.loadCatalog(FilterKind.PRESET)
        assertEquals(listOf(3, 5), listOf(skies.categories.size, skies.items.size))
        assertEquals(listOf(2, 5), listOf(filters.categories.size, filters.items.size))
        assertEquals(listOf(3, 11), listOf(presets.categories.size, presets.items.size))
        assertEquals(FilterKind.PRESET, presets.kind)
        // assertSame passes only if the repository hands back the object it kept; an equal catalog
        // parsed again would fail.
        assertSame(skies, repository.loadCatalog(FilterKind.SKY))
    }
}
