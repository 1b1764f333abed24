/*
 * Collects the holder's update stream with one block that receives the stores, context, channels,
 * scope and a mutable timestamp.
 */
package unnamed

import android.content.Context

import kotlin.jvm.internal.Ref

class LightDepthCollector(
    val holder: ChannelHolder,
    val shortcutStore: ShortcutStore,
    val state: StateHolder,
    val context: Context,
    val analyticsReporter: AnalyticsReporter,
    val channelSource: ChannelSource,
    val channelTarget: ChannelTarget
) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        // The boxed timestamp starts at the holder's value and is shared by reference with the
        // block.
        val ref = Ref.LongRef()
        ref.element = holder.timestamp
        AnimationSpecs.collectEach(
            holder.updates,
            LightDepthCollectorBlock(
                shortcutStore, holder, ref, state, context,
                analyticsReporter, channelSource, channelTarget, scope, null
            )
        )
    }
}
