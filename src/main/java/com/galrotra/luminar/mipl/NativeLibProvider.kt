/*
 * Declares the coroutine-based contract through which callers drive a native image-processing
 * library: initialising it, opening an image with a state folder, applying presets and tool or
 * effect parameters, capturing and restoring edit states, erasing areas and rendering outputs.
 * Most operations are suspend functions, so callers invoke them from coroutines, while a few quick
 * queries and setters are plain functions. Observable status is exposed through three Boolean
 * StateFlows plus an untyped event Flow that every implementation shares with its collectors.
 */
package com.galrotra.luminar.mipl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface NativeLibProvider {
    /**
     * Being a StateFlow, it always holds a current value, so a new collector receives the latest
     * flag immediately instead of waiting for the next change.
     */
    val isPresetApplied: StateFlow<Boolean>
    val isCopyAdjustmentsAvailable: StateFlow<Boolean>
    val isCustomPresetEffectActive: StateFlow<Boolean>
    /**
     * Typed as Flow<Any>, so collectors must check the runtime type of each emitted event
     * themselves.
     */
    val eventsFlow: Flow<Any>

    /**
     * Takes the same four path arguments as initMipl.
     */
    suspend fun ensureMiplInitialized(mlResourcesPath: String, cachePath: String, bundleResourcesPath: String, sharedResourcesDir: String)
    suspend fun initMipl(mlResourcesPath: String, cachePath: String, bundleResourcesPath: String, sharedResourcesDir: String)
    /**
     * The onSetupFinished callback defaults to a no-op, so callers may omit it; the status comes
     * back wrapped in NativeLibContract.MeasuredResult rather than returned bare.
     */
    suspend fun setupMipl(path: String, stateFolderPath: String, onSetupFinished: () -> Unit = { }): NativeLibContract.MeasuredResult<jSetupStatus>
    /**
     * Unlike setupMipl, this returns the jSetupStatus directly, with no callback parameter and no
     * MeasuredResult wrapper.
     */
    suspend fun setupMiplQuick(path: String, stateFolderPath: String): jSetupStatus

    // ================================================================================================================
    // Preset
    // ================================================================================================================
    suspend fun setPreset(presetInfo: jPresetInfo, amount: Float) // apply preset
    suspend fun setPresetAmount(amount: Float)
    suspend fun resetPreset(resetEffectsParameters: Boolean)
    suspend fun getCurrentPreset(): jPresetSettings
    suspend fun saveAsCustomPreset(presetInfo: jPresetInfo)
    /**
     * Not a suspend function, so it can be called outside a coroutine, unlike the other preset
     * operations.
     */
    fun isSavedCustomPresetApplied(): Boolean

    // ================================================================================================================
    // State
    // ================================================================================================================
    suspend fun isImageEdited(): Boolean
    /**
     * Plain function, so it can be queried without suspending, unlike isImageEdited.
     */
    fun isImageWithStateOpen(): Boolean
    /**
     * Accepts a null stateID and always returns a non-null String.
     */
    suspend fun captureState(stateID: String?): String
    suspend fun saveEditState(stateFolderPath: String, resourcesPath: String): List<String>
    /**
     * Reports its outcome as a Boolean rather than throwing through the signature, as undo, redo
     * and reset do below.
     */
    suspend fun restoreCapturedState(stateID: String): Boolean
    suspend fun revertToOriginal()
    suspend fun undoImageChange(): Boolean
    suspend fun redoImageChange(): Boolean
    suspend fun resetImageChange(): Boolean

    // ================================================================================================================
    // Edit Mode
    // ================================================================================================================
    suspend fun enterEditingMode(mode: jEditingMode)
    suspend fun exitEditingMode(mode: jEditingMode)

    // ================================================================================================================
    // Tool Params
    // ================================================================================================================
    suspend fun setToolParameterValue(effectID: String, paramName: String, value: Float)
    suspend fun setToolParameterData(effectID: String, paramName: String, data: Any?)
    suspend fun deleteToolParameter(effectID: String, paramName: String)
    /**
     * The refresh flag defaults to false, and the result is nullable, so callers must handle a
     * null map as well as a map keyed by String whose values are lists of jParameter.
     */
    fun getEditedParameters(isNeedToRefresh: Boolean = false): Map<String, List<jParameter>>?
    suspend fun copyEditAdjustments(statePath: String)
    suspend fun pasteEditAdjustments()

    // ================================================================================================================
    // Effect Params
    // ================================================================================================================
    suspend fun setFilterParameterPath(effectID: String, paramName: String, path: String)
    /**
     * The amount is a nullable Float, so null is a valid argument here, unlike
     * setToolParameterValue.
     */
    suspend fun setFilterParameterAmount(effectID: String, paramName: String, value: Float?)
    suspend fun setSkyParameterPath(effectID: String, paramName: String, path: String)

    // ================================================================================================================
    // Things
    // ================================================================================================================
    suspend fun isSkyDetected(): Boolean
    suspend fun isFaceDetected(): Boolean
    suspend fun isBodyDetected(): Boolean
    suspend fun isSkinDetected(): Boolean
    suspend fun setCropParameters(params: jCropDescription)
    suspend fun getCropParameters(): jCropDescription?
    suspend fun getOriginalImageSize(): jSize
    /**
     * Both validity and initialisation checks are plain functions, usable from non-coroutine code.
     */
    fun isMiplValid(): Boolean
    fun isMiplInit(): Boolean
    suspend fun updateImageRect(size: jSize, rect: jRect)
    suspend fun updateBackingImageRect(size: jSize, rect: jRect)
    suspend fun getMetadata(): jImageMetadata?
    fun isRawPhoto(): Boolean
    fun setImageSizeLimits(maxImageSize: Int, maxHDRImageSize: Int)
    fun setIsSupportUhdr(supportUhdr: Boolean)
    fun setSharedResDir(path: String)

    // ================================================================================================================
    // Gen Erase
    // ================================================================================================================
    suspend fun addEraseArea(mask: jEraseMask, restoreCrop: Boolean?): jEImageInpaintStatus
    suspend fun wasEraseApplied(): Boolean
    /**
     * Shares the same mask and restoreCrop arguments as addEraseArea; the returned
     * jGenEraseRequest carries a valid field that callers can inspect.
     */
    suspend fun formGenEraseRequest(mask: jEraseMask, restoreCrop: Boolean?): jGenEraseRequest
    suspend fun applyGenEraseResult(imagePath: String)

    // ================================================================================================================
    // Generation
    // ================================================================================================================
    suspend fun generateImage(isOriginal: Boolean = false): jRenderResult?
    suspend fun generateImageForExport(): NativeLibContract.MeasuredResult<jRenderResult?>
    /**
     * Takes the output width and height as Ints, and the result is nullable, so callers must
     * handle a null render.
     */
    suspend fun generateImageWithoutCrop(width: Int, height: Int): jRenderResult?
    suspend fun generateAspectFitThumbnail(presetInfo: jPresetInfo, boundsSize: jSize): Pair<ByteArray, jSize>?
    suspend fun generateBackingImage(): jRenderResult?
    suspend fun generateThumbnail(minSide: Int, isEdited: Boolean): String?
    suspend fun generateThumbnailBatchBase64(minSides: IntArray, imagePath: String): jThumbnailBatchBase64?
    suspend fun generateLightDepthMap(size: jSize): ByteArray?
    suspend fun sendUpdatePhotoEvent()
    suspend fun sendUpdatePhotoSizeEvent()
    /**
     * Takes an array of image paths and returns a non-null jHdrResult, although the metadata
     * inside that result may still be null.
     */
    suspend fun generateHDRImageData(paths: Array<String>): jHdrResult

    // ================================================================================================================
    // Others
    // ================================================================================================================
    fun setupSentry(callback: SentryLogCallback)
}
