package unnamed

import androidx.activity.result.ActivityResultCallback

/** Told of the result of an activity (or intent sender) that was started for one. */
interface OnActivityResultListener : ActivityResultCallback<Any?>
