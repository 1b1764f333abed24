/*
 * Turns a widget tap into a launch of this app's own entry activity, adding an extra that opens
 * the picker or a given image, as chosen by the action type in the parameters. A null action type,
 * or no launch intent for the package, starts nothing.
 */
package com.galrotra.luminar.feature.widgets.core.action

import android.content.Context
import android.content.Intent
import unnamed.ActionCallback
import unnamed.ActionParams
import unnamed.ActionType
import unnamed.ActionWidget
import unnamed.AnalyticsKeys
import unnamed.map

class ActionCallbackWithType : ActionCallback {
    override suspend fun onAction(
        context: Context,
        widget: ActionWidget,
        params: ActionParams
    ) {
        val actionType = params.map[AnalyticsKeys.ACTION_TYPE_PARAM] as ActionType?
        val imageId = params.map[AnalyticsKeys.IMAGE_ID_PARAM] as String?
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val intent = launchIntent?.apply {
            // NEW_TASK lets a non-activity context start the activity, and SINGLE_TOP reuses it if
            // it is already on top.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        when (actionType) {
            null -> Unit
            ActionType.OPEN_PICKER -> intent?.run {
                putExtra(AnalyticsKeys.IMAGE_PICKER_SCREEN, true)
                context.startActivity(this)
            }
            ActionType.OPEN_IMAGE -> intent?.run {
                // Without an image id, the app still launches, just with no image extra.
                imageId?.let { putExtra(AnalyticsKeys.IMAGE_ID_KEY, it) }
                context.startActivity(this)
            }
        }
    }
}
