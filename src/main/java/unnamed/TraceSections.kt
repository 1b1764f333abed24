package unnamed

/*
 * Named trace spans (AppUtils2.beginTraceSection/endTraceSection): a span belongs to the thread
 * that opened it and may sit under a parent span, and is shown in system traces as its section.
 */

/** A trace span. */
interface tub

/**
 * A trace span opened on [e]: under the parent [a] (null for a root span), shown as [d], with
 * [c] the name of the root span's own outer section.
 */
class vsb(
    @JvmField val a: tub?,
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val e: Thread,
) : tub

/** The span each thread is in. */
object ltb {
    @JvmField val a: ThreadLocal<tub?> = ThreadLocal()
}
