package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.galrotra.luminar.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 12: reverting a photo is one step of the history; undo brings the edits back and redo reverts again. */
@RunWith(RobolectricTestRunner::class)
class EditHistoryTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val graph = TestGraph(activity.applicationContext)
    private val lib = TestGraph(activity.applicationContext).nativeLib

    private val history = EditHistory(graph.analyticsReporter, lib)

    private fun openEditedPhoto() = runBlocking {
        val photo = File(activity.cacheDir, "history.jpg")
        photo.outputStream().use { out ->
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        val dir = activity.filesDir.path
        lib.ensureMiplInitialized(dir, activity.cacheDir.path, dir, dir)
        lib.setupMipl(photo.path, "") {}.result
        lib.setToolParameterValue("Light", "exposure", 0.5f)
    }

    private fun state() = history.state.value as PresetState

    @Test
    fun revertThenUndoThenRedo() = runBlocking {
        openEditedPhoto()
        assertEquals(PresetState(false, false, false), state())
        assertTrue(lib.isImageEdited())

        history.revertPhoto("photo-1")
        assertEquals(PresetState(canUndo = true, canRedo = false, isEdited = false), state())
        assertFalse(lib.isImageEdited())

        history.undo()
        assertEquals(PresetState(canUndo = false, canRedo = true, isEdited = false), state())
        assertTrue(lib.isImageEdited())

        history.redo()
        assertEquals(PresetState(canUndo = true, canRedo = false, isEdited = false), state())
        assertFalse(lib.isImageEdited())
    }

    @Test
    fun aNewStepAfterUndoDropsTheRedoStep() = runBlocking {
        openEditedPhoto()
        history.revertPhoto("photo-1")
        history.undo()
        lib.setToolParameterValue("Light", "contrast", 0.2f)
        history.revertPhoto("photo-1")
        assertEquals(PresetState(canUndo = true, canRedo = false, isEdited = false), state())
        history.redo()
        assertEquals(1, history.undoStack.size)
        assertFalse(lib.isImageEdited())
    }
}
