// Stand-in for the MIPL engine, libmipl.so, which is not in the tree: a Robolectric shadow of the external funs of
// the mipl package's NativeLib, for runs under Robolectric (registered with shadows= in
// robolectric.properties, with ShadowNativeLibCompanion). It is no renderer: it opens the image given to setup
// and reports its real size and EXIF metadata; it keeps the parameters, preset, crop, modes and states it is given
// and answers them back; renders are the image decoded, flipped, cropped, turned and scaled as asked (RGBA bytes), without
// the effects but the develop exposure (a channel gain) and contrast (away from mid grey), the vignette (edges) and enhance (a lift), the atmosphere (fog a lift, golden hour and foliage a red and a green tint), the details (an unsharp mask), the bokeh (a blur by each pixel's depth from the focus distance), the black-and-white mixer (a grey of weighted channels), the LUT effect's .cube table and saturation and vibrance; erase fills the masked pixels (the mask lying over the image as rendered, its crop included) from their surroundings; generative erase takes the result image as
// given; HDR averages the exposures; nothing is detected (there is no detection model here) but a sky, which is the
// clearly blue pixels, and the sky replacement's texture takes their place in renders, and skin, which is there when a
// tenth of the pixels pass a common skin-tone rule (R>95, G>40, B>20, R>G, R>B, R-G>15); a face and a body are there
// when skin is (the same plain rule), and the face and body tools' parameters lighten the skin pixels in renders;
// the depth volume's parameters (light depth, relight) lighten every pixel.
package com.galrotra.luminar.mipl.shadows

import com.galrotra.luminar.mipl.SentryLogCallback
import com.galrotra.luminar.mipl.jCropDescription
import com.galrotra.luminar.mipl.jEditingMode
import com.galrotra.luminar.mipl.jEraseMask
import com.galrotra.luminar.mipl.jGenEraseRequest
import com.galrotra.luminar.mipl.jHdrResult
import com.galrotra.luminar.mipl.jHdrSettings
import com.galrotra.luminar.mipl.jImageMetadata
import com.galrotra.luminar.mipl.jMiplContext
import com.galrotra.luminar.mipl.jParameter
import com.galrotra.luminar.mipl.jPresetInfo
import com.galrotra.luminar.mipl.jPresetSettings
import com.galrotra.luminar.mipl.jPreviewContext
import com.galrotra.luminar.mipl.jRect
import com.galrotra.luminar.mipl.jRenderResult
import com.galrotra.luminar.mipl.jSize
import com.galrotra.luminar.mipl.jSizeF
import com.galrotra.luminar.mipl.jThumbnailBatchBase64
import java.io.File
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "com.galrotra.luminar.mipl.NativeLib", isInAndroidSdk = false)
class ShadowNativeLib {
    /** One parameter as set: a value, or data (a path, a curve, ...). */
    private class Param(val value: Float, val data: Any?)

    /** The edits that states, presets and copy/paste carry. */
    private class Edits(
        val params: LinkedHashMap<String, LinkedHashMap<String, Param>> = LinkedHashMap(),
        var preset: jPresetInfo? = null,
        var presetAmount: Float = 0f,
        var presetDefaultAmount: Float = 0f,
        var crop: jCropDescription? = null,
    ) {
        fun copy() = Edits(
            LinkedHashMap(params.mapValuesTo(LinkedHashMap()) { LinkedHashMap(it.value) }),
            preset, presetAmount, presetDefaultAmount, crop,
        )

        fun isEmpty() = params.values.all { it.isEmpty() } && preset == null && crop == null
    }

    private class Snapshot(val edits: Edits, val modifications: List<Pixels>, val position: Int)

    private var context: jMiplContext? = null
    private var sharedResourceFolder: String? = null
    private var sentryLogCallback: SentryLogCallback? = null
    private var processorCreated = false
    private var image: OpenedImage? = null
    private var edits = Edits()
    private var copiedEdits: Edits? = null
    private val modes = LinkedHashSet<jEditingMode>()
    private var previewContext: jPreviewContext? = null
    private var lowContext: jPreviewContext? = null
    /** Erase results in order; the first [position] of them are applied. */
    private val modifications = ArrayList<Pixels>()
    private var position = 0
    /** Erase results discarded, the last one last: undoing a discard brings it back, until an erase is added. */
    private val discarded = ArrayList<Pixels>()
    private val states = HashMap<String, Snapshot>()
    private var perfLogStart = 0L

    // --- engine and image

    @Implementation
    @Synchronized
    fun miplInit(ctx: jMiplContext): Short {
        context = ctx
        return 0
    }

    @Implementation
    @Synchronized
    fun isMiplInitialized(): Boolean = context != null

    @Implementation
    @Synchronized
    fun setSharedResourceFolder(folderPath: String) {
        sharedResourceFolder = folderPath
    }

    @Implementation
    @Synchronized
    fun setSentryLogCallBack(callback: SentryLogCallback) {
        sentryLogCallback = callback
    }

    /** Starts a new processor: the previous image and its edits are dropped. */
    @Implementation
    @Synchronized
    fun createProcessor() {
        processorCreated = true
        image = null
        edits = Edits()
        modes.clear()
        previewContext = null
        lowContext = null
        modifications.clear()
        discarded.clear()
        position = 0
    }

