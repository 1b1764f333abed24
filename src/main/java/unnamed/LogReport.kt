/*
 * One log entry as plain strings: time, platform, app, user, level, build and device, with the
 * message as JSON text.
 */
package unnamed

data class LogReport(
    val timestamp: String,
    val platform: String,
    val platformVersion: String,
    val app: String,
    val userId: String,
    val level: String,
    val appVersion: String,
    val build: String,
    val environment: String,
    val device: String,
    val deviceId: String,
    val messageJson: String,
)
