package unnamed

/**
 * The analytics events the app reports. EventForwarder2.ALLOWED_EVENTS picks the ones that reach
 * the event sink; AnalyticsSender sends every event to the stats server.
 */
enum class AnalyticsEvent2 {
    Open, PaymentStatus, Screen, Skip, LogInInit, LogInShown, LogInSuccess, PaywallShown, Upgrade,
    NotificationsPermission, MergeAccountShown, MergeAccountSkipped, MergeAccountFinished, PMF, PMFRate,
    SurveyShown, SurveyOpened, SurveyClosed, ServerError, OpenImage, ImageAdded, ImageAddedCount, BackLibrary,
    RevertToOriginal, OpenSettings, SyncAcrossDevices, UseCellularForSync, LogOut, AccountDelete, Copy, Paste,
    Export, Apply, MonochromeConfirm, FilterConfirm, PresetConfirm, SaveCustomPreset, Ratio, Cancel, Done,
    SkyConfirm, NeoOwner, PaywallEntry, QuizAnswers, LicenseAlias, ConnectionType, TextSize, DisplaySize,
    ModelsDownloadShown, ModelsDownloadAnswer, ModelsDownloadStatus, NotificationsPreScreen, ShowOriginal,
    Fullscreen, DoubleTapToZoom, Migrate, HDRMergePhotos, HDRResolutionFail, EraseAttempt, EraseResult,
    ContentDownloadStatus, PrimeActivated, PrimePackOpened,
    About, CloudStatusOpened, Favorites, FilterAmountConfirm, FirebaseToken, FlipRotate, ImageDeleted,
    ManualHorizonAlignment, MaskRefinement, PresetAmountConfirm, Redo, RemoteConfig, Reset, SkyAdjustment,
    Support, Tracked, TurnOn, TurnOff, Undo, UserGuide, Add, Sound;

    /** The name the event is recorded under by the event sink: the constant's own name. */
    fun eventName(): String = name

    /** The "Action" field the stats server gets: the constant's own name. */
    fun actionName(): String = name
}

/** The event parameter of AnalyticsReporter's calls. */
typealias AnalyticsEventType = AnalyticsEvent2

/** The event parameter of the tracker's log calls. */
typealias AnalyticsAction = AnalyticsEvent2

/** The events the licence screen reports as user properties. */
typealias UserProperty = AnalyticsEvent2

