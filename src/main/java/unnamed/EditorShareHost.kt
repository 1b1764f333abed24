package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * What the nav bar's clicks do in the editor (NavBarEffect's host): its export button opens the export
 * sheet ([Sheet]: MultiLambda 8). The sheet's Share hands the engine's render of the open photo to the
 * editor's export view model, which writes it and offers it in the share chooser from [activity]
 * (SuspendTask3's share, lambda 27); its More shows the format, the size and Done, which asks for the
 * file to write (SuspendTask2 21, named img_ and the time) and writes the render there as picked
 * (SuspendTask2 23). Its paywall requests go to the app's navigation; a failed export shows the app's
 * message. The activity's host stays while it shows ([of]).
 */
class EditorShareHost(private val activity: Activity) : NavBarHost, ScreenController {
    /** The picked format, quality and size (a fraction of the photo's) that Done writes. */
    val selection = MutableStateFlow<ExportSelection?>(ExportSelection(ImageFormat.JPEG, 0.85f))

    /** 0: no sheet; 1: the export sheet; 2: its further options. */
    val sheet = mutableIntStateOf(0)

    val viewModel: EditorExportViewModel by lazy {
        val component = (activity.application as LuminarApplication).generatedComponent()
        val engine = component.nativeLibProvider.get()
        val subscriptions = component.subscriptionRepository.get()
        EditorExportViewModel(
            activity, NavigatorHolder(activity), UseCaseHolder(activity), component.analyticsReporter.get(), SnackbarHost(EmittingFlow()),
            ExportState(selection),
            object : ExportRenderer() {
                override suspend fun renderImage(): RenderedImage? = engine.generateImageForExport().result?.toBitmap()
            },
            RenderWriter(component.photoFileSaver.get(), selection),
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
        if (click == NavBarClick.SHARE) sheet.intValue = 1
    }

    override fun listState() = LazyListState()

    override fun listItems(scope: LazyListScope) = Unit

    override fun share(context: android.content.Context) {
        sheet.intValue = 0
        CommonUtils2.launchCoroutineWithDefaults(viewModel.viewModelScope, SuspendTask3(viewModel, activity, null, 27))
    }

    override fun showMoreOptions() {
        sheet.intValue = 2
    }

    /** The export sheet while one is open: Share and More (MultiLambda 8), or the format, the size and Done. */
    @Composable
    fun Sheet() {
        val save = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("image/*")) { uri ->
            if (uri != null) CommonUtils2.launchCoroutineWithDefaults(viewModel.viewModelScope, SuspendTask2(viewModel, uri, null, 23))
        }
        if (sheet.intValue == 0) return
        Dialog(onDismissRequest = { sheet.intValue = 0 }) {
            Surface {
                Column {
                    if (sheet.intValue == 1) {
                        MultiLambda(8, this@EditorShareHost, activity).invoke(this, currentComposer, 0)
                    } else {
                        val picked = selection.collectAsState().value!!
                        ImageFormat.entries.forEach { option(it.name, it == picked.format) { selection.update { p -> p!!.copy(format = it) } } }
                        listOf(1f, 0.5f, 0.25f).forEach { option("${(it * 100).roundToInt()}%", it == picked.size) { selection.update { p -> p!!.copy(size = it) } } }
                        TextButton({
                            sheet.intValue = 0
                            CommonUtils2.launchCoroutineWithDefaults(viewModel.viewModelScope, SuspendTask2(viewModel, { name: Any? -> save.launch(name as String) }, null, 21))
                        }) { Text(stringResource(R.string.done)) }
                    }
                }
            }
        }
    }

    @Composable
    private fun option(label: String, picked: Boolean, onClick: () -> Unit) =
        Text(label, Modifier.clickable(onClick = onClick).padding(16.dp), fontWeight = if (picked) FontWeight.Bold else null)

    companion object {
        private var last: EditorShareHost? = null

        @JvmStatic
        fun of(activity: Activity): EditorShareHost = last?.takeIf { it.activity === activity } ?: EditorShareHost(activity).also { last = it }
    }
}

/**
 * Writes a render (a bitmap) to the cache through the photo file saver, as the settings say; without them, in the
 * [picked] format, quality and size (JPEG at 85, full size, without a pick).
 */
class RenderWriter(@JvmField val saver: PhotoFileSaver, private val picked: StateFlow<ExportSelection?>) : ImageExporter() {
    override suspend fun writeImage(image: Any, settings: ExportSettings?, options: org.beyka.tiffbitmapfactory.TiffSaver.SaveOptions?): String {
        val pick = picked.value.takeIf { settings == null } ?: ExportSelection(ImageFormat.JPEG, 0.85f)
        val chosen = settings ?: ExportSettings(pick.format, (pick.quality * 100).roundToInt())
        val savable = BitmapSavableImage({ image as Bitmap }, chosen.format, chosen.quality, saver)
        if (pick.size == 1f) return saver.saveImage(savable, CacheStorageStrategy())
        val bitmap = image as Bitmap
        return saver.saveResizedImage(savable, (bitmap.width * pick.size).roundToInt(), (bitmap.height * pick.size).roundToInt(), CacheStorageStrategy())
    }
}
