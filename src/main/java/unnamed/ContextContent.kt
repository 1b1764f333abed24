package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.widgets.core.action.ActionCallbackWithType
import java.io.File

/**
 * The featured-photo home-screen widget: it shows one of the gallery's most recently imported
 * edited images (its edited preview) with the app's logo; a click opens that image in the app,
 * or the image picker while the gallery has no edited image. Each widget keeps the image it shows
 * in its own state; [execute] and [update] move it to the next of those images.
 */
class ContextContent : GlanceAppWidget() {

    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // A widget placed just now shows the first featured image: its session read the widget's state before this
        // runs, so the picked image reaches it through execute's update.
        if (getAppWidgetState<Preferences>(context, id)[IMAGE_ID] == null) {
            execute(context, id)
        }
        provideContent { FeaturedPhoto() }
    }

    /** Shows the next featured image on the widget [id]. */
    suspend fun execute(context: Context, id: GlanceId) {
        pickNext(context, id)
        update(context, id)
    }

    /** Stores the featured image after the one the widget [id] shows, or none while there is none. */
    private suspend fun pickNext(context: Context, id: GlanceId) {
        val featured = featuredImages(context)
        updateAppWidgetState(context, id) { state ->
            val next = ((state[INDEX] ?: -1) + 1).let { if (featured.isEmpty()) 0 else it % featured.size }
            val image = featured.getOrNull(next)
            state[INDEX] = next
            if (image == null) {
                state.remove(IMAGE_ID)
                state.remove(IMAGE_PATH)
                state.remove(IMAGE_TIME)
            } else {
                state[IMAGE_ID] = image.id
                state[IMAGE_PATH] = image.editedPreviewPath.orEmpty()
                // A rewritten preview keeps its file's name: its time, a change of the state, has the widget read it again.
                state[IMAGE_TIME] = File(image.editedPreviewPath.orEmpty()).lastModified()
            }
        }
    }

    /** Stores the present time of the previews that the widgets [appWidgetIds] show: their update reads a rewritten one again. */
    suspend fun refresh(context: Context, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidgetState(context, GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)) { state ->
                state[IMAGE_PATH]?.let { state[IMAGE_TIME] = File(it).lastModified() }
            }
        }
    }

    /** The gallery's most recently imported edited images, with their previews' absolute paths. */
    private suspend fun featuredImages(context: Context): List<ImageThumbnail> {
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl
        val repository = component.syncSource.get().resolveDao()
        @Suppress("UNCHECKED_CAST")
        val images = DatabaseOps.perform(repository.imageDao.database, true, false, ImageListQuery(14)) as List<ImageThumbnail>
        return images.map { image ->
            image.copy(editedPreviewPath = image.editedPreviewPath?.let { repository.resolveFilePath(it) })
        }
    }

    @Composable
    private fun FeaturedPhoto() {
        val imageId = currentState(IMAGE_ID)
        val path = currentState(IMAGE_PATH)
        val bitmap = remember(path, currentState(IMAGE_TIME)) { path?.let { decodePreview(it) } }
        val parameters = if (imageId == null) {
            actionParametersOf(actionTypeKey() to ActionType.OPEN_PICKER)
        } else {
            actionParametersOf(actionTypeKey() to ActionType.OPEN_IMAGE, imageIdKey() to imageId)
        }
        Box(
            modifier = GlanceModifier
                .fillMaxSize()
                .background(Color.Black)
                .clickable(actionRunCallback<ActionCallbackWithType>(parameters)),
        ) {
            if (bitmap != null) {
                Image(
                    provider = ImageProvider(bitmap),
                    contentDescription = null,
                    modifier = GlanceModifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            Column(
                modifier = GlanceModifier.fillMaxSize().padding(12.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // The weighted spacer takes the free space above the logo.
                Spacer(GlanceModifier.defaultWeight())
                Image(
                    provider = ImageProvider(R.drawable.widget_featured_photo_logo),
                    contentDescription = null,
                    modifier = GlanceModifier.size(16.dp),
                )
            }
        }
    }

    private companion object {
        val INDEX = intPreferencesKey("featured_index")
        val IMAGE_ID = stringPreferencesKey("featured_image_id")
        val IMAGE_PATH = stringPreferencesKey("featured_image_path")
        val IMAGE_TIME = longPreferencesKey("featured_image_time")

        /** The largest side of the preview a widget shows, in pixels. */
        const val MAX_SIDE = 1024

        @Suppress("UNCHECKED_CAST")
        fun actionTypeKey() = AnalyticsKeys.ACTION_TYPE_PARAM as ActionParameters.Key<ActionType>

        @Suppress("UNCHECKED_CAST")
        fun imageIdKey() = AnalyticsKeys.IMAGE_ID_PARAM as ActionParameters.Key<String>

        /** The preview at [path], scaled down to at most [MAX_SIDE]; null when it cannot be read. */
        fun decodePreview(path: String): Bitmap? {
            if (path.isEmpty() || !File(path).exists()) {
                return null
            }
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2
            }
            return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        }
    }
}

/** Shows the next featured image on every featured-photo widget. */
suspend fun ContextContent.update(context: Context) {
    for (id in GlanceAppWidgetManager(context).getGlanceIds(ContextContent::class.java)) {
        execute(context, id)
    }
}
