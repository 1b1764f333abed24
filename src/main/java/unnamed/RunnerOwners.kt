package unnamed

/*
 * The owners SuspendTaskRunner's kinds 15, 18 and 24 are made for. Each body reads nothing of its
 * owner (it only rides along into the runner), so these name the owner and carry nothing.
 */

/** What kind 15 waits on: a signal that comes without a value. */
class SignalSource

/** What kind 18 decodes the base64 thumbnails of a list of images for. */
class ThumbnailDecoder

/** What kind 24 holds the scope of: work that is never done. */
class PendingWork
