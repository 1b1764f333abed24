/*
 * Widget action callback that passes every tap straight to a new ContextContent's execute with the
 * context and widget, ignoring the action parameters.
 */
package com.galrotra.luminar.feature.widgets.featured_photo.presentation.action

import android.content.Context
import unnamed.ActionCallback
import unnamed.ActionParams
import unnamed.ActionWidget
import unnamed.ContextContent

class FeaturedPhotoAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        widget: ActionWidget,
        params: ActionParams
    ) = ContextContent().execute(context, widget)
}
