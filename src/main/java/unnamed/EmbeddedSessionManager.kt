/*
 * Tracks one embedded-messaging session in the shared SessionStore. startSession stamps a start
 * time. endSession checks that time and the stored impressions, builds a JSON payload with a new
 * session id and start and end timestamps, posts it through the API client and then resets the
 * store. Both sessionState and iterableApi must be assigned before any listener call, since they
 * are read through !! and lateinit.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.UUID

class EmbeddedSessionManager : EmbeddedSessionListener {
    /**
     * Shared session store; every listener method dereferences it with !!, so a call before
     * assignment throws NullPointerException.
     */
    @JvmField var sessionState: SessionStore? = null

    lateinit var iterableApi: IterableApi

    override fun endSession() {
        val store = sessionState!!
        // Without a recorded start the store is left untouched, so an unmatched end neither posts
        // nor clears anything.
        if (store.state.sessionStartTime == null) {
            Logger3.warning("EmbeddedSessionManager", "Embedded session ended without start")
            return
        }

        if (store.impressions.isEmpty()) {
            return
        }

        // Any stored impression aborts the session end with the helper's error
        val pendingImpressions = store.impressions.values.iterator()
        if (pendingImpressions.hasNext()) {
            throw IteratorErrors.unexpectedElement(pendingImpressions)
        }

        val startDate = store.state.sessionStartTime
        val endDate = Date()

        val impressionList = ArrayList<Any?>()
        val impressionValues = store.impressions.values.iterator()
        if (impressionValues.hasNext()) {
            throw IteratorErrors.unexpectedElement(impressionValues)
        }

        // A new random id is made on each end, so two sessions never share an id even when their
        // timestamps match.
        val sessionId = UUID.randomUUID().toString()

        val api = IterableApi.instance
        // When the API is disabled nothing is sent, but the store is still reset below.
        if (api.isEnabled()) {
            if (startDate != null) {
                val client = api.client
                val payload = JSONObject()
                try {
                    client.addUserIdentity(payload)
                    val session = JSONObject()
                    session.put("id", sessionId)
                    // Date.time gives epoch milliseconds, so a session started at 1000 and ended
                    // at 6000 is posted with start 1000 and end 6000.
                    session.put("start", startDate.time)
                    session.put("end", endDate.time)
                    payload.put("session", session)
                    val impressionsJson = JSONArray()
                    // The impression list is never filled, so no entry is expected here
                    val impressionIterator = impressionList.iterator()
                    if (impressionIterator.hasNext()) {
                        if (impressionIterator.next() != null) {
                            throw ClassCastException()
                        }
                        JSONObject()
                        throw NullPointerException()
                    }
                    payload.put("impressions", impressionsJson)
                    payload.putOpt("deviceInfo", client.getDeviceInfo())
                    client.sendPostRequest("embedded-messaging/events/session", payload)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                Logger3.warning(
                    "IterableApi",
                    "trackEmbeddedSession: sessionStartTime and sessionEndTime must be set"
                )
            }
        }

        // A fresh state with a null start time lets the next startSession record a new start
        // instead of warning.
        store.state = EmbeddedSessionState(null)
        store.impressions = LinkedHashMap()
    }

    override fun startSession() {
        Logger3.reset()

        val store = sessionState!!
        // A repeated start only warns and keeps the first start time.
        if (store.state.sessionStartTime != null) {
            Logger3.warning("EmbeddedSessionManager", "Embedded session started twice")
        } else {
            store.state = EmbeddedSessionState(Date())
        }

        Logger3.info("IterableEmbeddedManager", "Calling start session")

        checkApi(emptyArray())
    }

    override fun checkApi(ids: Array<Long>) {
        // Only requires iterableApi.config to be non-null; the ids are not read, and an unassigned
        // iterableApi throws UninitializedPropertyAccessException.
        iterableApi.config!!
    }
}