    /** 0 when opened, 1 when the file can't be had, 2 when it is no image this stand-in can read. */
    @Implementation
    @Synchronized
    fun iSetup(path: String, maxImageSide: Int, stateFolderPath: String, imageGUID: String): Int {
        if (!processorCreated) return 1
        if (!File(path).isFile) {
            sentryLogCallback?.log(JSONObject().put("event", "setup_failed").put("reason", "no file").put("path", path).toString(), 3)
            return 1
        }
        val opened = MiplImages.open(path, maxImageSide) ?: run {
            sentryLogCallback?.log(JSONObject().put("event", "setup_failed").put("reason", "unreadable").put("path", path).toString(), 3)
            return 2
        }
        image = opened
        if (stateFolderPath.isNotEmpty()) loadState(File(stateFolderPath))
        return 0
    }

    @Implementation
    fun startPreprocessing() {
    }

    @Implementation
    @Synchronized
    fun isValid(): Boolean = image != null

    @Implementation
    @Synchronized
    fun isRaw(): Boolean = image?.let { MiplImages.isRaw(it.path) } ?: false

    @Implementation
    @Synchronized
    fun getImageMetadata(): jImageMetadata? = image?.metadata

    @Implementation
    @Synchronized
    fun getCanvasSize(): jSize? = image?.let { jSize(it.width, it.height) }

    @Implementation
    @Synchronized
    fun isEdited(): Boolean = !edits.isEmpty() || position > 0

    @Implementation
    @Synchronized
    fun enterMode(mode: jEditingMode) {
        modes.add(mode)
    }

    @Implementation
    @Synchronized
    fun exitMode(mode: jEditingMode) {
        modes.remove(mode)
    }

    /** There is no detection model here: a face, and a body, is there when skin is (a tenth of the pixels skin-toned). */
    @Implementation
    fun hasFace(): Boolean = hasSkin()

    @Implementation
    fun hasBody(): Boolean = hasSkin()

    @Implementation
    fun hasSky(): Boolean = image?.pixels?.argb?.any { isSky(it) } == true

    /** A sky pixel, as this stand-in tells it: a clearly blue one. */
    /** [c] moved by [amount] of the way toward white (toward black when negative). */
    private fun lift(c: Int, amount: Float) = (c and 0xFF000000.toInt()) or (0..2).fold(0) { acc, k ->
        val v = (c shr (8 * k)) and 0xFF
        acc or ((v + (if (amount > 0) 255 - v else v) * amount).toInt().coerceIn(0, 255) shl (8 * k))
    }

    private fun isSky(c: Int) = (c and 0xFF) > ((c shr 16) and 0xFF) + 40 && (c and 0xFF) > ((c shr 8) and 0xFF) + 40

    @Implementation
    fun hasSkin(): Boolean = image?.pixels?.argb?.let { px -> px.count { isSkin(it) } * 10 >= px.size && px.isNotEmpty() } == true

    /** A skin pixel, as this stand-in tells it: one a common skin-tone rule passes. */
    private fun isSkin(c: Int): Boolean {
        val r = (c shr 16) and 0xFF
        val g = (c shr 8) and 0xFF
        val b = c and 0xFF
        return r > 95 && g > 40 && b > 20 && r > g && r > b && r - g > 15
    }

    @Implementation
    @Synchronized
    fun startPerfLog() {
        perfLogStart = System.nanoTime()
    }

    @Implementation
    @Synchronized
    fun endPerfLog(): String {
        if (perfLogStart == 0L) return ""
        val ms = (System.nanoTime() - perfLogStart) / 1_000_000
        perfLogStart = 0L
        return "total: $ms ms"
    }

    // --- parameters, presets, crop

    @Implementation
    @Synchronized
    fun setParameterValue(effectID: String, paramName: String, value: Float, data: Any?) {
        edits.params.getOrPut(effectID) { LinkedHashMap() }[paramName] = Param(value, data)
    }

    @Implementation
    @Synchronized
    fun deleteParameter(effectID: String, paramName: String) {
        val effect = edits.params[effectID] ?: return
        effect.remove(paramName)
        if (effect.isEmpty()) edits.params.remove(effectID)
    }

    /** The parameters that were set; a parameter that was never set counts 0 as its default. */
    @Implementation
    @Synchronized
    fun getEditParameters(): Map<String, List<jParameter>> {
        return edits.params.mapValues { (_, effect) ->
            effect.map { (name, p) ->
                jParameter(name, minOf(0f, p.value), maxOf(0f, p.value), 0f, p.value, false, p.value != 0f || p.data != null, p.data)
            }
        }
    }

    @Implementation
    @Synchronized
    fun loadPreset(presetInfo: jPresetInfo, amount: Float) {
        edits.preset = presetInfo
        edits.presetAmount = amount
        edits.presetDefaultAmount = amount
        // A preset this engine wrote (createPreset) carries parameters; they are applied.
        readEdits(presetFile(presetInfo.path))?.let { saved -> edits.params.putAll(saved.params) }
    }

    @Implementation
    @Synchronized
    fun setAmountForCurrentPresets(amount: Float) {
        edits.presetAmount = amount
    }

    @Implementation
    @Synchronized
    fun resetPresets(resetEffectsParameters: Boolean) {
        edits.preset = null
        edits.presetAmount = 0f
        edits.presetDefaultAmount = 0f
        if (resetEffectsParameters) edits.params.clear()
    }

    /** Writes the current parameters as a preset file at the preset's path, and makes it the current preset. */
    @Implementation
    @Synchronized
    fun createPreset(presetInfo: jPresetInfo) {
        val file = presetFile(presetInfo.path)
        file.parentFile?.mkdirs()
        file.writeText(editsJson(edits).toString())
        edits.preset = presetInfo
    }

