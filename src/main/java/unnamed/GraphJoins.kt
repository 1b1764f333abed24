package unnamed

/*
 * The app component's names for classes the files declare under other names. Each binding of the
 * component builds the class with the same dependencies its constructor takes.
 */

/** Generative erase over the engine and the image event stream (binding 76). */
typealias EnhanceProcessor = EraseController

/** The LUT filters (binding 82). */
typealias EffectsProcessor = FilterService

/** The presets, bundled and the user's own (binding 90). */
typealias PresetsProcessor = CustomPresetManager
