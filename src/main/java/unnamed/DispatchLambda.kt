/*
 * Runs one of several small callbacks, chosen by kind, over a captured value and a single input,
 * returning the callback's result or Unit. Each branch casts captured and input to the types it
 * expects, so a mismatched kind and value fails with a ClassCastException. The branches include
 * clamped scrolling, attachment filling, serializer descriptor building, and a two-pass database
 * read that groups work rows with their tags and progress.
 */
package unnamed

import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecorator
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

/** Shared body for several small callbacks; [kind] selects which one runs on [captured]. */
class DispatchLambda(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Reuses the captured text if it is already a RichText, otherwise wraps its string
            // form, and stores it as a one-element list under the text key.
            0 -> {
                val sequence = captured as CharSequence
                val receiver = input as PropertyReceiver
                val richText = sequence as? RichText ?: RichText(sequence.toString())
                receiver.set(PropertyKeys.text, listOf(richText))
                Unit
            }
            1 -> {
                // Applies a scroll delta to the offset and returns only the part that was applied,
                // so a caller can tell how much was consumed.
                val position = captured as ScrollPosition
                var delta = input as Float
                val offset = position.offset
                val target = offset.floatValue + delta
                val max = position.maxOffset
                // Clamp the delta so the offset stays within 0..max
                if (target > max.floatValue) {
                    // Example: offset 90, max 100, delta 25 gives target 115, so delta shrinks to
                    // 10, the offset becomes 100 and 10 is returned.
                    delta = max.floatValue - offset.floatValue
                } else if (target < 0f) {
                    // A delta that would go below zero is cut to exactly undo the current offset,
                    // leaving it at 0.
                    delta = -offset.floatValue
                }
                offset.floatValue = offset.floatValue + delta
                delta
            }
            2 -> {
                // Fills in the captured attachment only when the entry's item is a PrimaryRef or
                // SecondaryRef with no attachment yet; any other entry is returned unchanged.
                val attachment = captured as Attachment
                var entry = input as ListEntry
                val item = entry.item
                if (item is PrimaryRef && item.attachment == null) {
                    return entry.copy(item = PrimaryRef(item.key, attachment))
                }
                if (item is SecondaryRef && item.attachment == null) {
                    entry = entry.copy(item = SecondaryRef(item.key, attachment))
                }
                entry
            }
            // Kinds 3 and 4 return a new EffectCallback over the same captured value and differ
            // only in the kind passed on.
            3 -> EffectCallback(captured, 14)
            4 -> EffectCallback(captured, 15)
            5 -> {
                // Declares three elements in order, first, second and third, each taking its
                // descriptor from the matching serializer, with no annotations and none optional.
                val codec = captured as TripleCodec
                val builder = input as DescriptorBuilder
                val descriptor = codec.firstSerializer.descriptor
                val annotations = emptyList<Annotation>()
                builder.element("first", descriptor, annotations, false)
                builder.element("second", codec.secondSerializer.descriptor, annotations, false)
                builder.element("third", codec.thirdSerializer.descriptor, annotations, false)
                Unit
            }
            // Delegates to TypeProjections.asString for the captured type reference and the given
            // projection.
            6 -> TypeProjections.asString(captured as TypeReference, input as KTypeProjection)
            7 -> {
                // Replaces the cell's value with the result of applying the update to it, so
                // successive calls build on each other.
                val cell = captured as UpdateCell
                val update = input as StateUpdate
                cell.current = applyUpdate(cell.current, update)
                Unit
            }
            // Clears the entry stored under the input key in the captured provider.
            8 -> (captured as ViewModelStoreProvider).clearKey(input as Any)
            9 -> {
                val queries = captured as WorkSpecQueries
                val connection = input as DbConnection
                // Column indices used below follow this SELECT list: 0 is id, 1 state and so on up
                // to 22 for stop_reason.
                val statement = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)")
                try {
                    // The single name parameter is bound to a fixed worker name, so only work
                    // specs registered under it are read.
                    statement.bindText(1, "upload-worker")
                    val tagsById = ListMap<String, ArrayList<String>>(0)
                    val progressById = ListMap<String, ArrayList<WorkData>>(0)
                    // First pass: gives every returned id an empty tag list and progress list, so
                    // that the lookups after the second pass cannot miss.
                    while (statement.step()) {
                        val id = statement.getText(0)
                        if (!tagsById.containsKey(id)) {
                            tagsById.put(id, ArrayList())
                        }
                        val progressId = statement.getText(0)
                        if (!progressById.containsKey(progressId)) {
                            progressById.put(progressId, ArrayList())
                        }
                    }
                    // Rewinds the statement so the same result set can be walked again after the
                    // maps are handed to the tag and progress queries.
                    statement.reset()
                    queries.fetchTags(connection, tagsById)
                    queries.fetchProgress(connection, progressById)
                    val list = ArrayList<WorkInfoRow>()
                    // Second pass builds one row per work spec, converting stored codes through
                    // WorkConverters.
                    while (statement.step()) {
                        val id = statement.getText(0)
                        val state = WorkConverters.toState(statement.getLong(1).toInt())
                        val outputBytes = statement.getBlob(2)
                        val output = WorkData.fromByteArray(outputBytes)
                        val runAttemptCount = statement.getLong(3).toInt()
                        val generation = statement.getLong(4).toInt()
                        val initialDelay = statement.getLong(14)
                        val intervalDuration = statement.getLong(15)
                        val flexDuration = statement.getLong(16)
                        val backoffPolicy = WorkConverters.toBackoffPolicy(statement.getLong(17).toInt())
                        val backoffDelayDuration = statement.getLong(18)
                        val lastEnqueueTime = statement.getLong(19)
                        val periodCount = statement.getLong(20).toInt()
                        val nextScheduleTimeOverride = statement.getLong(21)
                        val stopReason = statement.getLong(22).toInt()
                        val networkType = WorkConverters.toNetworkType(statement.getLong(5).toInt())
                        val networkRequest = WorkConverters.toNetworkRequest(statement.getBlob(6))
                        // Constraint flags are stored as integers; any non-zero value reads as
                        // true.
                        val requiresCharging = statement.getLong(7).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(8).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(9).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(10).toInt() != 0
                        val triggerContentUpdateDelay = statement.getLong(11)
                        val triggerMaxContentDelay = statement.getLong(12)
                        val contentUriTriggers = WorkConverters.toTriggers(statement.getBlob(13))
                        val constraints = WorkConstraints(
                            networkRequest,
                            networkType,
                            requiresCharging,
                            requiresDeviceIdle,
                            requiresBatteryNotLow,
                            requiresStorageNotLow,
                            triggerContentUpdateDelay,
                            triggerMaxContentDelay,
                            contentUriTriggers
                        )
                        // getValue throws on a missing key, but the first pass added every id the
                        // statement returns.
                        val tags = tagsById.getValue(statement.getText(0))
                        val progress = progressById.getValue(statement.getText(0))
                        list.add(
                            WorkInfoRow(
                                id,
                                state,
                                output,
                                initialDelay,
                                intervalDuration,
                                flexDuration,
                                constraints,
                                runAttemptCount,
                                backoffPolicy,
                                backoffDelayDuration,
                                lastEnqueueTime,
                                periodCount,
                                generation,
                                nextScheduleTimeOverride,
                                stopReason,
                                tags,
                                progress
                            )
                        )
                    }
                    list
                } finally {
                    // Runs even when reading or converting a row throws, so the statement is
                    // always closed.
                    statement.close()
                }
            }
            else -> {
                // Every kind not listed above disposes the captured handle and returns Unit.
                val handle = captured as Releasable
                handle.dispose()
                Unit
            }
        }
    }
}
