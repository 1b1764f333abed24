package unnamed

import com.amplitude.core.events.BaseEvent
import java.util.concurrent.CopyOnWriteArrayList

/*
 * The plugins an [EventPipeline] runs an analytics event through, by stage.
 */

/** The stage a plugin runs at; the pipeline keeps one group for each. */
enum class PluginType {
    Before,
    Enrichment,
    Destination,
    Utility,
    Observe,
}

/** The plugins of one stage, in the order they were added. */
class PluginGroup {
    val plugins: MutableList<EventPlugin> = CopyOnWriteArrayList()
}

/** A plugin: set up with the client when added, then handed each event of its stage. */
interface EventPlugin {
    /** Its stage; none means Enrichment. */
    val type: PluginType?

    fun setup(amplitude: AnalyticsClient)

    /** The event to hand on, or null to drop it. */
    fun execute(event: BaseEvent): BaseEvent?
}

/**
 * A destination: it runs each event through its own [pipeline]'s Before and Enrichment stages and
 * [deliver]s what is left, while [enabled].
 */
abstract class ForwardingPlugin : EventPlugin {
    override val type: PluginType? = PluginType.Destination

    val pipeline: EventPipeline = EventPipeline()

    var enabled: Boolean = true

    override fun setup(amplitude: AnalyticsClient) {
        pipeline.amplitude = amplitude
    }

    /** A destination hands the event on unchanged; it delivers from its own pipeline. */
    override fun execute(event: BaseEvent): BaseEvent? = event

    abstract fun deliver(event: BaseEvent)
}

/** An event of a special kind, which the forwarding branch of [EventPipeline] tells apart. */
interface SpecializedEvent
