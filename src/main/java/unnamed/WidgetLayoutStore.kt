package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.glance.appwidget.proto.LayoutProto
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException
import androidx.glance.state.GlanceState
import androidx.glance.state.GlanceStateDefinition
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/*
 * The stored layout structures of a Glance app widget (ConfigSupplier.loadWidgetState reads them):
 * Glance keeps one LayoutConfig proto per widget id in a DataStore file named after the id.
 */

/** The stored layouts of one widget and the next free layout index. */
typealias LayoutInfoMessage = LayoutProto.LayoutConfig

/** One stored layout structure with its index. */
typealias LayoutEntry = LayoutProto.LayoutDefinition

/** A layout structure (the tree of view kinds) of a widget. */
typealias LayoutNodeMessage = LayoutProto.LayoutNode

fun LayoutProto.LayoutConfig.layoutList(): List<LayoutProto.LayoutDefinition> = getLayoutList()

fun LayoutProto.LayoutConfig.nextIndex(): Int = getNextIndex()

fun LayoutProto.LayoutDefinition.layout(): LayoutProto.LayoutNode = getLayout()

fun LayoutProto.LayoutDefinition.layoutIndex(): Int = getLayoutIndex()

/** Glance's store of widget states, one DataStore per file key. */
typealias WidgetStateStore = GlanceState

val GlanceState.shared: GlanceState
    get() = this

/** Reads and writes a LayoutConfig proto; unreadable bytes are a corrupt store. */
object LayoutConfigSerializer : Serializer<LayoutProto.LayoutConfig> {
    override val defaultValue: LayoutProto.LayoutConfig
        get() = LayoutProto.LayoutConfig.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): LayoutProto.LayoutConfig =
        try {
            LayoutProto.LayoutConfig.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }

    override suspend fun writeTo(t: LayoutProto.LayoutConfig, output: OutputStream) {
        t.writeTo(output)
    }
}

/** Where and how the layout structures of a widget are stored (the DataStore file of [fileKey]). */
object LayoutStoreDefinition : GlanceStateDefinition<LayoutProto.LayoutConfig> {
    @JvmField
    val shared: GlanceStateDefinition<LayoutProto.LayoutConfig> = this

    override fun getLocation(context: Context, fileKey: String): File = context.dataStoreFile(fileKey)

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<LayoutProto.LayoutConfig> =
        DataStoreFactory.create(serializer = LayoutConfigSerializer, produceFile = { getLocation(context, fileKey) })
}

object WidgetStoreKeys {
    /** The file key of the layout structures of widget [appWidgetId]. */
    @JvmStatic
    fun layoutKey(appWidgetId: Int): String = "appWidgetLayout-$appWidgetId"
}

object MapSizing {
    /** The capacity a hash map needs to hold [expectedSize] entries without growing (load factor 0.75). */
    @JvmStatic
    fun capacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

object CollectionSizing {
    /** The size of [iterable] when it is a collection, else [default]. */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/**
 * The layout structures of one widget as loaded: each structure with its index, the next free
 * index, and the indexes already stored.
 */
class WidgetLayoutConfig(
    @JvmField val context: Context,
    @JvmField val layoutConfig: MutableMap<LayoutNodeMessage, Int>,
    @JvmField var nextIndex: Int,
    @JvmField val appWidgetId: Int,
    @JvmField val existingLayoutIds: MutableSet<Int>,
)
