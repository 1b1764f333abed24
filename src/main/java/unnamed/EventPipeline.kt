/*
 * Routes analytics events through five plugin groups keyed by type. addPlugin sets each plugin up
 * with the shared client, so amplitude must be assigned first, and then files the plugin under its
 * type. processEvent runs one group in insertion order: each ordinary plugin replaces the event,
 * and once one returns null the rest are skipped. Forwarding plugins instead pass the event
 * through their own pipeline's Before and Enrichment groups and deliver the outcome, leaving this
 * pipeline's event unchanged.
 */
package unnamed

import com.amplitude.core.events.BaseEvent
import java.util.concurrent.ConcurrentHashMap

class EventPipeline {
    lateinit var amplitude: AnalyticsClient
    val pluginsByType: Map<PluginType, PluginGroup> = mapOf(
        PluginType.Before to PluginGroup(),
        PluginType.Enrichment to PluginGroup(),
        PluginType.Destination to PluginGroup(),
        PluginType.Utility to PluginGroup(),
        PluginType.Observe to PluginGroup()
    )

    init {
        // Created and discarded; never stored
        ConcurrentHashMap<Any, Any>()
    }

    fun addPlugin(plugin: EventPlugin) {
        plugin.setup(amplitude)
        // A plugin with no type is filed under Enrichment.
        val type = plugin.type ?: PluginType.Enrichment
        pluginsByType[type]?.plugins?.add(plugin)
    }

    fun processEvent(type: PluginType, event: BaseEvent?): BaseEvent? {
        val group = pluginsByType[type] ?: return null
        var result: BaseEvent? = event
        group.plugins.forEach { plugin ->
            val current = result ?: return@forEach

            if (plugin is ForwardingPlugin) {
                // Errors from a forwarding plugin are printed and swallowed, so the later plugins
                // in the group still run.
                try {
                    val automaticallyApply = plugin.pipeline
                    if (plugin.enabled) {
                        var eventAsCopy: BaseEvent? = current

                        // Before plugins first
                        eventAsCopy = automaticallyApply.processEvent(PluginType.Before, eventAsCopy)

                        // Then Enrichment plugins
                        eventAsCopy = automaticallyApply.processEvent(PluginType.Enrichment, eventAsCopy)

                        if (eventAsCopy != null) {
                            if (eventAsCopy is SpecializedEvent) {
                                plugin.deliver(eventAsCopy)
                            } else {
                                plugin.deliver(eventAsCopy)
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                result = plugin.execute(current)
            }
        }

        return result
    }
}
