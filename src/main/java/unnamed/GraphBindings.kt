package unnamed

import android.content.Context
import com.galrotra.luminar.mipl.ImageDetectionTrigger
import com.galrotra.luminar.mipl.NativeLibProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/*
 * The app component's bindings that no other file names: each is built by its SwitchingProvider
 * case from the dependencies written there, and holds them for the parts that read it.
 */

/**
 * The engine's image detections (binding 32). The engine asks for them through
 * [ImageDetectionTrigger] once an image is set up: the results of the last image are dropped, and
 * each feature not yet known for the new image is asked of the engine.
 */
class NativeBridge(@JvmField val nativeLibProvider: NativeLibProvider) : ImageDetectionTrigger {
    private val detectedState = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    /** What the engine found in the open image, by feature ("sky", "face", "body", "skin"). */
    val detected: StateFlow<Map<String, Boolean>> = detectedState.asStateFlow()

    override fun resetDetections() {
        detectedState.value = emptyMap()
    }

    override suspend fun startNeededDetections() {
        val known = detectedState.value
        if (known["sky"] == null) record("sky", nativeLibProvider.isSkyDetected())
        if (known["face"] == null) record("face", nativeLibProvider.isFaceDetected())
        if (known["body"] == null) record("body", nativeLibProvider.isBodyDetected())
        if (known["skin"] == null) record("skin", nativeLibProvider.isSkinDetected())
    }

    private fun record(feature: String, found: Boolean) {
        detectedState.value = detectedState.value + (feature to found)
    }
}

/**
 * The shared empty list: the product catalog's products before the store's are read (binding 40),
 * a pointer event without changes, and a lambda's empty result.
 */
object ColorCurve {
    @JvmField
    val DEFAULT: List<Nothing> = emptyList()

    @JvmField
    val EMPTY: List<Nothing> = DEFAULT

    @JvmField
    val instance: List<Nothing> = DEFAULT
}

/** Whether the assets can be had: the subscription state and the asset delivery (binding 47). */
class AssetsAvailability(
    @JvmField val subscription: AdaptyRepository,
    @JvmField val assetsDelivery: AssetsDeliveryManager,
)

/** The user's preferences as observed by the screens (binding 57). */
class PreferencesObserver(@JvmField val preferences: UserPreferenceStore)

/** Export rendering over the engine, into the app's storage (binding 58). */
class ExportProcessor(
    @JvmField val nativeLibProvider: NativeLibProvider,
    @JvmField val storage: StorageProvider,
    @JvmField val dispatchers: DispatcherHolder,
)

/** The app's string resources (binding 59). */
class AppStrings(@JvmField val context: Context)

/** The engine's bundled assets and their loading (binding 64). */
class NativeAssetsLoader(
    @JvmField val nativeLibProvider: NativeLibProvider,
    @JvmField val dispatchers: DispatcherHolder,
    @JvmField val context: Context,
)

/** The editor's keyboard shortcuts over the shortcuts dialog's preferences (binding 65). */
class ShortcutsRepository(@JvmField val prefs: ShortcutsDialogPrefs)

/** Rendering of the edited image by the engine (binding 70). */
class NativeRenderer(@JvmField val nativeLibProvider: NativeLibProvider)

/** Rendering of the preview by the engine (binding 73). */
class NativePreviewRenderer(@JvmField val nativeLibProvider: NativeLibProvider)

/** The gallery's selection (binding 75). */
class SelectionState

/** The model variants the engine offers; none is listed ahead of the default. */
object ListSnapshot {
    @JvmField
    val EMPTY: List<ModelVariant> = emptyList()
}

/** The engine's model variant (binding 87): the first listed one, else [DEFAULT]. */
class ModelVariant {
    companion object {
        @JvmField
        val DEFAULT = ModelVariant()
    }
}

/** The effects over the engine (binding 89). */
class NativeEffectsEngine(@JvmField val nativeLibProvider: NativeLibProvider)

/** The editor's sounds and haptics (binding 93). */
class MediaResources(
    @JvmField val soundManager: SoundManager,
    @JvmField val haptics: HapticFeedback,
) {
    /** The sky sliders' sound and haptic feedback as their values move (see AnimationFunction). */
    @JvmField
    val scale = AnimationFunction(
        { sound: SoundEffect -> soundManager.play(sound) },
        { sound: SoundEffect -> soundManager.playThrottled(sound) },
        null,
        { type: HapticType -> haptics.perform(type) },
    )
}

/** The engine's events, handed to their dispatcher (binding 98). */
class NativeEventHandler(@JvmField val dispatcher: EventDispatcher)

/** The keyed flags setting (binding 99). */
class KeyedValueStore(@JvmField val setting: KeyedValue)