    @Implementation
    @Synchronized
    fun getCurrentPresetSettings(): jPresetSettings {
        return jPresetSettings(edits.preset ?: jPresetInfo("", emptyMap(), ""), edits.presetAmount, edits.presetDefaultAmount)
    }

    @Implementation
    @Synchronized
    fun getCropDescription(): jCropDescription? = edits.crop

    @Implementation
    @Synchronized
    fun setCropDescription(cropDescription: jCropDescription?) {
        edits.crop = cropDescription
    }

    @Implementation
    @Synchronized
    fun copyAdjustments(stateFolderPath: String) {
        copiedEdits = if (stateFolderPath.isEmpty()) edits.copy() else readEdits(File(stateFolderPath, STATE_FILE))
    }

    @Implementation
    @Synchronized
    fun pasteAdjustments() {
        val copied = copiedEdits ?: return
        val crop = edits.crop
        edits = copied.copy().also { it.crop = crop }
    }

    // --- states

    /** Keeps the edits under the id (a new id for an empty one) and answers the id. */
    @Implementation
    @Synchronized
    fun storeState(stateID: String): String {
        val id = stateID.ifEmpty { UUID.randomUUID().toString() }
        states[id] = Snapshot(edits.copy(), ArrayList(modifications), position)
        return id
    }

    @Implementation
    @Synchronized
    fun restoreState(stateID: String): Boolean {
        val snapshot = states[stateID] ?: return false
        edits = snapshot.edits.copy()
        modifications.clear()
        modifications.addAll(snapshot.modifications)
        position = snapshot.position
        return true
    }

    /** Writes the edits (and the erased image, if any) into the folder and answers the files written. */
    @Implementation
    @Synchronized
    fun saveState(stateFolderPath: String): ArrayList<String> {
        val folder = File(stateFolderPath)
        folder.mkdirs()
        val written = ArrayList<String>()
        File(folder, STATE_FILE).also { it.writeText(editsJson(edits).toString()) }.let { written.add(it.path) }
        current()?.takeIf { position > 0 }?.let { pixels ->
            val file = File(folder, MODIFIED_FILE)
            javax.imageio.ImageIO.write(pixels.toImage(), "png", file)
            written.add(file.path)
        }
        return written
    }

    private fun loadState(folder: File) {
        readEdits(File(folder, STATE_FILE))?.let { edits = it }
        val modified = File(folder, MODIFIED_FILE)
        val base = image ?: return
        if (modified.isFile) {
            MiplImages.open(modified.path, 0)?.let {
                modifications.add(it.pixels.scale(base.pixels.width, base.pixels.height))
                position = 1
            }
        }
    }

    // --- renders

    @Implementation
    @Synchronized
    fun setContext(context: jPreviewContext) {
        previewContext = context
    }

    @Implementation
    @Synchronized
    fun setLowContext(context: jPreviewContext) {
        lowContext = context
    }

    /** preview true renders the image as opened, false with its edits. */
    @Implementation
    @Synchronized
    fun generateHighResolution(preview: Boolean): jRenderResult? = render(previewContext, preview)

    @Implementation
    @Synchronized
    fun generateLowResolution(preview: Boolean): jRenderResult? = render(lowContext, preview)

    /** The whole edited image, at the size asked or at full size. */
    @Implementation
    @Synchronized
    fun generateDataForExport(size: jSize?): jRenderResult? {
        val canvas = canvas(original = false, cropped = true) ?: return null
        val out = if (size != null && size.width > 0 && size.height > 0) canvas.scale(size.width, size.height) else canvas
        return jRenderResult(jRect(0, 0, canvas.width, canvas.height), jSize(out.width, out.height), out.rgba(), false, null)
    }

    /** The edited image without its crop, unturned and unflipped (the crop screen turns and flips it), fitted into the size. */
    @Implementation
    @Synchronized
    fun generateDataWithoutCrop(size: jSize): jRenderResult {
        val canvas = canvas(original = false, cropped = false) ?: Pixels(1, 1)
        val out = fit(canvas, size.width, size.height)
        return jRenderResult(jRect(0, 0, canvas.width, canvas.height), jSize(out.width, out.height), out.rgba(), false, null)
    }

    /** The edited image at the size, as RGBA bytes (the preset's look is not drawn). */
    @Implementation
    @Synchronized
    fun generateThumbnail(presetInfo: jPresetInfo, size: jSize): ByteArray {
        val canvas = canvas(original = false, cropped = true) ?: return ByteArray(0)
        return canvas.scale(maxOf(1, size.width), maxOf(1, size.height)).rgba()
    }

    /** A JPEG, base64, whose shorter side is minSide and longer side at most maxSize. */
    @Implementation
    @Synchronized
    fun generateThumbnailBase64(minSide: Int, maxSize: Int, preview: Boolean, jpegQuality: Int, limitJpegSize: Float): String {
        val canvas = canvas(original = preview, cropped = !preview) ?: return ""
        return thumbnail(canvas, minSide, maxSize).jpegBase64(jpegQuality)
    }

