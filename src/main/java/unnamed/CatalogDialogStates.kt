package unnamed

/*
 * What the catalog screen (ContentScreenKt.ScreenContent) shows over its list: one dialog, sheet or
 * page at a time, or none (null). The screen tests the open one with a chain of `is` checks and
 * throws on a kind it has no branch for. (The name DialogState is ContentLambda6's titled dialog.)
 */
sealed interface CatalogDialogState

/** Asks to confirm an action on the selected items (their count and whether selecting still runs). */
object SelectionDialogState : CatalogDialogState

/** A notice the user only acknowledges. */
object NoticeDialogState : CatalogDialogState

/** A warning the user only acknowledges. */
object WarningDialogState : CatalogDialogState

/** The details of an item, shown in a dialog. */
class DetailsDialogState : CatalogDialogState

/** Information shown in a dialog. */
class InfoDialogState : CatalogDialogState

/** A page that covers the whole screen. */
class FullScreenPageState : CatalogDialogState

/** A page laid over the list. */
class OverlayPageState : CatalogDialogState

/** A page shown over the list while the screen behind it is blurred. */
class BlurredPageState : CatalogDialogState

/** A prompt with one action. */
object PromptDialogState : CatalogDialogState

/** Asks for the notification permission (API 33 and above only). */
object NotificationPermissionState : CatalogDialogState

/** A choice between two actions. */
object ChoiceDialogState : CatalogDialogState

/** A message with one action. */
object MessageDialogState : CatalogDialogState

/** Asks to confirm or dismiss. */
object ConfirmDialogState : CatalogDialogState

/** The batch sheet: an operation over the selected items. */
object BatchDialogState : CatalogDialogState
