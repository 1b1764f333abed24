/*
 * Wraps a native image-processing engine behind NativeLibProvider. It loads the native libraries,
 * initialises the engine, opens an image, and renders previews, exports, thumbnails and HDR
 * results. It also applies parameter edits, presets, crops, erase areas and saved states. Most
 * native work is moved onto the single-thread renderDispatcher, and a subset of calls also take
 * nativeCallMutex. Kotlin-side state (preset, custom-effect and copy flags exposed as StateFlows,
 * cached edit parameters, the raw flag) is refreshed by setupMipl and by the edit methods, which
 * then emit events on eventsFlow so collectors can re-read it. The engine must be initialised
 * (ensureMiplInitialized or initMipl) before setupMipl opens an image, and an image must be set up
 * before the render and edit calls.
 */
package com.galrotra.luminar.mipl

import com.galrotra.luminar.mipl.NativeLibContract.Event
import io.sentry.android.core.k0
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors
import unnamed.l12
import unnamed.ro4
import unnamed.zd7

/**
 * Keeps per-image state that mirrors the native processor; the zd7 wrapper is resolved with get()
 * only after a successful setup, or when an event batch asks for detections to start.
 */
class NativeLib constructor(
    private val imageDetectionTrigger: zd7<ImageDetectionTrigger>,
) : NativeLibProvider {

    /**
     * Loader job for the current high-resolution render; generateImage cancels and joins it both
     * before launching a new one and after the render returns.
     */
    private var loaderJob: Job? = null
    /**
     * Null means the raw flag is not yet known; isRawPhoto() fills it lazily, and a successful
     * setupMipl overwrites it.
     */
    private var isRawPhoto: Boolean? = null
    /**
     * Set by saveAsCustomPreset and cleared by a successful setupMipl; isSavedCustomPresetApplied
     * combines it with the preset flag.
     */
    private var isCustomPresetSaved: Boolean = false
    /**
     * True when the last successful setupMipl received a non-empty stateFolderPath.
     */
    private var isStatefulImageOpen: Boolean = false
    /**
     * Cache of the native edit parameters, null until the first refresh; it is refreshed at setup
     * and before each event batch sent by sendUpdateParametersEvent.
     */
    private var currentEditParameters: Map<String, List<jParameter>>? = null
    /**
     * Read only when initMipl builds the native context, so setIsSupportUhdr has an effect only if
     * it is called before initialisation.
     */
    private var supportUHDR: Boolean = false
    /**
     * Passed as the maximum image side to each setup; both limits stay at 4096 until
     * setImageSizeLimits changes them.
     */
    private var maxImageSize: Int = 4096
    /**
     * Passed into jHdrSettings on each generateHDRImageData call.
     */
    private var maxHDRImageSize: Int = 4096
    /**
     * Read and written only while nativeCallMutex is held, so the log callback is handed to native
     * code at most once per instance.
     */
    private var isSentryLogCallbackRegistered: Boolean = false
    /**
     * Written by setupSentry on the caller's thread and read later inside a coroutine or in
     * initMipl; volatile makes the write visible to those readers.
     */
    @Volatile
    private var sentryLogCallback: SentryLogCallback? = null

    /**
     * Set to true by setPreset and saveAsCustomPreset, or from a non-empty native preset name
     * after setup, paste or restore; cleared by reset, revert and any parameter edit.
     */
    private val _isPresetApplied = MutableStateFlow(false)
    /**
     * Set to true by parameter edits, paste and stateful setup; cleared by reset with effects,
     * revert and saving a custom preset.
     */
    private val _isCustomPresetEffectActive = MutableStateFlow(false)
    /**
     * Exposed as isCopyAdjustmentsAvailable; it follows the custom-effect flag, but setPreset also
     * sets it and saveAsCustomPreset leaves it unchanged.
     */
    private val _isCopyAdjustmentsActive = MutableStateFlow(false)
    /**
     * Used for the loader job in generateImage and for the deferred callback registration in
     * setupSentry.
     */
    private val scope = CoroutineScope(l12.a + ro4.f())
    /**
     * With no replay and one extra buffer slot, emit suspends only when a subscriber lags; events
     * emitted while nothing is collecting are dropped.
     */
    internal val _events = MutableSharedFlow<NativeLibContract.Event>(extraBufferCapacity = 1)
    override val eventsFlow: SharedFlow<NativeLibContract.Event>
        get() = _events
    override val isCopyAdjustmentsAvailable: StateFlow<Boolean>
        get() = _isCopyAdjustmentsActive
    override val isCustomPresetEffectActive: StateFlow<Boolean>
        get() = _isCustomPresetEffectActive
    override val isPresetApplied: StateFlow<Boolean>
        get() = _isPresetApplied

    /**
     * A single-thread executor, so blocks run through withContext(renderDispatcher) never execute
     * native code in parallel with each other, although they may interleave at suspension points.
     */
    private val renderDispatcher: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Serialises a subset of native calls, including some made off renderDispatcher (canvas size,
     * export, erase). Mutex is not reentrant, so code holding it must not call a method that locks
     * it again.
     */
    private val nativeCallMutex = Mutex()

    /**
     * Checks outside the lock first; initMipl checks again under the lock, so concurrent callers
     * initialise the engine only once.
     */
    override suspend fun ensureMiplInitialized(
        mlResourcesPath: String,
        cachePath: String,
        bundleResourcesPath: String,
        sharedResourcesDir: String,
    ) {
        ensureLibraryLoaded()
        if (!isMiplInitialized()) {
            initMipl(mlResourcesPath, cachePath, bundleResourcesPath, sharedResourcesDir)
        }
    }

    override fun isMiplInit(): Boolean = isMiplInitialized()

    /**
     * The && short-circuits, so isValid() is never called on an engine that is not initialised;
     * many getters below return null or false when this is false.
     */
    override fun isMiplValid(): Boolean = isMiplInitialized() && isValid()

    /**
     * Starts the native perf log and then delegates, so the log also covers the block's own work.
     */
    private inline fun <T> measurePerformance(
        isSuccessful: (T) -> Boolean,
        block: () -> T,
    ): NativeLibContract.MeasuredResult<T> {
        startPerfLog()
        return collectPerformanceLog(isSuccessful, block)
    }

    // Ends the native perf log started earlier; the log is kept only for a successful result.
    private inline fun <T> collectPerformanceLog(
        isSuccessful: (T) -> Boolean,
        block: () -> T,
    ): NativeLibContract.MeasuredResult<T> {
        // The block is inlined, so it may suspend; setupMipl's block takes the mutex. On an
        // exception the log is still closed, its text is discarded, and the error is rethrown.
        val result = try {
            block()
        } catch (e: Throwable) {
            endPerfLog()
            throw e
        }
        // The log is closed even for a failed result; for example, a non-OK setup status or a
        // blank log yields a null perfLog.
        val perfLog = endPerfLog()
        return NativeLibContract.MeasuredResult(
            result,
            perfLog.takeIf { isSuccessful(result) && it.isNotBlank() },
        )
    }

    /**
     * Loads the libraries before taking the lock, then checks initialisation again under the lock.
     */
    override suspend fun initMipl(
        mlResourcesPath: String,
        cachePath: String,
        bundleResourcesPath: String,
        sharedResourcesDir: String,
    ) {
        ensureLibraryLoaded()
        nativeCallMutex.withLock {
            if (!isMiplInitialized()) {
                miplInit(
                    jMiplContext(
                        mlResourcesPath,
                        "",
                        cachePath,
                        bundleResourcesPath,
                        sharedResourcesDir,
                        "",
                        supportUHDR,
                    )
                )
            }
            // Runs even when the engine was already initialised, so a callback stored by
            // setupSentry before initialisation is attached here.
            registerSentryLogCallbackIfNeeded()
        }
    }

    /**
     * Calls native code directly on the caller's thread; saveEditState calls it on
     * renderDispatcher just before saving.
     */
    override fun setSharedResDir(path: String) {
        setSharedResourceFolder(path)
    }

    override suspend fun getOriginalImageSize(): jSize {
        // A null native canvas size is reported as 0x0.
        return nativeCallMutex.withLock { getCanvasSize() ?: jSize(0, 0) }
    }

    /**
     * Only stores the limits: maxImageSize takes effect at the next setup and maxHDRImageSize at
     * the next HDR call.
     */
    override fun setImageSizeLimits(maxImageSize: Int, maxHDRImageSize: Int) {
        this.maxImageSize = maxImageSize
        this.maxHDRImageSize = maxHDRImageSize
    }

    override suspend fun generateImageForExport(): NativeLibContract.MeasuredResult<jRenderResult?> =
        nativeCallMutex.withLock {
            measurePerformance(
                isSuccessful = { render -> render != null },
            ) {
                // A null size is passed to the export render; a result with a negative width or
                // height (say -1x0) becomes null, so it counts as unsuccessful and its perf log is
                // dropped, while zero sizes pass.
                generateDataForExport(null)?.takeIf { render -> render.size.width >= 0 && render.size.height >= 0 }
            }
        }

    /**
     * Sets the preview context that the next generateImage renders with.
     */
    override suspend fun updateImageRect(size: jSize, rect: jRect) {
        setContext(jPreviewContext(size, rect))
    }

    /**
     * Runs entirely on renderDispatcher; the result is captured in a local because the withContext
     * block returns Unit.
     */
    override suspend fun generateImage(isOriginal: Boolean): jRenderResult? {
        var renderResult: jRenderResult? = null

        withContext(renderDispatcher) {
            // Waits for any earlier loader to finish cancelling before a new one starts.
            loaderJob?.cancelAndJoin()

            loaderJob = scope.launch {
                generateImageLoader()
            }

            nativeCallMutex.withLock {
                // isOriginal is passed as the native call's only argument.
                renderResult = generateHighResolution(isOriginal)
            }

            // Stops the loader before ProcessingComplete is emitted, so collectors see the event
            // only after the loader has ended.
            loaderJob?.cancelAndJoin()

            _events.emit(NativeLibContract.Event.ProcessingComplete)
        }

        return renderResult
    }

    /**
     * Sets the low-resolution context used by generateBackingImage.
     */
    override suspend fun updateBackingImageRect(size: jSize, rect: jRect) {
        setLowContext(jPreviewContext(size, rect))
    }

    /**
     * Renders the low-resolution image on renderDispatcher under the lock, always with false as
     * the argument.
     */
    override suspend fun generateBackingImage(): jRenderResult? {
        var result: jRenderResult? = null
        withContext(renderDispatcher) {
            nativeCallMutex.withLock {
                result = generateLowResolution(false)
            }
        }
        return result
    }

    // Runs alongside the full-resolution render and is cancelled once the render is done.
    private fun generateImageLoader() {
    }

    /**
     * Runs on renderDispatcher inside collectPerformanceLog. A log is kept only for OK, and the
     * status is returned for every outcome.
     */
    override suspend fun setupMipl(
        path: String,
        stateFolderPath: String,
        onSetupFinished: () -> Unit,
    ): NativeLibContract.MeasuredResult<jSetupStatus> =
        withContext(renderDispatcher) {
            collectPerformanceLog(isSuccessful = { status -> status == jSetupStatus.OK }) {
                val setupStatus = nativeCallMutex.withLock {
                    // Processor creation happens under the lock before the log starts, so the log
                    // covers setup and, on the OK path, everything up to the end of the block.
                    createProcessor()
                    startPerfLog()
                    setup(path, maxImageSide = maxImageSize, stateFolderPath = stateFolderPath)
                }

                // Invoked on the render thread for any status, outside the lock and before
                // preprocessing begins.
                onSetupFinished()

                // Any status other than OK returns at once without touching the cached fields or
                // flows.
                if (setupStatus == jSetupStatus.OK) {
                    startPreprocessing()
                    isRawPhoto = isRaw()
                    refreshEditParameters()
                    // Previous detections are reset before new ones start, and this happens after
                    // the raw flag and edit parameters have been refreshed.
                    val trigger = imageDetectionTrigger.get()
                    trigger.resetDetections()
                    trigger.startNeededDetections()
                    // The first high-resolution render runs under the lock and its result is
                    // discarded.
                    nativeCallMutex.withLock {
                        generateHighResolution(false)
                    }
                    // getCurrentPreset re-enters renderDispatcher; since the block is already on
                    // that thread, no thread switch is needed.
                    _isPresetApplied.value = getCurrentPreset().currentPresetInfo.name.isNotEmpty()
                    // A non-empty state folder marks an image opened with saved state, and it
                    // enables both the custom-effect and copy flags.
                    val hasImageState = stateFolderPath.isNotEmpty()
                    isStatefulImageOpen = hasImageState
                    _isCustomPresetEffectActive.value = hasImageState
                    _isCopyAdjustmentsActive.value = hasImageState
                    isCustomPresetSaved = false
                }

                setupStatus
            }
        }

    /**
     * Does the same creation and setup as setupMipl but skips preprocessing, caches, detections,
     * flags, the callback and the perf log.
     */
    override suspend fun setupMiplQuick(path: String, stateFolderPath: String): jSetupStatus {
        return withContext(renderDispatcher) {
            nativeCallMutex.withLock {
                createProcessor()
                setup(path, maxImageSide = maxImageSize, stateFolderPath = stateFolderPath)
            }
        }
    }

    /**
     * imageGUID takes its declared default, and the native integer is mapped with
     * jSetupStatus.fromInt.
     */
    private fun setup(path: String, maxImageSide: Int, stateFolderPath: String = ""): jSetupStatus {
        val status = iSetup(path, maxImageSide, stateFolderPath)
        return jSetupStatus.fromInt(status)
    }

    private fun refreshEditParameters() {
        currentEditParameters = getEditParameters()
    }

    /**
     * Returns the cached map, which is null until a refresh has run; it refreshes first only when
     * asked.
     */
    override fun getEditedParameters(isNeedToRefresh: Boolean): Map<String, List<jParameter>>? {
        if (isNeedToRefresh) refreshEditParameters()

        return currentEditParameters
    }

    /**
     * Flags are updated and any applied preset is removed before the value is set. No event is
     * emitted here.
     */
    override suspend fun setToolParameterValue(
        effectID: String,
        paramName: String,
        value: Float,
    ) {
        onEditParameterApplied()

        withContext(renderDispatcher) {
            setParameterValue(effectID, paramName, value, null)
        }
    }

    /**
     * Sends 0.0F as the value alongside the data object.
     */
    override suspend fun setToolParameterData(
        effectID: String,
        paramName: String,
        data: Any?,
    ) {
        onEditParameterApplied()

        withContext(renderDispatcher) {
            setParameterValue(effectID, paramName, 0.0F, data)
        }
    }

    override suspend fun sendUpdatePhotoEvent() {
        _events.emit(Event.UpdatePhoto)
    }

    override suspend fun sendUpdatePhotoSizeEvent() {
        _events.emit(Event.UpdatePhotoSize)
    }

    /**
     * Refreshes the cache first so collectors that read getEditedParameters(false) after an event
     * see the new values; the events are then emitted in list order.
     */
    private suspend fun sendUpdateParametersEvent(
        events: List<Event>,
        isStartNeededDetections: Boolean = false,
    ) {
        refreshEditParameters()

        if (isStartNeededDetections) {
            imageDetectionTrigger.get().startNeededDetections()
        }

        events.forEach {
            _events.emit(it)
        }
    }

    /**
     * Returns null unless the engine is valid. The native preview flag is the inverse of isEdited,
     * so isEdited = false sends true.
     */
    override suspend fun generateThumbnail(minSide: Int, isEdited: Boolean): String? {
        return withContext(renderDispatcher) {
            if (!isMiplValid()) return@withContext null

            generateThumbnailBase64(
                minSide,
                DEFAULT_THUMBNAIL_MAX_SIZE,
                !isEdited,
                DEFAULT_THUMBNAIL_QUALITY,
                DEFAULT_THUMBNAIL_LIMIT_SIZE,
            )
        }
    }

    /**
     * Checks only initialisation, not isValid(), and passes the given imagePath to the native
     * call.
     */
    override suspend fun generateThumbnailBatchBase64(
        minSides: IntArray,
        imagePath: String,
    ): jThumbnailBatchBase64? {
        return withContext(renderDispatcher) {
            if (!isMiplInitialized()) return@withContext null

            generateThumbnailBatchBase64(
                imagePath,
                minSides,
                DEFAULT_THUMBNAIL_MAX_SIZE,
                DEFAULT_THUMBNAIL_QUALITY,
                DEFAULT_THUMBNAIL_LIMIT_SIZE,
            )
        }
    }

    /**
     * When nothing is cached, it computes isValid() && isRaw() and caches the answer; a false
     * computed on an invalid engine stays cached until a successful setupMipl replaces it.
     */
    override fun isRawPhoto(): Boolean = isRawPhoto ?: (isValid() && isRaw()).also { isRawPhoto = it }

    /**
     * After pasting, the preset flag follows the native preset name, both effect flags become
     * true, and the refresh starts detections before the events are emitted.
     */
    override suspend fun pasteEditAdjustments() {
        withContext(renderDispatcher) {
            pasteAdjustments()

            _isPresetApplied.value = getCurrentPreset().currentPresetInfo.name.isNotEmpty()
            _isCustomPresetEffectActive.value = true
            _isCopyAdjustmentsActive.value = true

            sendUpdateParametersEvent(
                listOf(
                    Event.UpdateAllEditedParameters,
                    Event.UpdatePhoto,
                ),
                isStartNeededDetections = true,
            )
        }
    }

    /**
     * The preset flag is cleared before the thread switch; only a reset with effects also clears
     * the other two flags and emits the effect and tool events.
     */
    override suspend fun resetPreset(resetEffectsParameters: Boolean) {
        _isPresetApplied.value = false

        withContext(renderDispatcher) {
            resetPresets(resetEffectsParameters)

            if (resetEffectsParameters) {
                _isCustomPresetEffectActive.value = false
                _isCopyAdjustmentsActive.value = false

                sendUpdateParametersEvent(
                    listOf(
                        Event.UpdateEffectParameters,
                        Event.UpdateToolParameters,
                    ),
                )
            }
        }
    }

    /**
     * Changes only the native amount; it emits no event and changes no flag.
     */
    override suspend fun setPresetAmount(amount: Float) {
        withContext(renderDispatcher) {
            setAmountForCurrentPresets(amount)
        }
    }

    override fun isImageWithStateOpen(): Boolean {
        return isStatefulImageOpen
    }

    override suspend fun getMetadata(): jImageMetadata? {
        if (!isMiplValid()) return null
        return getImageMetadata()
    }

    /**
     * Holds the lock but stays on the caller's dispatcher.
     */
    override suspend fun applyGenEraseResult(imagePath: String) {
        nativeCallMutex.withLock {
            addGenErase(imagePath)
        }
    }

    /**
     * Called by every parameter setter and by deleteToolParameter before the native change, so an
     * applied preset is removed before the edit lands.
     */
    private suspend fun onEditParameterApplied() {
        _isCustomPresetEffectActive.value = true
        _isCopyAdjustmentsActive.value = true

        resetPresetOnParameterApplied()
    }

    private suspend fun resetPresetOnParameterApplied() {
        // Returns early when no preset is applied, so ordinary edits do no extra work.
        if (!_isPresetApplied.value) return

        _isPresetApplied.value = false
        // resetPreset(false) emits nothing itself, so the preset update event is sent on the next
        // line after the cache refresh.
        resetPreset(false)
        sendUpdateParametersEvent(listOf(NativeLibContract.Event.UpdatePresetParameters))
    }

    override suspend fun setCropParameters(params: jCropDescription) {
        setCropDescription(params)
    }

    override suspend fun getCropParameters(): jCropDescription? {
        if (!isMiplValid()) return null
        return getCropDescription()
    }

    override suspend fun enterEditingMode(mode: jEditingMode) {
        enterMode(mode)
    }

    override suspend fun exitEditingMode(mode: jEditingMode) {
        exitMode(mode)
    }

    /**
     * Undo, reset and redo return the native result and emit no events.
     */
    override suspend fun undoImageChange(): Boolean {
        return undoModifiedImageData()
    }

    override suspend fun resetImageChange(): Boolean {
        return discardLastModifiedImageData()
    }

    override suspend fun redoImageChange(): Boolean {
        return redoModifiedImageData()
    }

    override suspend fun isImageEdited(): Boolean {
        return withContext(renderDispatcher) {
            isEdited()
        }
    }

    /**
     * Returns null on an invalid engine; otherwise it renders the requested size on
     * renderDispatcher.
     */
    override suspend fun generateImageWithoutCrop(width: Int, height: Int): jRenderResult? {
        if (!isMiplValid()) return null
        var result: jRenderResult? = null
        withContext(renderDispatcher) {
            result = generateDataWithoutCrop(jSize(width, height))
        }
        return result
    }

    /**
     * Uses both renderDispatcher and the lock, and returns null on an invalid engine.
     */
    override suspend fun generateLightDepthMap(size: jSize): ByteArray? {
        if (!isMiplValid()) return null
        return withContext(renderDispatcher) {
            nativeCallMutex.withLock {
                getDefaultDepthMapPreview(size)
            }
        }
    }

    /**
     * The four detection checks return false on an invalid engine instead of calling native code.
     */
    override suspend fun isFaceDetected(): Boolean {
        if (!isMiplValid()) return false
        return hasFace()
    }

    override suspend fun isBodyDetected(): Boolean {
        if (!isMiplValid()) return false
        return hasBody()
    }

    override suspend fun isSkyDetected(): Boolean {
        if (!isMiplValid()) return false
        return hasSky()
    }

    override suspend fun isSkinDetected(): Boolean {
        if (!isMiplValid()) return false
        return hasSkin()
    }

    override suspend fun copyEditAdjustments(statePath: String) {
        withContext(renderDispatcher) {
            copyAdjustments(statePath)
        }
    }

    /**
     * The preset flag is re-read whatever the outcome; the edited-parameters event is sent only on
     * success.
     */
    override suspend fun restoreCapturedState(stateID: String): Boolean {
        return withContext(renderDispatcher) {
            val success = restoreState(stateID)

            _isPresetApplied.value = (getCurrentPreset().currentPresetInfo.name).isNotEmpty()

            if (success) {
                sendUpdateParametersEvent(listOf(NativeLibContract.Event.UpdateAllEditedParameters))
            }

            success
        }
    }

    /**
     * Flags are cleared first, and then presets with effects, modified image data and the crop are
     * reset on the render thread before the size and parameter events are sent.
     */
    override suspend fun revertToOriginal() {
        _isPresetApplied.value = false
        _isCustomPresetEffectActive.value = false
        _isCopyAdjustmentsActive.value = false

        withContext(renderDispatcher) {
            resetPresets(true)
            resetModifiedImageData()
            setCropDescription(null)

            sendUpdateParametersEvent(
                listOf(
                    Event.UpdatePhotoSize,
                    Event.UpdateAllEditedParameters,
                ),
            )
        }
    }

    /**
     * Both conditions must hold; for example, an edit after saving a custom preset clears the
     * preset flag, so this returns false even though the saved flag stays true.
     */
    override fun isSavedCustomPresetApplied(): Boolean {
        return isCustomPresetSaved && _isPresetApplied.value
    }

    /**
     * Both flags are set before the native load; the same amount is passed to loadPreset and then
     * applied again to the current presets, and detections start with the refresh.
     */
    override suspend fun setPreset(
        presetInfo: jPresetInfo,
        amount: Float,
    ) {
        _isPresetApplied.value = true
        _isCopyAdjustmentsActive.value = true

        withContext(renderDispatcher) {
            loadPreset(presetInfo, amount)
            setAmountForCurrentPresets(amount)

            sendUpdateParametersEvent(
                listOf(
                    Event.UpdateEffectParameters,
                    Event.UpdateToolParameters,
                ),
                isStartNeededDetections = true,
            )
        }
    }

    override suspend fun getCurrentPreset(): jPresetSettings {
        return withContext(renderDispatcher) {
            getCurrentPresetSettings()
        }
    }

    /**
     * Sizes the thumbnail from the canvas; a null canvas leaves boundsSize as the target, and the
     * target is returned with the bytes.
     */
    override suspend fun generateAspectFitThumbnail(
        presetInfo: jPresetInfo,
        boundsSize: jSize,
    ): Pair<ByteArray, jSize> {
        return withContext(renderDispatcher) {
            val canvasSize = getCanvasSize()

            val targetSize =
                canvasSize?.let {
                    calculateAspectFitSize(it, boundsSize)
                } ?: boundsSize

            val thumbnail = generateThumbnail(presetInfo, targetSize)

            thumbnail to targetSize
        }
    }

    /**
     * Scales so the shorter original side equals the shorter bound side, so the longer side may
     * exceed the bounds. For 3000x4000 in 200x300 the result is 200x266; for 4000x3000 it is
     * 266x200; a square goes through the else branch.
     */
    private fun calculateAspectFitSize(
        originalSize: jSize,
        boundsSize: jSize,
    ): jSize {
        val originalWidth = originalSize.width.toFloat()
        val originalHeight = originalSize.height.toFloat()

        val minBoundSide = minOf(boundsSize.width, boundsSize.height).toFloat()

        // A zero original side divides by zero in Float, and toInt() turns Infinity into
        // Int.MAX_VALUE and NaN (as in 0x0) into 0.
        return if (originalWidth < originalHeight) {
            jSize(
                minBoundSide.toInt(),
                (originalHeight * (minBoundSide / originalWidth)).toInt(),
            )
        } else {
            jSize(
                (originalWidth * (minBoundSide / originalHeight)).toInt(),
                minBoundSide.toInt(),
            )
        }
    }

    /**
     * Builds HDR settings from fixed arguments plus the current maxHDRImageSize, and runs the
     * merge on renderDispatcher.
     */
    override suspend fun generateHDRImageData(paths: Array<String>): jHdrResult =
        withContext(renderDispatcher) {
            makeHDR(
                paths,
                jHdrSettings(
                    true,
                    true,
                    0,
                    0,
                    true,
                    false,
                    maxHDRImageSize,
                ),
            )
        }

    /**
     * Runs under the lock on the caller's dispatcher.
     */
    override suspend fun formGenEraseRequest(
        mask: jEraseMask,
        restoreCrop: Boolean?,
    ): jGenEraseRequest =
        nativeCallMutex.withLock {
            createGenEraseRequest(mask, restoreCrop)
        }

    /**
     * The status is read under the lock; only a non-OK status emits ProcessingComplete, and it
     * does so after the lock is released.
     */
    override suspend fun addEraseArea(
        mask: jEraseMask,
        restoreCrop: Boolean?,
    ): jEImageInpaintStatus =
        nativeCallMutex.withLock {
            addErase(mask, restoreCrop)
        }.also {
            if (it != jEImageInpaintStatus.IMAGE_INPAINT_STATUS_OK) {
                _events.emit(Event.ProcessingComplete)
            }
        }

    /**
     * Maps the native integer through jEImageInpaintStatus.fromInt.
     */
    private fun NativeLib.addErase(
        mask: jEraseMask,
        restoreCrop: Boolean?,
    ): jEImageInpaintStatus {
        val status = iAddErase(mask, restoreCrop)
        return jEImageInpaintStatus.fromInt(status)
    }

    /**
     * A null ID is passed as an empty string, and the native string result is returned.
     */
    override suspend fun captureState(stateID: String?): String {
        return withContext(renderDispatcher) {
            storeState(stateID ?: "")
        }
    }

    override fun setIsSupportUhdr(supportUhdr: Boolean) {
        supportUHDR = supportUhdr
    }

    override suspend fun deleteToolParameter(effectID: String, paramName: String) {
        onEditParameterApplied()

        withContext(renderDispatcher) {
            deleteParameter(effectID, paramName)
        }
    }

    /**
     * Marks the preset as applied, clears the custom-effect flag and records the save; the copy
     * flag is left unchanged.
     */
    override suspend fun saveAsCustomPreset(presetInfo: jPresetInfo) {
        _isPresetApplied.value = true
        _isCustomPresetEffectActive.value = false

        isCustomPresetSaved = true

        withContext(renderDispatcher) {
            createPreset(presetInfo)

            sendUpdateParametersEvent(listOf(Event.UpdatePresetParameters))
        }
    }

    /**
     * A null amount is sent as 0.0F.
     */
    override suspend fun setFilterParameterAmount(
        effectID: String,
        paramName: String,
        value: Float?,
    ) {
        onEditParameterApplied()

        withContext(renderDispatcher) {
            setParameterValue(effectID, paramName, value ?: 0.0F, null)
        }
    }

    /**
     * The path travels as the data object with a 0.0F value, just as in setFilterParameterPath.
     */
    override suspend fun setSkyParameterPath(effectID: String, paramName: String, path: String) {
        onEditParameterApplied()

        withContext(renderDispatcher) {
            setParameterValue(effectID, paramName, 0.0F, path)
        }
    }

    override suspend fun setFilterParameterPath(effectID: String, paramName: String, path: String) {
        onEditParameterApplied()

        withContext(renderDispatcher) {
            setParameterValue(effectID, paramName, 0.0F, path)
        }
    }

    /**
     * Setting the resource folder and saving run back to back on the render thread; the native
     * list is returned as a List.
     */
    override suspend fun saveEditState(
        stateFolderPath: String,
        resourcesPath: String,
    ): List<String> {
        return withContext(renderDispatcher) {
            setSharedResDir(resourcesPath)
            saveState(stateFolderPath)
        }
    }

    /**
     * Stores the callback first, then registers it asynchronously only if the engine is
     * initialised; otherwise initMipl registers it later.
     */
    override fun setupSentry(callback: SentryLogCallback) {
        sentryLogCallback = callback
        scope.launch {
            ensureLibraryLoaded()
            nativeCallMutex.withLock {
                if (isMiplInitialized()) {
                    registerSentryLogCallbackIfNeeded()
                }
            }
        }
    }

    override suspend fun wasEraseApplied(): Boolean {
        return eraseWasApplied()
    }

    private fun registerSentryLogCallbackIfNeeded() {
        // The registered flag is checked first; a null callback returns without setting the flag,
        // so a later call can still register.
        if (isSentryLogCallbackRegistered) return
        val callback = sentryLogCallback ?: return
        setSentryLogCallBack(callback)
        isSentryLogCallbackRegistered = true
    }

    private external fun startPreprocessing()

    private external fun createProcessor()

    private external fun getEditParameters(): Map<String, List<jParameter>>

    private external fun isValid(): Boolean

    private external fun isRaw(): Boolean

    private external fun getImageMetadata(): jImageMetadata

    private external fun enterMode(mode: jEditingMode)

    private external fun exitMode(mode: jEditingMode)

    private external fun isEdited(): Boolean

    private external fun isUhdr(): Boolean

    private external fun setContext(context: jPreviewContext)

    private external fun setLowContext(context: jPreviewContext)

    private external fun miplInit(ctx: jMiplContext): Short

    private external fun isMiplInitialized(): Boolean

    private external fun setSharedResourceFolder(folderPath: String)

    private external fun setSentryLogCallBack(callback: SentryLogCallback)

    /**
     * Kotlin defaults on this external function mean setup callers may omit the last argument.
     */
    private external fun iSetup(
        path: String,
        maxImageSide: Int,
        stateFolderPath: String = "",
        imageGUID: String = "",
    ): Int

    private external fun hasFace(): Boolean

    private external fun hasBody(): Boolean

    private external fun hasSky(): Boolean

    private external fun hasSkin(): Boolean

    /**
     * May return null, which callers map to 0x0 or to the given bounds.
     */
    private external fun getCanvasSize(): jSize?

    private external fun generateHighResolution(preview: Boolean): jRenderResult?

    private external fun generateLowResolution(preview: Boolean): jRenderResult?

    private external fun generateDataForExport(size: jSize?): jRenderResult?

    external fun generateDataWithoutCrop(size: jSize): jRenderResult

    private external fun generateThumbnail(
        presetInfo: jPresetInfo,
        size: jSize,
    ): ByteArray

    private external fun getCurrentPresetSettings(): jPresetSettings

    private external fun getDefaultDepthMapPreview(size: jSize): ByteArray?

    private external fun discardLastModifiedImageData(): Boolean

    private external fun undoModifiedImageData(): Boolean

    private external fun redoModifiedImageData(): Boolean

    private external fun resetModifiedImageData(): Boolean

    private external fun createPreset(presetInfo: jPresetInfo)

    private external fun setAmountForCurrentPresets(amount: Float)

    private external fun loadPreset(
        presetInfo: jPresetInfo,
        amount: Float,
    )

    private external fun resetPresets(resetEffectsParameters: Boolean)

    external fun setParameterValue(
        effectID: String,
        paramName: String,
        value: Float,
        data: Any?,
    )

    external fun deleteParameter(effectID: String, paramName: String)

    private external fun getCropDescription(): jCropDescription?

    private external fun setCropDescription(cropDescription: jCropDescription?)

    private external fun getAutoHorizonAngle(): Float

    private external fun getAutoCropRect(aspectX: Float, aspectY: Float): jRectF?

    private external fun obtainAutoDevelopParameters(): Map<String, List<jParameter>>

    private external fun isMonochrome(): Boolean

    private external fun getIntermediateDepthVolumeData(size: jSize): ByteArray?

    private external fun storeState(stateID: String): String

    private external fun restoreState(stateID: String): Boolean

    private external fun copyAdjustments(stateFolderPath: String = "")

    private external fun pasteAdjustments()

    private external fun generateThumbnailBase64(
        minSide: Int,
        maxSize: Int,
        preview: Boolean,
        jpegQuality: Int,
        limitJpegSize: Float,
    ): String

    private external fun generateThumbnailBatchBase64(
        imagePath: String,
        minSides: IntArray,
        maxSize: Int,
        jpegQuality: Int,
        limitJpegSize: Float,
    ): jThumbnailBatchBase64

    private external fun iAddErase(
        mask: jEraseMask,
        restoreCrop: Boolean?,
    ): Int

    private external fun addGenErase(imagePath: String)

    private external fun eraseWasApplied(): Boolean

    private external fun createGenEraseRequest(
        mask: jEraseMask,
        restoreCrop: Boolean?,
    ): jGenEraseRequest

    private external fun makeHDR(
        inputPaths: Array<String>,
        settings: jHdrSettings,
    ): jHdrResult

    private external fun startPerfLog()

    private external fun endPerfLog(): String

    private external fun saveState(stateFolderPath: String): ArrayList<String>

    companion object {
        private const val DEFAULT_THUMBNAIL_LIMIT_SIZE = -1.0F
        private const val DEFAULT_THUMBNAIL_MAX_SIZE = 4000
        private const val DEFAULT_THUMBNAIL_QUALITY = 75
        const val MAX_GENERATION_QUEUE_SIZE = 3

        // Written only inside the synchronized block.
        @Volatile private var libraryLoaded = false

        // Synchronised on the companion, so concurrent callers wait for the first load. If "mipl"
        // fails, the error propagates and the flag stays false, so the next call retries.
        fun ensureLibraryLoaded() {
            synchronized(this) {
                if (!libraryLoaded) {
                    System.loadLibrary("mipl")
                    try {
                        // The extensions library is optional: its link error is handed to k0.q and
                        // loading continues.
                        System.loadLibrary("mipl_extensions")
                    } catch (e: UnsatisfiedLinkError) {
                        k0.q("NativeLib", "mipl_extensions is not available in this build", e)
                    }
                    libraryLoaded = true
                }
            }
        }

        // The companion is initialised with NativeLib, so the first use of the class starts this
        // load; later callers block on the monitor until it finishes.
        init {
            // Loads the native libraries in the background; ensureLibraryLoaded() synchronizes with this load.
            CoroutineScope(Dispatchers.Default).launch {
                ensureLibraryLoaded()
            }
        }
    }
}
