package unnamed

import android.app.ActivityOptions
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The background-activity-start modes a pending intent is sent with (ActivityOptions), as the
 * pending-intent helper sets them.
 */
object c39 {
    /** From SDK 36: the sender always allows the intent's activity to start from the background. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun b(options: ActivityOptions) {
        // MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS (SDK 36), which this SDK's stubs do not name yet.
        options.setPendingIntentBackgroundActivityStartMode(3)
    }

    /** SDK 34 and 35: the sender allows the intent's activity to start from the background. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun e(options: ActivityOptions) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
    }
}
