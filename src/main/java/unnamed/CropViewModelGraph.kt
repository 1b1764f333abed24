package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider

/*
 * The crop screen's view model as the graph builds it. The screen hands its creation callback
 * (DispatchFunction1 id 2) in the creation extras; the view model factory calls it with a
 * [CropViewModelFactory], and the callback takes each of CropViewModel's parts from the graph
 * through the names below, in the order of CropViewModel's constructor.
 */

/** A view model's creation callback as a screen puts it in the creation extras. */
typealias InitializerWrapper = ExtrasFactory

/** The picture size the crop screen is opened with (its destination's width and height). */
typealias CropScreenArgs = ImageSize

/** The crop engine the crop screen's operations go to. */
typealias CropEngine = CropEditor

/** Holds the engine the crop screen's events go to, set once the graph has built it. */
typealias CropEngineHolder = EventDispatcher

/** The open-photo check, over the engine, that the crop screen asks before loading. */
typealias ImageStoreReader = OpenPhotoCheck

/** The crop kept with the photo, read ([SelectorGroup.kind] 0) or written (1). */
typealias CropOperation = SelectorGroup

/** The crop screen's picture of the whole photo, as edited (0) or after auto correction (1). */
typealias CropAction = SelectorHandle

/** The photo's edit history, which the crop screen records its crop in. */
typealias ProjectStore = EditHistory

/** What the crop screen's creation callback is handed: the graph's parts, under [component]. */
class CropViewModelFactory(@JvmField val component: CropComponent) {
    constructor(graph: AppComponentImpl) : this(CropComponent(graph))
}

/**
 * The graph as the crop screen's creation callback reads it: the application-wide bindings
 * ([singleton]), the same ones again as the view-model scope sees them ([viewModelComponent]), and
 * the maker of the view model's navigation delegate ([savedStateFactory]).
 */
class CropComponent(graph: AppComponentImpl) {
    @JvmField
    val singleton = CropBindings(graph)

    @JvmField
    val viewModelComponent: CropComponent = this

    @JvmField
    val savedStateFactory = CropNavigationDelegates
}

/**
 * The graph's providers of CropViewModel's parts, under the names the creation callback reads:
 * the crop engine, the photo engine, the edit history, the string resolver, the analytics
 * reporter, the haptic feedback and the sound manager.
 */
class CropBindings(graph: AppComponentImpl) {
    @JvmField
    val cropEngineProvider: ValueProvider<CropEditor> = graph.cropEditor

    @JvmField
    val imageStoreProvider: ValueProvider<NativeLibProvider> = graph.nativeLibProvider

    @JvmField
    val projectStoreProvider: ValueProvider<EditHistory> = graph.editHistory

    @JvmField
    val eventTrackerProvider: ValueProvider<TextResolver> = graph.textResolver

    @JvmField
    val dispatchersProvider: ValueProvider<AnalyticsReporter> = graph.analyticsReporter

    @JvmField
    val exportSettingsProvider: ValueProvider<HapticFeedback> = graph.presetManager

    @JvmField
    val resourceTextProviderProvider: ValueProvider<SoundManager> = graph.soundManager
}

/** Makes each crop view model its own navigation delegate, which keeps its requests for the screen. */
object CropNavigationDelegates {
    @JvmStatic
    fun create(): IterableAction = IterableAction()
}
