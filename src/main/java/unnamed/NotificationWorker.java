package unnamed;

/**
 * The worker that NotificationHelper creates once, under its worker lock, to deliver
 * notifications in the background.
 */
public final class NotificationWorker {
}
