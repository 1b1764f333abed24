/*
 * Each test builds a RemoteMessage whose data carries an "itbl" JSON payload and passes it
 * straight to the service's onMessageReceived. It then checks where the push ended up: the
 * notification manager, the started-activity queue, the latest dialog, or WorkManager's work for a
 * tag. The rule's activity supplies the context for all of these, so the activity must exist
 * before the service is used.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.feature.analytics.messaging.LuminarFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableNotificationWorker
import com.iterable.iterableapi.IterableTrampolineActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A push delivered to the messaging service the manifest registers is posted as a notification, whose tap
 * opens the app; one with an image attachment is handed to the notification worker instead; an in-app push shows the
 * in-app message in its dialog.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessagingTest {
    @get:Rule val rule: MainRule = createAndroidComposeRule<MainActivity>()
    private val activity get() = rule.activity
    /**
     * Created once per test instance, on first access, through Robolectric's service controller
     * rather than the system, so the tests call onMessageReceived directly.
     */
    private val service by lazy { Robolectric.buildService(LuminarFirebaseMessagingService::class.java).create().get() }
    /**
     * A getter, so each access reads the notifications posted up to that moment.
     */
    private val notifications get() = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Adds a fixed title and body to the given itbl JSON; the first test reads these two strings
     * back from the posted notification's extras.
     */
    private fun push(itbl: String) = RemoteMessage.Builder("sender@fcm.googleapis.com")
        .setData(mapOf("itbl" to itbl, "title" to "Your photo", "body" to "Your edit is ready")).build()

    @Test
    fun pushIsPostedAsANotification() {
        service.onMessageReceived(push("""{"campaignId":1,"templateId":2,"messageId":"m1","isGhostPush":false}"""))
        // single() fails unless exactly one notification was posted.
        val posted = notifications.allNotifications.single()
        assertEquals("Your photo", posted.extras.getString("android.title"))
        assertEquals("Your edit is ready", posted.extras.getCharSequence("android.text").toString())
        // A tap on it goes through the push trampoline, which opens the app with the push.
        posted.contentIntent.send()
        // Sending the content intent queues the trampoline's start on the application shadow.
        // Building that activity from the intent makes it start the next activity, which the
        // second nextStartedActivity reads.
        val trampoline = shadowOf(activity.application).nextStartedActivity
        Robolectric.buildActivity(IterableTrampolineActivity::class.java, trampoline).create()
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // The opened intent's itbl extra still carries the push's messageId, m1.
        assertEquals("m1", JSONObject(opened.getStringExtra("itbl")!!).getString("messageId"))
    }

    @Test
    fun inAppPushShowsItsMessageInTheInAppDialog() {
        // The Iterable service's stand-in holds an in-app message for the user; an in-app push has the app sync them.
        IterableApi.instance.getInAppManager().messages["m3"] = JSONObject(
            """{"messageId":"m3","content":{"html":"<p>New skies are in</p>","inAppDisplaySettings":{"shouldAnimate":false,"bgColor":{"hex":"#000000","alpha":0.5}}}}""",
        )
        // Lets pending main-thread work settle before the push arrives.
        rule.waitForIdle()
        // This ghost push of type InAppUpdate has no title or body; the assertions below expect
        // the stored message m3 in a dialog instead.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("itbl" to """{"isGhostPush":true}""", "notificationType" to "InAppUpdate")).build())
        assertTrue(rule.waitFor { (ShadowDialog.getLatestDialog() as? InAppDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as InAppDialog
        assertEquals("m3", dialog.message.messageId)
        // The dialog's web view was given exactly the message's HTML through loadDataWithBaseURL.
        assertEquals("<p>New skies are in</p>", shadowOf(dialog.webView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun pushWithAnImageGoesToTheNotificationWorker() {
        // The synchronous executor runs work on the calling thread, so the enqueued work shows up
        // without waiting on background threads.
        val config = Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        WorkManagerTestInitHelper.initializeTestWorkManager(activity, config)
        service.onMessageReceived(push("""{"messageId":"m2","isGhostPush":false,"attachment-url":"https://img.example/a.jpg"}"""))
        // Work is found by the worker's class name as its tag. One entry and no posted
        // notification mean the attachment push went to the worker instead of being shown
        // directly.
        val work = WorkManager.getInstance(activity).getWorkInfosByTag(IterableNotificationWorker::class.java.name).get()
        assertEquals(1, work.size)
        assertEquals(0, notifications.allNotifications.size)
    }
}