    /** Opens another image file and answers its metadata and a thumbnail for each of minSides. */
    @Implementation
    fun generateThumbnailBatchBase64(imagePath: String, minSides: IntArray, maxSize: Int, jpegQuality: Int, limitJpegSize: Float): jThumbnailBatchBase64 {
        if (!File(imagePath).isFile) return jThumbnailBatchBase64(null, ArrayList(), 1)
        val opened = MiplImages.open(imagePath, maxSize) ?: return jThumbnailBatchBase64(null, ArrayList(), 2)
        val thumbnails = minSides.mapTo(ArrayList()) { thumbnail(opened.pixels, it, maxSize).jpegBase64(jpegQuality) }
        return jThumbnailBatchBase64(opened.metadata, thumbnails, 0)
    }

    /** One depth byte per pixel: the image's luminance at the size. */
    @Implementation
    @Synchronized
    fun getDefaultDepthMapPreview(size: jSize): ByteArray? {
        if (size.width <= 0 || size.height <= 0) return null
        return canvas(original = false, cropped = true)?.scale(size.width, size.height)?.luminance()
    }

    // --- erase and its history

    /** 0 when the masked pixels were filled from their surroundings, 1 for an empty or unfit mask. */
    @Implementation
    @Synchronized
    fun iAddErase(mask: jEraseMask, restoreCrop: Boolean?): Int {
        val source = current() ?: return 1
        val covered = maskAt(mask, source.width, source.height) ?: return 1
        addModification(inpaint(source, covered))
        return 0
    }

    @Implementation
    @Synchronized
    fun createGenEraseRequest(mask: jEraseMask, restoreCrop: Boolean?): jGenEraseRequest {
        val source = current() ?: return jGenEraseRequest("", "", false)
        val covered = maskAt(mask, source.width, source.height) ?: return jGenEraseRequest("", "", false)
        val maskImage = Pixels(source.width, source.height, IntArray(covered.size) { if (covered[it]) -1 else 0xFF000000.toInt() })
        return jGenEraseRequest(source.jpegBase64(90), maskImage.pngBase64(), true)
    }

    /** Takes the generated image as the next erase result. */
    @Implementation
    @Synchronized
    fun addGenErase(imagePath: String) {
        val source = current() ?: return
        val result = MiplImages.open(imagePath, 0) ?: return
        addModification(result.pixels.scale(source.width, source.height))
    }

    @Implementation
    @Synchronized
    fun eraseWasApplied(): Boolean = position > 0

    /** Takes back the last discard (its result is applied again), else the last applied erase result. */
    @Implementation
    @Synchronized
    fun undoModifiedImageData(): Boolean {
        if (discarded.isNotEmpty()) {
            val result = discarded.removeAt(discarded.size - 1)
            while (modifications.size > position) modifications.removeAt(modifications.size - 1)
            modifications.add(result)
            position = modifications.size
            return true
        }
        if (position == 0) return false
        position--
        return true
    }

    @Implementation
    @Synchronized
    fun redoModifiedImageData(): Boolean {
        if (position == modifications.size) return false
        position++
        return true
    }

    /** Drops the last applied erase result (and those undone after it), kept for [undoModifiedImageData]. */
    @Implementation
    @Synchronized
    fun discardLastModifiedImageData(): Boolean {
        if (position == 0) return false
        discarded.add(modifications[position - 1])
        while (modifications.size >= position) modifications.removeAt(modifications.size - 1)
        position--
        return true
    }

    @Implementation
    @Synchronized
    fun resetModifiedImageData(): Boolean {
        val had = modifications.isNotEmpty()
        modifications.clear()
        discarded.clear()
        position = 0
        return had
    }

    // --- HDR

