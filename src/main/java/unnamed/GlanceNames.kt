package unnamed

import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters

/** A Glance widget click handler, under the name the widget's actions use for it. */
typealias ActionCallback = androidx.glance.appwidget.action.ActionCallback

/** The parameters of a Glance widget click. */
typealias ActionParams = ActionParameters

/** The id of the Glance widget that was clicked. */
typealias ActionWidget = GlanceId

/** The parameters of a click, by key. */
val ActionParameters.map: Map<ActionParameters.Key<out Any>, Any>
    get() = asMap()
