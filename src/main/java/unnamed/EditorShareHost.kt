package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * What the nav bar's clicks do in the editor (NavBarEffect's host): Share hands the engine's render
 * of the open photo to the editor's export view model, which writes it and offers it in the share
 * chooser from [activity] (SuspendTask3's share, lambda 27). Its paywall requests go to the app's
 * navigation; a failed export shows the app's message.
 */
class EditorShareHost(private val activity: Activity) : NavBarHost {
    val viewModel: EditorExportViewModel by lazy {
        val component = (activity.application as LuminarApplication).generatedComponent()
        val engine = component.nativeLibProvider.get()
        val subscriptions = component.subscriptionRepository.get()
        EditorExportViewModel(
            activity, NavigatorHolder(activity), UseCaseHolder(activity), component.analyticsReporter.get(), SnackbarHost(EmittingFlow()),
            ExportState(MutableStateFlow(ExportSelection(ImageFormat.JPEG, 0.85f))),
            object : ExportRenderer() {
                override suspend fun renderImage(): RenderedImage? = engine.generateImageForExport().result?.toBitmap()
            },
            RenderWriter(component.photoFileSaver.get()),
            { subscriptions.getSubscriptionStatus(true).fold({ it.isPremium }, { false }) }, {},
            MutableStateFlow(EditorUiState(true, null)), { _, _ -> },
        ).also { model ->
            model.viewModelScope.launch {
                model.navigationEvents.collect { (activity as MainActivity).viewModel.sendDestination(it.destination) }
            }
            model.viewModelScope.launch {
                model.exported.collect { if (!it) Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show() }
            }
        }
    }

    override fun onNavBarClick(click: NavBarClick) {
        if (click == NavBarClick.SHARE) {
            CommonUtils2.launchCoroutineWithDefaults(viewModel.viewModelScope, SuspendTask3(viewModel, activity, null, 27))
        }
    }
}

/** Writes a render (a bitmap) to the cache through the photo file saver, as the settings say (JPEG at 85 without). */
class RenderWriter(@JvmField val saver: PhotoFileSaver) : ImageExporter() {
    override suspend fun writeImage(image: Any, settings: ExportSettings?, options: org.beyka.tiffbitmapfactory.TiffSaver.SaveOptions?): String {
        val chosen = settings ?: ExportSettings(ImageFormat.JPEG, 85)
        return saver.saveImage(BitmapSavableImage({ image as Bitmap }, chosen.format, chosen.quality, saver), CacheStorageStrategy())
    }
}
