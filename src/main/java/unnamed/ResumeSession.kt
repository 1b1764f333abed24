package unnamed

import android.os.Bundle

/*
 * The widget session ResumeLauncher.launchResume starts or resumes: the widget it is for
 * ([ResumeSource], a Glance widget id) and the session work kept under the widget's key.
 */

/** The widget a session is resumed for: a Glance widget id. */
typealias ResumeSource = WidgetId

/** The platform's app widget id of the widget, the number its session key is made from. */
val WidgetId.kind: Int
    get() = appWidgetId

/**
 * A widget's session as the session scheduler keeps it: the [widget] it draws, which widget it
 * is for ([source]) and the options it was started with ([arguments]). It is kept under the
 * widget's key ("appWidget-" and the widget id), where launchResume looks it up again.
 */
class SessionWork(
    @JvmField val widget: AnimationSpecs,
    @JvmField val source: ResumeSource,
    @JvmField val arguments: Bundle?,
) : SessionEntry(BoxContent.getAppWidgetKey(source.kind))
