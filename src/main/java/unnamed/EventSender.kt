package unnamed

import android.content.Context
import androidx.room.Room
import com.galrotra.luminar.feature.analytics.storage.AnalyticsEventStorage
import java.util.Date
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/** Takes the reporter's events for delivery. */
interface EventSender {
    suspend fun send(event: AnalyticsEventType, details: EventDetails?, label: String?, params: JSONObject?)
}

/**
 * The reporter's event queue: every event, with the signed-in user's id, is kept in the analytics event database until the
 * reporter has delivered it to all its destinations, so events reported offline go out once the
 * network is back.
 */
class ReporterStorage(val context: Context) : EventSender {

    override suspend fun send(event: AnalyticsEventType, details: EventDetails?, label: String?, params: JSONObject?) {
        // The event is kept with the user signed in when it happened (none signed out).
        val userId = UserSettingsStore(context).userIdFlow().first()?.toString()
        val entry = AnalyticsEntry(Date(), event, event.eventName(), userId, label, params, details ?: EventCategory.AT_LAUNCH)
        analyticsEventStorage(context).analyticsEventDao()
            .insert(AnalyticsEventEntity(0, entry.toJson().toString(), entry.date.time))
    }
}

/** The analytics event database, opened once per process. */
fun analyticsEventStorage(context: Context): AnalyticsEventStorage =
    AnalyticsEventStorage.instance ?: synchronized(AnalyticsEventStorage.dbLock) {
        AnalyticsEventStorage.instance ?: Room.databaseBuilder(
            context.applicationContext,
            AnalyticsEventStorage::class.java,
            "analytics_event_db"
        )
            .addMigrations(AnalyticsMigrations.MIGRATION)
            .build()
            .also { AnalyticsEventStorage.instance = it }
    }

/** What the app graph hands the reporter besides its services; the reporter keeps none of it. */
class ReporterState
