package unnamed

/*
 * What the catalog screen (ContentScreenKt.ScreenContent) shows over its list: one dialog, sheet or
 * page at a time, or none (null). The screen tests the open one with a chain of `is` checks and
 * throws on a kind it has no branch for. (The name DialogState is ContentLambda6's titled dialog.)
 * The limit dialog (LimitDialogType), the sync issue (StatusInfo) and a batch action's failure
 * (BatchActionFailure, BoxContent.InfoDialog; a Java enum, so the interface is not sealed) are catalog dialogs too.
 */
interface CatalogDialogState

/** Deleting the selected images (BoxContent.DeleteImagesDialog: their count, whether any is in the cloud). */
object SelectionDialogState : CatalogDialogState

/** The image could not be opened (BoxContent.UnableToOpenPhotoDialog). */
object NoticeDialogState : CatalogDialogState

/** The device's storage is full (BoxContent.StorageFullDialog). */
object WarningDialogState : CatalogDialogState

/** A page that covers the whole screen. */
class FullScreenPageState : CatalogDialogState

/** A page laid over the list. */
class OverlayPageState : CatalogDialogState

/** A page shown over the list while the screen behind it is blurred. */
class BlurredPageState : CatalogDialogState

/** A prompt with one action (PromptDialogKt.PromptDialog). */
object PromptDialogState : CatalogDialogState

/** Asks for the notification permission (API 33 and above only). */
object NotificationPermissionState : CatalogDialogState

/** The keyboard shortcuts' first notice (BoxContent.ShortcutsInfoDialog). */
object ChoiceDialogState : CatalogDialogState

/** The image's format is not supported (BoxContent.UnsupportedFormatDialog). */
object MessageDialogState : CatalogDialogState

/** Reverting the selected images' edits (BoxContent.BatchRevertConfirmDialog). */
object ConfirmDialogState : CatalogDialogState

/** The batch sheet: an operation over the selected items. */
object BatchDialogState : CatalogDialogState
