/*
 * Parses a log report's message, wraps it with the report's metadata in a single-item payload, and
 * posts it to the ELK service, inspecting the response body for a rejection.
 */
package unnamed

class ElkLogSender(private val elkService: ElkService) {

    suspend fun sendLog(log: LogReport) {
        val message = try {
            parseMessage(log.messageJson)
        } catch (e: MessageParseException) {
            // A message that fails to parse drops the whole report quietly; nothing is sent and no
            // error reaches the caller.
            return
        }

        val response = elkService.sendLog(listOf(
            LogPayload(
                timestamp = log.timestamp,
                platform = log.platform,
                platformVersion = log.platformVersion,
                app = log.app,
                userId = log.userId,
                level = log.level,
                appVersion = log.appVersion,
                build = log.build,
                environment = log.environment,
                device = log.device,
                deviceId = log.deviceId,
                message = message
            )
        )).string()

        // A successful response can still report in its body that ELK rejected the log
        if (response.contains("Failed to send to ELK", ignoreCase = true)) {
            // Raises an IllegalStateException carrying the full response text, so the caller sees
            // the failure.
            error("Server returned 200 but ELK rejected the log: $response")
        }
    }
}
