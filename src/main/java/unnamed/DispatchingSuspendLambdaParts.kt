package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.xr.runtime.math.IntSize2d
import androidx.xr.scenecore.PanelEntity
import org.json.JSONObject
import java.io.File
import java.io.FileWriter

// The types the suspend blocks of DispatchingSuspendLambda.kt work on, each with the members
// those blocks call.

// region shortcut files and keys (rebuildShortcutFiles, addShortcutKey)

/** Holds the repository whose file store keeps the shortcut entries (rebuildShortcutFiles). */
class ShortcutHolder(@JvmField val repository: ShortcutRepository)

/** The shortcut entries' storage: the files under [fileStore]'s directory. */
class ShortcutRepository(@JvmField val fileStore: ShortcutFileStore)

/**
 * Files of JSON entries in [directory], one entry a line: [write] puts a list of entries into a
 * file, [delete] removes one.
 */
class ShortcutFileStore(@JvmField val directory: File) {
    /** Writes [entries] to [file], one JSON object a line, after what it holds when [append]. */
    fun write(entries: List<JSONObject>, file: File, append: Boolean) {
        file.parentFile?.mkdirs()
        FileWriter(file, append).use { writer ->
            for (entry in entries) {
                writer.write(entry.toString())
                writer.write("\n")
            }
        }
    }

    /** Deletes the file at [path]; true when it was there and is gone. */
    fun delete(path: String): Boolean = File(path).delete()
}

/** The preference keys of the shortcuts: the set of their ids, and each entry's key prefix. */
object ShortcutPrefs {
    @JvmField
    val idsKey: Preferences.Key<Set<String>> = stringSetPreferencesKey("shortcut_ids")

    @JvmField
    val entryPrefix: String = "shortcut_"
}

/** Builds a shortcut entry's preference key: the prefix followed by the entry's id. */
object KeyFactory {
    @JvmStatic
    fun create(prefix: String, id: String): Preferences.Key<String> = stringPreferencesKey(prefix + id)
}

// endregion

// region a spatial panel's shape (bindToolbar)

/** A spatial panel's shape: rounded corners of [value] (a panel's rounded-corner shape). */
class ColorState(@JvmField val value: androidx.compose.foundation.shape.CornerSize) {
    override fun equals(other: Any?): Boolean = other is ColorState && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "ColorState(value=$value)"
}

/**
 * Holds an orbiter's panel entity as its core entity: shows or hides it, sizes it (its [state] is
 * the panel's size in pixels), and gives it the corners of [colorState] at [density].
 */
class ToolbarController(@JvmField val panel: PanelEntity) : CoreEntity(panel) {
    @JvmField
    var colorState: ColorState? = null

    @JvmField
    var density: Density? = null

    /** The panel's size in pixels (depth unused); setting it resizes the panel. */
    override var state: EntityState? = null
        set(value) {
            field = value
            if (value != null) {
                panel.sizeInPixels = IntSize2d(value.width, value.height)
            }
        }

    fun setEnabled(enabled: Boolean) {
        panel.setEnabled(enabled)
    }

    /**
     * Sets the panel's corner radius from the shape's corner at [density]: the corner in pixels of
     * the panel's pixel size, turned into meters by the panel's meters per pixel. Nothing happens
     * before a shape is set or while the panel has no pixel width.
     */
    fun applyDensity(density: Density) {
        val shape = colorState ?: return
        val pixels = panel.sizeInPixels
        if (pixels.width <= 0) {
            return
        }
        val radiusPx = shape.value.toPx(Size(pixels.width.toFloat(), pixels.height.toFloat()), density)
        panel.cornerRadius = radiusPx * panel.size.width / pixels.width
    }
}

// endregion

/**
 * The signed-in user's account as saveUserSettings stores it: ids and token, the membership and
 * store-licence flags, the email, the licence flags and the licence's details.
 */
data class SettingsData(
    val userId: String?,
    val userToken: String?,
    val userHasMembership: Boolean,
    val userHasStoreLicense: Boolean,
    val membershipType: String?,
    val email: String?,
    val neoLicense: Boolean,
    val isPrimeUser: Boolean,
    val license: LicenseDetails,
) {
    companion object {
        /** The account of no signed-in user: no ids, no licence. */
        @JvmStatic
        fun defaultInstance() = SettingsData(null, null, false, false, null, null, false, false, LicenseDetails(false, null, false, null, null))
    }
}

/**
 * What a pointer-input task reports a drag to (SuspendLambdaTask): its start, end, cancellation
 * and each move, in the order the drag detector takes them.
 */
interface TaskResult {
    fun onDragStart(offset: Offset)

    fun onDragEnd()

    fun onDragCancel()

    fun onDrag(change: PointerInputChange, dragAmount: Offset)
}
