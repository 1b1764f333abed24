package unnamed

import android.graphics.Bitmap
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names BackgroundTask's kinds read their targets by, joined to the members that hold them.
 */

/** Kind 0: a slider tool switched on loads its values, switched off keeps them. */
fun AdjustmentViewModel.activate() = initialize()

fun AdjustmentViewModel.deactivate() = save()

/** Kind 2: the crop screen's engine, which renders its preview picture at a size. */
val SelectorHandle.loader: CropEditor get() = editor

@Suppress("UNUSED_PARAMETER")
suspend fun CropEditor.loadPreview(maxWidth: Int, maxHeight: Int, force: Boolean): Bitmap? = generateImage(maxWidth, maxHeight)

/** Kind 2: the crop the screen shows. */
val CropViewModel.parametersState get() = cropState

/** Kinds 2 and 9: a rendered image is a bitmap already. */
@Suppress("UnusedReceiverParameter")
fun ChipStyles.toBitmap(image: RenderedImage): Bitmap = image

/** Kinds 4 and 5: a state's value set, as StateFlow's own updateState(null, value) sets it. */
@Suppress("UNUSED_PARAMETER")
fun <T> MutableStateFlow<T>.setState(expected: Any?, value: T) {
    this.value = value
}

private val licenseFlows = WeakHashMap<LicenseViewModel, MutableStateFlow<Boolean>>()

/** Kind 4: the last availability value seen; the licence check restarts when it turns true. */
val LicenseViewModel.licenseFlow: MutableStateFlow<Boolean>
    get() = synchronized(licenseFlows) { licenseFlows.getOrPut(this) { MutableStateFlow(false) } }

/** Kind 5: the editor's side panel, opened or closed through the editor. */
class PanelOpenState(@JvmField val editor: EditorViewModel) {
    @Suppress("UNUSED_PARAMETER")
    fun setState(expected: Any?, open: Boolean) = editor.setPanelOpen(open)
}

val EditorViewModel.panelOpenState: PanelOpenState get() = PanelOpenState(this)

/**
 * Kind 9: the viewer's renderer as it renders the backing image: the engine's pipeline, rendering
 * at once (the viewer's previews go to the engine directly, so no preview signals a wait).
 */
class ViewerRenderSource(@JvmField val viewer: ShowOriginalViewModel) {
    val renderer: ImageRenderer
        get() = object : ImageRenderer by NativeImageRenderer((viewer.imageSource.session as ImageSession).engine) {
            override suspend fun renderBackingImage(forceRendering: Boolean): RenderedImage? =
                (viewer.imageSource.session as ImageSession).engine.generateBackingImage()?.toBitmap()
        }
}

val ShowOriginalViewModel.renderSource: ViewerRenderSource get() = ViewerRenderSource(this)

/** Kind 9: the backing image the viewer draws. */
val ShowOriginalViewModel.bitmap get() = imageFrame

/** Kind 10: the skin tool's defects switch, as the engine's parameter. */
val SkinEffectViewModel.parameters: ImageSource get() = skinRemoveUpdater

val ParameterStoreSource.updater: ChannelHolder get() = editor

/** Kind 10: builds the engine's parameter of a tool value. */
object ToolValueFactory {
    @JvmField val shared = ToolValueFactory

    fun of(value: Float): EffectParameter = SkinDefectsTool.parameter.entryOf(value)
}