    /** The exposures, each scaled to the first one's size, averaged pixel by pixel; the first one's metadata. */
    @Implementation
    fun makeHDR(inputPaths: Array<String>, settings: jHdrSettings): jHdrResult {
        val opened = inputPaths.mapNotNull { MiplImages.open(it, settings.maxImageSide) }
        val first = opened.firstOrNull() ?: return jHdrResult(jSize(0, 0), ByteArray(0), null)
        val w = first.pixels.width
        val h = first.pixels.height
        val layers = opened.map { it.pixels.scale(w, h) }
        val out = Pixels(w, h)
        for (i in out.argb.indices) {
            var r = 0; var g = 0; var b = 0
            for (layer in layers) {
                val p = layer.argb[i]
                r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            val n = layers.size
            out.argb[i] = (0xFF shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
        return jHdrResult(jSize(w, h), out.rgba(), first.metadata)
    }

    // --- helpers

    /** The working pixels: as opened, or with the applied erase results. */
    private fun current(): Pixels? {
        val base = image ?: return null
        return if (position > 0) modifications[position - 1] else base.pixels
    }

    private fun addModification(pixels: Pixels) {
        discarded.clear()
        while (modifications.size > position) modifications.removeAt(modifications.size - 1)
        modifications.add(pixels)
        position = modifications.size
    }

    /** The image to render, with the crop (in image pixels) and flips applied when asked. */
    private fun canvas(original: Boolean, cropped: Boolean): Pixels? {
        val opened = image ?: return null
        var pixels = (if (original) opened.pixels else current()) ?: return null
        // The develop tool's exposure (-100..100) scales the edited image's channels, by 2 at 100 and by 1/2 at -100.
        val gain = Math.pow(2.0, (edits.params["MIPLDevelopCommonEffectID"]?.get("Exposure")?.value ?: 0f) / 100.0)
        if (!original && gain != 1.0) pixels = pixels.let { p -> Pixels(p.width, p.height, IntArray(p.argb.size) { i ->
            val c = p.argb[i]
            (c and 0xFF000000.toInt()) or (0..2).fold(0) { acc, k -> acc or (minOf(255, (((c shr (8 * k)) and 0xFF) * gain).toInt()) shl (8 * k)) }
        }) }
        // The develop tool's contrast (-100..100) pushes each channel away from mid grey (128), by the value in hundredths.
        val contrast = (edits.params["MIPLDevelopCommonEffectID"]?.get("Contrast")?.value ?: 0f) / 100.0
        if (!original && contrast != 0.0) pixels = pixels.let { p -> Pixels(p.width, p.height, IntArray(p.argb.size) { i ->
            val c = p.argb[i]
            (c and 0xFF000000.toInt()) or (0..2).fold(0) { acc, k -> acc or ((((c shr (8 * k)) and 0xFF) + (((c shr (8 * k)) and 0xFF) - 128) * contrast).toInt().coerceIn(0, 255) shl (8 * k)) }
        }) }
        // The develop tool's saturation and vibrance (-100..100, summed) push each channel away from the pixel's grey, by the sum in hundredths.
        val colourful = listOf("Saturation", "Vibrance").sumOf { (edits.params["MIPLDevelopCommonEffectID"]?.get(it)?.value ?: 0f).toDouble() } / 100.0
        if (!original && colourful != 0.0) pixels = pixels.let { p -> Pixels(p.width, p.height, IntArray(p.argb.size) { i ->
            val c = p.argb[i]
            val grey = (0..2).sumOf { k -> (c shr (8 * k)) and 0xFF } / 3.0
            (c and 0xFF000000.toInt()) or (0..2).fold(0) { acc, k -> acc or ((((c shr (8 * k)) and 0xFF) + (((c shr (8 * k)) and 0xFF) - grey) * colourful).toInt().coerceIn(0, 255) shl (8 * k)) }
        }) }
        // The develop tool's Temperature and Tint (-100..100) move red up and blue down, and green down, by a quarter of 255 at 100.
        val warmth = listOf("Temperature", "Tint").map { (edits.params["MIPLDevelopCommonEffectID"]?.get(it)?.value ?: 0f) * 0.64f }
        if (!original && warmth.any { it != 0f }) pixels = pixels.let { p -> Pixels(p.width, p.height, IntArray(p.argb.size) { i ->
            val c = p.argb[i]
            (c and 0xFF000000.toInt()) or (0..2).fold(0) { acc, k -> acc or ((((c shr (8 * k)) and 0xFF) + listOf(-warmth[0], -warmth[1], warmth[0])[k]).toInt().coerceIn(0, 255) shl (8 * k)) }
        }) }
        // The black-and-white mixer, when Enabled, turns each pixel grey: its channels' mean, less each colour's darkening
        // (l<Colour>, -50..0, in hundredths) of how much of that colour the pixel holds (red: R over the larger of G and B,
        // yellow: the smaller of R and G over B, and so on).
        val mixer = edits.params["MIPLBWChannels_v1_Effect"]
        if (!original && mixer?.get("Enabled")?.value == 1f) pixels = pixels.let { p -> Pixels(p.width, p.height, IntArray(p.argb.size) { i ->
            val (r, g, b) = listOf(16, 8, 0).map { (p.argb[i] shr it) and 0xFF }
            val colours = mapOf("Red" to r - maxOf(g, b), "Yellow" to minOf(r, g) - b, "Green" to g - maxOf(r, b),
                "Cyan" to minOf(g, b) - r, "Blue" to b - maxOf(r, g), "Magenta" to minOf(r, b) - g)
            val grey = (r + g + b) / 3.0 + colours.entries.sumOf { (name, held) -> (mixer["l$name"]?.value ?: 0f) / 100.0 * maxOf(0, held) }
            (p.argb[i] and 0xFF000000.toInt()) or (grey.toInt().coerceIn(0, 255) * 0x010101)
        }) }
        // The details tool's amounts (small, medium, large details and sharpen) and the structure's Amount, summed, push each
        // channel away from the mean of its 3x3 neighbourhood, by the sum in hundredths; the bokeh's blur Amount (0..100) pulls
        // it toward the mean of the neighbourhood's part that its Shape (circle, hexagon, heart, star) covers, row by row, on a
        // pixel by how far its depth (its luminance, as the depth map gives it) lies from the FocusDistance (0..100, half way
        // unless set): twice that distance, at most all of it.
        val detail = ((edits.params["MIPLDetailsEffect"]?.values?.sumOf { it.value.toDouble() } ?: 0.0) + (edits.params["MIPLStructureEffect"]?.get("Amount")?.value ?: 0f)) / 100.0
        val blur = (edits.params["MIPLBokehEffect"]?.get("Amount")?.value ?: 0f) / 100.0
        val focus = (edits.params["MIPLBokehEffect"]?.get("FocusDistance")?.value ?: 50f) / 100.0
        val shape = listOf("XXXXXXXXX", ".XXXXXXX.", "X.XXXX.X.", ".X.XXX.X.")[(edits.params["MIPLBokehEffect"]?.get("Shape")?.value ?: 0f).toInt().coerceIn(0, 3)]
        if (!original && (detail != 0.0 || blur != 0.0)) pixels = pixels.let { p -> val depth = p.luminance(); Pixels(p.width, p.height, IntArray(p.argb.size) { i ->
            val x = i % p.width
            val y = i / p.width
            val around = (-1..1).flatMap { dy -> (-1..1).map { dx -> p[(x + dx).coerceIn(0, p.width - 1), (y + dy).coerceIn(0, p.height - 1)] } }
            val covered = around.filterIndexed { j, _ -> shape[j] == 'X' }
            val blurred = blur * minOf(1.0, 2 * Math.abs((depth[i].toInt() and 0xFF) / 255.0 - focus))
            (p.argb[i] and 0xFF000000.toInt()) or (0..2).fold(0) { acc, k ->
                val c = (p.argb[i] shr (8 * k)) and 0xFF
                val mean = around.sumOf { (it shr (8 * k)) and 0xFF } / 9.0
                val shaped = covered.sumOf { (it shr (8 * k)) and 0xFF } / covered.size.toDouble()
                acc or ((c + (c - mean) * detail - (c - shaped) * blurred).toInt().coerceIn(0, 255) shl (8 * k))
            }
        }) }
        // The curves tool's RGB curve (its data: the point count, then each point's x and y, 0..1) maps every channel, straight
        // between the points.
        val curve = (edits.params["MIPLCurveEffect"]?.get("RGB")?.data as? FloatArray)?.let { d -> (0 until d[0].toInt()).map { d[1 + 2 * it] to d[2 + 2 * it] } }
        if (!original && curve != null && curve.size > 1) pixels = pixels.let { p -> Pixels(p.width, p.height, IntArray(p.argb.size) { i ->
            (p.argb[i] and 0xFF000000.toInt()) or (0..2).fold(0) { acc, k ->
                val x = ((p.argb[i] shr (8 * k)) and 0xFF) / 255f
                val j = curve.indexOfFirst { it.first >= x }.coerceIn(1, curve.size - 1)
                val (x0, y0) = curve[j - 1]
                val (x1, y1) = curve[j]
                acc or (Math.round((y0 + (y1 - y0) * ((x - x0) / maxOf(x1 - x0, 1e-6f)).coerceIn(0f, 1f)) * 255).coerceIn(0, 255) shl (8 * k))
            }
        }) }
        // The LUT effect's .cube file (its Texture) mixed in by its Amount (0..1), each pixel looked up at the table's nearest entry.
        val lut = edits.params["MIPLLUTMappingEffect"]
        val table = (lut?.get("Texture")?.data as? String)?.let(::File)?.takeIf { it.isFile }?.readLines()
            ?.filter { it.trim().firstOrNull()?.let { c -> c.isDigit() || c == '.' } == true }?.map { l -> l.trim().split(Regex("\\s+")).map(String::toFloat) }
        val amount = lut?.get("Amount")?.value ?: 1f
        if (!original && !table.isNullOrEmpty()) pixels = pixels.let { p -> Pixels(p.width, p.height, IntArray(p.argb.size) { i ->
            val c = p.argb[i]
            val n = Math.round(Math.cbrt(table.size.toDouble())).toInt()
            fun at(k: Int) = Math.round(((c shr (8 * k)) and 0xFF) / 255f * (n - 1))
            val entry = table[at(2) + n * at(1) + n * n * at(0)]
            (c and 0xFF000000.toInt()) or (0..2).fold(0) { acc, k ->
                val v = ((c shr (8 * k)) and 0xFF) * (1 - amount) + entry[2 - k] * 255 * amount
                acc or (v.toInt().coerceIn(0, 255) shl (8 * k))
            }
        }) }
        // The face and body tools' parameters (all summed, in hundredths) lighten the skin pixels toward white, the depth
        // volume's (light depth and relight, all summed, in hundredths) every pixel, by a quarter of their sum.
        val retouch = listOf("MIPLFaceEffect", "MIPLBodyEffect").sumOf { e -> edits.params[e]?.values?.sumOf { it.value.toDouble() } ?: 0.0 } / 100.0
        val volume = (edits.params["MIPLDepthVolumeEffect"]?.values?.sumOf { it.value.toDouble() } ?: 0.0) / 400.0
        if (!original && (retouch != 0.0 || volume != 0.0)) pixels = pixels.let { p -> Pixels(p.width, p.height, IntArray(p.argb.size) { i ->
            val c = p.argb[i]
            val lift = volume + (if (isSkin(c)) retouch / 2 else 0.0)
            (c and 0xFF000000.toInt()) or (0..2).fold(0) { acc, k -> acc or ((((c shr (8 * k)) and 0xFF) + (255 - ((c shr (8 * k)) and 0xFF)) * lift).toInt().coerceIn(0, 255) shl (8 * k)) }
        }) }
        // The sky replacement's texture (its path), scaled to the image, takes the place of the sky pixels; its Brightness
        // (in hundredths) moves them toward white, or toward black when negative.
        val sky = (edits.params["MIPLSkyReplacementEffect"]?.get("Texture")?.data as? String)?.let { MiplImages.open(it, 0) }
        val skyLift = (edits.params["MIPLSkyReplacementEffect"]?.get("Brightness")?.value ?: 0f) / 100f
        if (!original && sky != null) pixels = pixels.let { p -> val t = sky.pixels.scale(p.width, p.height)
            Pixels(p.width, p.height, IntArray(p.argb.size) { i -> if (isSky(p.argb[i])) lift(t.argb[i], skyLift) else p.argb[i] }) }
        // The vignette's Amount (-100..100, in hundredths) moves the pixels toward white (toward black when negative) by their
        // squared distance from the centre (half of it at the corners); the enhance's Amount (0..100) lifts every pixel by a thousandth of it.
        val vignette = (edits.params["MIPLVignetteEffect"]?.get("Amount")?.value ?: 0f) / 100f
        val enhance = (edits.params["MIPLEnhanceEffect"]?.get("Amount")?.value ?: 0f) / 1000f
        if (!original && (vignette != 0f || enhance != 0f)) pixels = pixels.let { p -> Pixels(p.width, p.height, IntArray(p.argb.size) { i ->
            val dx = (i % p.width) * 2f / p.width - 1f
            val dy = (i / p.width) * 2f / p.height - 1f
            lift(p.argb[i], enhance + vignette * (dx * dx + dy * dy) / 4)
        }) }
        // The atmosphere's fog (FogUpper, 0..1) moves every pixel toward white by half its weight, its dehaze (FogLower) toward
        // black likewise; golden hour (GoldenAmount) and foliage (GreenAmount) move the red and the green toward 255 by a fifth of theirs.
        val atmosphere = edits.params["MIPLAtmosphereEffect"]?.mapValues { it.value.value } ?: emptyMap()
        if (!original && atmosphere.values.any { it != 0f }) pixels = pixels.let { p -> Pixels(p.width, p.height, IntArray(p.argb.size) { i ->
            val c = lift(p.argb[i], ((atmosphere["FogUpper"] ?: 0f) - (atmosphere["FogLower"] ?: 0f)) / 2)
            c + (((255 - ((c shr 16) and 0xFF)) * (atmosphere["GoldenAmount"] ?: 0f) / 5).toInt() shl 16) + (((255 - ((c shr 8) and 0xFF)) * (atmosphere["GreenAmount"] ?: 0f) / 5).toInt() shl 8)
        }) }
        return if (!original && cropped) applyCrop(pixels, opened) else pixels
    }

    /**
     * The crop applied as the crop screen's picture is made: flipped on the image's own axes, then turned by the crop's
     * quarter turns (clockwise when positive). The rect has the turned size, placed about its centre in the unturned
     * image, at its scale: its region there is the rect turned about that centre. Only moves pixels.
     */
    private fun applyCrop(source: Pixels, opened: OpenedImage): Pixels {
        val crop = edits.crop ?: return source
        var pixels = source.flip(crop.flipH, crop.flipV)
        val r = crop.cropRect
        if (r.width > 0 && r.height > 0) {
            val quarters = Math.round(crop.rotation / (Math.PI / 2)).toInt()
            val (w, h) = if (quarters % 2 != 0) r.height to r.width else r.width to r.height
            val sx = pixels.width.toFloat() / opened.width
            val sy = pixels.height.toFloat() / opened.height
            pixels = pixels.crop(((r.x + (r.width - w) / 2f) * sx).toInt(), ((r.y + (r.height - h) / 2f) * sy).toInt(), maxOf(1, (w * sx).toInt()), maxOf(1, (h * sy).toInt())).rotate(90 * quarters)
        }
        return pixels
    }

    /** The context's region of the image (in full-size pixels), at the context's size; the whole image without one. */
    private fun render(context: jPreviewContext?, original: Boolean): jRenderResult? {
        val opened = image ?: return null
        val canvas = canvas(original, cropped = true) ?: return null
        if (context == null || context.size.width <= 0 || context.size.height <= 0) {
            return jRenderResult(jRect(0, 0, canvas.width, canvas.height), jSize(canvas.width, canvas.height), canvas.rgba(), false, null)
        }
        val roi = context.roi
        val crop = edits.crop?.cropRect?.takeIf { !original && it.width > 0 && it.height > 0 }
        val fullW = crop?.width ?: opened.width
        val fullH = crop?.height ?: opened.height
        val sx = canvas.width.toFloat() / fullW
        val sy = canvas.height.toFloat() / fullH
        val region = if (roi.width > 0 && roi.height > 0) {
            canvas.crop((roi.x * sx).toInt(), (roi.y * sy).toInt(), maxOf(1, (roi.width * sx).toInt()), maxOf(1, (roi.height * sy).toInt()))
        } else canvas
        val out = region.scale(context.size.width, context.size.height)
        return jRenderResult(roi, jSize(out.width, out.height), out.rgba(), false, null)
    }

    private fun fit(pixels: Pixels, maxWidth: Int, maxHeight: Int): Pixels {
        if (maxWidth <= 0 || maxHeight <= 0) return pixels
        val scale = minOf(maxWidth.toFloat() / pixels.width, maxHeight.toFloat() / pixels.height)
        return pixels.scale(maxOf(1, (pixels.width * scale).toInt()), maxOf(1, (pixels.height * scale).toInt()))
    }

    private fun thumbnail(pixels: Pixels, minSide: Int, maxSize: Int): Pixels {
        var scale = minSide.toFloat() / minOf(pixels.width, pixels.height)
        if (maxSize > 0 && maxOf(pixels.width, pixels.height) * scale > maxSize) scale = maxSize.toFloat() / maxOf(pixels.width, pixels.height)
        return pixels.scale(maxOf(1, (pixels.width * scale).toInt()), maxOf(1, (pixels.height * scale).toInt()))
    }

    /**
     * Which pixels of a width x height image the mask (one coverage byte per pixel, scaled) covers; null when none.
     * The mask lies over the image as rendered, with its crop: each pixel is covered where it lands there, and the
     * pixels outside the crop are not.
     */
    private fun maskAt(mask: jEraseMask, width: Int, height: Int): BooleanArray? {
        val mw = mask.size.width
        val mh = mask.size.height
        val opened = image ?: return null
        if (mw <= 0 || mh <= 0 || mask.rawData.size < mw * mh) return null
        val at = applyCrop(Pixels(width, height, IntArray(width * height) { it }), opened)
        val covered = BooleanArray(width * height)
        for (j in at.argb.indices) {
            if (mask.rawData[(j / at.width * mh / at.height) * mw + (j % at.width * mw / at.width)].toInt() != 0) covered[at.argb[j]] = true
        }
        return if (covered.any { it }) covered else null
    }

    /** Fills the covered pixels from the outside in, each with the mean of its filled neighbours. */
    private fun inpaint(source: Pixels, covered: BooleanArray): Pixels {
        val out = Pixels(source.width, source.height, source.argb.copyOf())
        val open = covered.copyOf()
        var left = open.count { it }
        while (left > 0) {
            val filled = ArrayList<Int>()
            for (i in open.indices) {
                if (!open[i]) continue
                val x = i % out.width
                val y = i / out.width
                var r = 0; var g = 0; var b = 0; var n = 0
                for (dy in -1..1) for (dx in -1..1) {
                    val nx = x + dx
                    val ny = y + dy
                    if ((dx == 0 && dy == 0) || nx < 0 || ny < 0 || nx >= out.width || ny >= out.height) continue
                    val j = ny * out.width + nx
                    if (open[j]) continue
                    val p = out.argb[j]
                    r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF; n++
                }
                if (n > 0) {
                    out.argb[i] = (0xFF shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
                    filled.add(i)
                }
            }
            if (filled.isEmpty()) break
            for (i in filled) open[i] = false
            left -= filled.size
        }
        return out
    }

    private fun editsJson(edits: Edits): JSONObject {
        val params = JSONObject()
        for ((effect, values) in edits.params) {
            val effectJson = JSONObject()
            for ((name, p) in values) {
                val pJson = JSONObject().put("value", p.value.toDouble())
                when (val data = p.data) {
                    is String -> pJson.put("data", data)
                    is FloatArray -> pJson.put("floats", JSONArray(data.map { it.toDouble() }))
                }
                effectJson.put(name, pJson)
            }
            params.put(effect, effectJson)
        }
        val json = JSONObject().put("params", params)
        edits.preset?.let { json.put("preset", JSONObject().put("path", it.path).put("name", it.name).put("resources", JSONObject(it.mappedResources))) }
        json.put("presetAmount", edits.presetAmount.toDouble()).put("presetDefaultAmount", edits.presetDefaultAmount.toDouble())
        edits.crop?.let { c ->
            json.put("crop", JSONObject().put("rotation", c.rotation.toDouble()).put("x", c.cropRect.x).put("y", c.cropRect.y)
                .put("width", c.cropRect.width).put("height", c.cropRect.height).put("ratioWidth", c.ratio.width.toDouble())
                .put("ratioHeight", c.ratio.height.toDouble()).put("flipH", c.flipH).put("flipV", c.flipV))
        }
        return json
    }

    /** The edits of a file this engine wrote; null for any other file. */
    /** A preset's file: the path itself, or for a preset folder (as the app makes them) a file in it. */
    private fun presetFile(path: String): File = File(path).let { if (it.isDirectory) File(it, "preset.json") else it }

    private fun readEdits(file: File): Edits? {
        val json = runCatching { JSONObject(file.readText()) }.getOrNull() ?: return null
        val params = json.optJSONObject("params") ?: return null
        val edits = Edits()
        for (effect in params.keys()) {
            val effectJson = params.getJSONObject(effect)
            val values = LinkedHashMap<String, Param>()
            for (name in effectJson.keys()) {
                val p = effectJson.getJSONObject(name)
                val floats = p.optJSONArray("floats")
                val data: Any? = when {
                    p.has("data") -> p.getString("data")
                    floats != null -> FloatArray(floats.length()) { floats.getDouble(it).toFloat() }
                    else -> null
                }
                values[name] = Param(p.getDouble("value").toFloat(), data)
            }
            edits.params[effect] = values
        }
        json.optJSONObject("preset")?.let { p ->
            val resources = p.optJSONObject("resources")
            val mapped = resources?.keys()?.asSequence()?.associateWith { resources.getString(it) } ?: emptyMap()
            edits.preset = jPresetInfo(p.getString("path"), mapped, p.getString("name"))
        }
        edits.presetAmount = json.optDouble("presetAmount", 0.0).toFloat()
        edits.presetDefaultAmount = json.optDouble("presetDefaultAmount", 0.0).toFloat()
        json.optJSONObject("crop")?.let { c ->
            edits.crop = jCropDescription(
                c.getDouble("rotation").toFloat(),
                jRect(c.getInt("x"), c.getInt("y"), c.getInt("width"), c.getInt("height")),
                jSizeF(c.getDouble("ratioWidth").toFloat(), c.getDouble("ratioHeight").toFloat()),
                c.getBoolean("flipH"),
                c.getBoolean("flipV"),
            )
        }
        return edits
    }

    private companion object {
        const val STATE_FILE = "mipl_state.json"
        const val MODIFIED_FILE = "mipl_modified.png"
    }
}

/** Stand-in for loading libmipl.so: the engine is ShadowNativeLib, so there is no library to load. */
@Implements(className = "com.galrotra.luminar.mipl.NativeLib\$Companion", isInAndroidSdk = false)
class ShadowNativeLibCompanion {
    @Implementation
    fun ensureLibraryLoaded() {
    }
}
