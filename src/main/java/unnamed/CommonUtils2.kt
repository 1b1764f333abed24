/*
 * Collects standalone helpers that share only a few tables and each other. The protobuf list
 * writers choose between one tagged value per element and a packed block: a length-delimited tag,
 * a byte count, then the untagged values. The matching size functions add up bytes without writing
 * anything. AAC audio config parsing reads through a bit reader and uses the sampling-rate and
 * channel tables. The Compose helpers run on a slot composer whose remembered slots are read in a
 * fixed order, so their remember calls must keep that order. The coroutine helpers build contexts
 * and start, block on or cancel tasks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewParent
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import com.galrotra.luminar.R
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.security.Provider
import java.security.Security
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Locale
import java.util.RandomAccess
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

val DEFAULT_VALUE = 0

// Indexed by the 4-bit sampling frequency index of an AAC header.
val SAMPLING_RATES = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)

// Maps the channel configuration to a channel count; -1 marks invalid values.
val CHANNEL_CONFIG_MAP = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

val PRIMARY_MARKER = StoredComposableLambda(-1955536330, false, ComposableContentBodies(7))

val SECONDARY_MARKER = StoredComposableLambda(-951038136, false, ComposableContentBodies(8))

val TERTIARY_MARKER = StoredComposableLambda(755622176, false, ComposableSlotLambda(8))

val QUATERNARY_MARKER = StoredComposableLambda(-506629331, false, ComposableItemLambda(20))

val UNIT_SCALE = ScalePair(1.0f, 1.0f)

val ICON_SPEC_ONE = ConverterSpec(8, ForwardConverterLambda(27), BackwardConverterLambda(6))
val ICON_SPEC_TWO = ConverterSpec(8, ForwardConverterLambda(28), BackwardConverterLambda(7))
val ICON_SPEC_THREE = ConverterSpec(8, ForwardConverterLambda(29), BackwardConverterLambda(8))
val ICON_SPEC_FOUR = ConverterSpec(8, ExtraForwardConverterLambda(0), BackwardConverterLambda(9))
val ICON_SPEC_FIVE = ConverterSpec(8, ExtraForwardConverterLambda(1), BackwardConverterLambda(10))

/**
 * findSecurityProvider looks these names up in this order and returns the first provider the
 * platform has registered.
 */
val KNOWN_PROVIDER_NAMES = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")

// Binary search by hash, then a linear scan over entries with the same hash.
fun indexOfKey(array: HashedArray, key: Any?, hash: Int): Int {
  // Returns the slot of the key when present, otherwise a negative insertion point built by the
  // binary search or by the final inversion.
  val size = array.size
  if (size == 0) {
    return -1
  }
  var index: Int
  try {
    index = SharedUtils.binarySearch(size, hash, array.hashes)
  } catch (e: IndexOutOfBoundsException) {
    Errors.concurrentModification()
    return 0
  }
  // A negative search result means no entry has this hash and it is returned as is; a hit on the
  // right key returns at once.
  if (index < 0 || key == array.keys[index]) {
    return index
  }
  // Entries with equal hashes sit next to each other, so the key can only be in the run that holds
  // the hit; this scans the part after it.
  var end = index + 1
  while (end < size && array.hashes[end] == hash) {
    if (key == array.keys[end]) {
      return end
    }
    end++
  }
  // Then scans the part of the run before the hit.
  index--
  while (index >= 0 && array.hashes[index] == hash) {
    if (key == array.keys[index]) {
      return index
    }
    index--
  }
  // With hashes [3,5,5,5,9], a hit at 2 with another key checks 3, stops at 4, checks 1 and
  // returns ~4, which is -5.
  return end.inv()
}

/**
 * Each set bit of defaults swaps a parameter for its default: 1 a remembered click action, 2 a
 * remembered interaction tracker, 4 forces enabled, 0x10 the clickable pointer style, 0x40 and
 * 0x80 default shapes, 0x100 no minimum size. Bit 8 works the other way: when set, the indication
 * comes from the composition local, and when clear a ShapeIndication is built. The result chains
 * pointer style, clickable, an optional minimum size and a border that follows the pressed state.
 */
fun clickableSurface(
  modifier: Modifier,
  onClick: Function0<*>?,
  interactionSource: InteractionTracker?,
  enabled: Boolean,
  indicationShape: Shape?,
  borderShape: Shape,
  minSize: Float,
  composer: Composer,
  changed: Int,
  defaults: Int,
): Modifier {
  var pointerStyle = UiModifiers.defaultPointerStyle
  val empty = ComposerSentinels.EMPTY
  var action = onClick
  if ((defaults and 1) != 0) {
    val fm = composer as SlotComposer
    // Remembering the default lambda keeps the same instance across recompositions, so the
    // clickable is not rebuilt just because a new lambda was created.
    var remembered = fm.rememberedValue()
    if (remembered === empty) {
      remembered = DefaultClickLambda(26)
      fm.updateRememberedValue(remembered)
    }
    action = remembered as Function0<*>
  }
  val clickAction = action
  var source = interactionSource
  if ((defaults and 2) != 0) {
    val fm = composer as SlotComposer
    val remembered = fm.rememberedValue()
    // An empty slot creates and remembers a new tracker, and a filled slot reuses the one stored
    // earlier, so press events keep reaching the same tracker.
    source = (if (remembered === empty) InteractionSources.rememberInteractionTracker(fm) else remembered) as InteractionTracker
  }
  val tracker = source
  var useLocalIndication = 1
  val isEnabled = if ((defaults and 4) != 0) true else enabled
  if ((defaults and 8) == 0) {
    useLocalIndication = 0
  }
  if ((defaults and 0x10) != 0) {
    pointerStyle = UiModifiers.clickablePointerStyle
  }
  val shapeForIndication = if ((defaults and 0x40) != 0) IndicationShapes.DEFAULT else indicationShape
  val shapeForBorder = if ((defaults and 0x80) != 0) BorderShapes.DEFAULT else borderShape
  var size = minSize
  if ((defaults and 0x100) != 0) {
    size = Float.NaN
  }
  // The pressed state comes from the same tracker the clickable reports to; it only decides the
  // border color below.
  val pressedState = UiModifiers.collectPressedState(tracker, composer, changed shr 6 and 0xe)
  val styled = PointerModifiers.withPointerStyle(modifier, pointerStyle)
  val indication: IndicationFactory
  // Each branch opens its own replace group, so switching between local and shape indication does
  // not mix up slot contents.
  if (useLocalIndication != 0) {
    val fm = composer as SlotComposer
    fm.startReplaceGroup(1869464475)
    indication = fm.consume(IndicationLocals.localIndication) as IndicationFactory
    fm.end(false)
  } else {
    val fm = composer as SlotComposer
    fm.startReplaceGroup(1869525452)
    fm.end(false)
    indication = ShapeIndication(shapeForIndication)
  }
  // The tracker is shared with collectPressedState above; a different tracker would leave the
  // border unaware of presses.
  val clickable = androidx.compose.foundation.b.b(styled, tracker, indication, isEnabled, null, clickAction, 24)
  // The minimum size is added only when it is a number above zero, so NaN from bit 0x100 or 0
  // leaves the clickable unchanged; clickableClipped passes 48.
  return ModifierMaterializer.materialize(
    composer,
    selectionBorder(
      if (!size.isNaN() && DpMath.compare(size, 0.0f) > 0) clickable.then(MinimumSizeElement(size)) else clickable,
      pressedState.value as Boolean,
      shapeForBorder,
      composer,
    ),
  )
}

fun clickableClipped(
  modifier: Modifier,
  shape: Shape,
  enabled: Boolean,
  onClick: Function0<*>,
  composer: Composer,
  changed: Int,
  defaults: Int,
): Modifier {
  val isEnabled = if ((defaults and 2) != 0) true else enabled
  // The target size defaults to 48, and bit 4 swaps it for NaN so clickableSurface adds no minimum
  // size.
  val minSize = if ((defaults and 4) != 0) Float.NaN else 48.0f
  // Clipping comes first in the chain, so the clickable, minimum size and border are appended
  // after the clip; the bit shifts move the caller's change flags into the places clickableSurface
  // reads.
  return clickableSurface(
    ContainerLayouts.clip(modifier, shape), onClick, null, isEnabled, null, shape, minSize, composer,
    (changed shr 9 and 0x70) or (changed shl 3 and 0x1c00) or (changed shl 21 and 0xe000000) or (changed shl 18 and 0x70000000),
    122,
  )
}

fun isScopeActive(scope: TaskScope): Boolean {
  // A scope whose context has no job counts as active.
  val job = scope.coroutineContext.get(JobKeys.JOB) as TaskJob?
  if (job != null) {
    return job.isActive
  }
  return true
}

fun isSecondaryFlag(packed: Long): Boolean {
  // Bit 2 of the packed value; for packed 3 both this and isPrimaryFlag are true.
  return (packed and 2L) != 0L
}

fun isPrimaryFlag(packed: Long): Boolean {
  return (packed and 1L) != 0L
}

/**
 * A LAZY start builds a task that holds the block until it is started, and any other start builds
 * a task that is active at once; either way start() applies the chosen mode.
 */
fun launchTask(scope: TaskScope, context: CoroutineContext, start: TaskStart, block: Function2<*, *, *>): StandaloneTask {
  val newContext = ContextUtils.newContext(scope, context)
  val task: StandaloneTask
  if (start == TaskStart.LAZY) {
    task = LazyStandaloneTask(newContext, block)
  } else {
    task = StandaloneTask(newContext, true)
  }
  task.start(start, task, CoroutineBuilders.suspendBlock(block))
  return task
}

fun launchTask(scope: TaskScope, context: CoroutineContext, start: TaskStart, block: Function2<*, *, *>, defaults: Int): StandaloneTask {
  // Bit 1 of defaults replaces the context with the empty one and bit 2 replaces the start mode
  // with DEFAULT.
  return launchTask(
    scope,
    if ((defaults and 1) != 0) EmptyCoroutineContext else context,
    if ((defaults and 2) != 0) TaskStart.DEFAULT else start,
    block,
  )
}

fun entryMapOf(vararg entries: KeyValueEntry): androidx.glance.action.MutableActionParameters {
  // Entries become pairs in their given order and feed a linked map, so iteration follows the
  // order of the arguments.
  val list = ArrayList<Pair<Any?, Any?>>(entries.size)
  for (entry in entries) {
    val key = entry.key
    val value = entry.value
    list.add(Pair(key, value))
  }
  val pairs = list.toTypedArray()
  val map = Maps.linkedMapOf(*pairs)
  return androidx.glance.action.MutableActionParameters(map as MutableMap<androidx.glance.action.ActionParameters.Key<out Any>, Any>)
}

fun withConfiguredElement(modifier: Modifier, config: ElementConfig, callback: ElementCallback): Modifier {
  return modifier.then(ConfiguredElement(config, callback))
}

@Throws(AudioConfigException::class)
fun parseAudioSpecificConfig(bitReader: BitReader, forceReadToEnd: Boolean): AacConfig? {
  // Object type 31 is an escape to a 6-bit extension plus 32; the bits 31 then 10 give type 42.
  var audioObjectType = bitReader.readBits(5)
  if (audioObjectType == 31) {
    audioObjectType = bitReader.readBits(6) + 32
  }
  var sampleRate = readSamplingFrequency(bitReader)
  var channelConfiguration = bitReader.readBits(4)
  // The codec string uses the type read first, so an SBR or PS config still reports 5 or 29 even
  // after the extension type replaces it below.
  val codecs = StringConcat.withInt(audioObjectType, "mp4a.40.")
  // SBR and PS configs carry an extension sampling frequency and object type.
  if (audioObjectType == 5 || audioObjectType == 29) {
    sampleRate = readSamplingFrequency(bitReader)
    val extensionType = bitReader.readBits(5)
    audioObjectType = if (extensionType == 31) bitReader.readBits(6) + 32 else extensionType
    // Type 22 carries its own channel configuration after the extension type, and it replaces the
    // one read earlier.
    if (audioObjectType == 22) {
      channelConfiguration = bitReader.readBits(4)
    }
  }
  // Only in this mode is the rest of the config checked and walked; otherwise parsing stops after
  // the channel lookup and later bits stay unread.
  if (forceReadToEnd) {
    // Accepted types are 1 to 4, 6, 7, 17 and 19 to 23; anything else throws unsupported.
    if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4 &&
      audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17
    ) {
      when (audioObjectType) {
        19, 20, 21, 22, 23 -> {}
        else -> throw AudioConfigException.unsupported("Unsupported audio object type: $audioObjectType")
      }
    }
    // A set frame-length flag is only logged and parsing continues.
    if (bitReader.readBit()) {
      Logger3.warn("AacUtil", "Unexpected frameLengthFlag = 1")
    }
    // A set flag here is followed by a 14-bit field that is skipped.
    if (bitReader.readBit()) {
      bitReader.skipBits(14)
    }
    val extensionFlag = bitReader.readBit()
    // Only this mode rejects configuration 0; outside it, 0 maps to a count of 0 in the table.
    if (channelConfiguration == 0) {
      Errors.unsupported()
      return null
    }
    if (audioObjectType == 6 || audioObjectType == 20) {
      bitReader.skipBits(3)
    }
    if (extensionFlag) {
      if (audioObjectType == 22) {
        bitReader.skipBits(16)
      }
      if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
        bitReader.skipBits(3)
      }
      bitReader.skipBits(1)
    }
    // The error-resilient types carry a 2-bit epConfig, and values 2 and 3 are rejected.
    when (audioObjectType) {
      17, 19, 20, 21, 22, 23 -> {
        val epConfig = bitReader.readBits(2)
        if (epConfig == 2 || epConfig == 3) {
          throw AudioConfigException.unsupported("Unsupported epConfig: $epConfig")
        }
      }
      else -> {}
    }
  }
  // The 4-bit configuration always fits the 16-entry table: 2 gives 2 channels, 7 gives 8, and 8
  // gives -1, which throws malformed.
  val channelCount = CHANNEL_CONFIG_MAP[channelConfiguration]
  if (channelCount == -1) {
    throw AudioConfigException.malformed(null, null)
  }
  return AacConfig(sampleRate, channelCount, codecs)
}

/**
 * Four remembered slots are read in a fixed order: store, loader, state, effect. Reordering them
 * would give each call another one's slot.
 */
fun rememberAsyncState(composer: Composer, id: Int): MutableStateHolder {
  val fm = composer as SlotComposer
  val context = fm.consume(LocalContext) as Context
  var storeValue = fm.rememberedValue()
  val empty = ComposerSentinels.EMPTY
  if (storeValue === empty) {
    // The store is built once per call site and reused across recompositions.
    storeValue = AsyncStore(context).build()
    fm.updateRememberedValue(storeValue)
  }
  val asyncStore = storeValue as AsyncStoreClient
  val key: Int = id
  // The loader is rebuilt when the store, the context or the id changes, so a new id loads new
  // data.
  val invalid = fm.changedInstance(asyncStore) or fm.changedInstance(context) or fm.changedInt(id)
  var loaderValue = fm.rememberedValue()
  if (invalid || loaderValue === empty) {
    loaderValue = AsyncLoader(asyncStore, context, id, null)
    fm.updateRememberedValue(loaderValue)
  }
  val loader = loaderValue as Function2<*, *, *>
  var stateValue = fm.rememberedValue()
  if (stateValue === empty) {
    // The state starts at null and stays null until the effect writes the first loaded value.
    stateValue = StateFactory.mutableStateOf(null)
    fm.updateRememberedValue(stateValue)
  }
  val state = stateValue as MutableStateHolder
  val loaderChanged = fm.changedInstance(loader)
  var effect = fm.rememberedValue()
  if (loaderChanged || effect === empty) {
    // The effect collects the loader's output into the state, and it is replaced whenever the
    // loader instance changes.
    effect = CollectIntoStateTask(loader, state, null, 1)
    fm.updateRememberedValue(effect)
  }
  // The effect is keyed by id, so a new id cancels the running collection and starts another.
  Effects.launchedEffect(fm, key, effect as Function2<*, *, *>)
  return state
}

/**
 * Two sets are remembered once and shared by every wrapped item and by registerItemEffects: the
 * keys seen so far and the keys marked removed.
 */
fun rememberTransitionItems(items: List<*>, keys: List<*>, composer: Composer, changed: Int): ArrayList<CandidateHolder> {
  val fm = composer as SlotComposer
  var visibleValue = fm.rememberedValue()
  val empty = ComposerSentinels.EMPTY
  if (visibleValue === empty) {
    visibleValue = LinkedHashSet<Any?>()
    fm.updateRememberedValue(visibleValue)
  }
  val visibleKeys = visibleValue as MutableSet<Any?>
  var removedValue = fm.rememberedValue()
  if (removedValue === empty) {
    removedValue = LinkedHashSet<Any?>()
    fm.updateRememberedValue(removedValue)
  }
  val removedKeys = removedValue as MutableSet<Any?>
  fm.startReplaceGroup(110758886)
  val transitions: ArrayList<CandidateHolder>
  // Random-access lists are read by index and others through an iterator; both fill the output in
  // list order.
  if (items is RandomAccess) {
    transitions = ArrayList(items.size)
    val size = items.size
    var index = 0
    while (index < size) {
      val item = items[index] as CandidateHolder
      transitions.add(wrapItem(item, keys, visibleKeys, removedKeys, fm, changed and 0x70))
      index++
    }
  } else {
    // Non-random-access input uses a capacity from its size or 10, and growth covers the rest.
    transitions = ArrayList(CollectionSizes.sizeOrDefault(items, 10))
    val iterator = items.iterator()
    while (iterator.hasNext()) {
      transitions.add(wrapItem(iterator.next() as CandidateHolder, keys, visibleKeys, removedKeys, fm, changed and 0x70))
    }
  }
  fm.end(false)
  // Effects are registered only after the wrapping group has closed, and they use the finished
  // list.
  registerItemEffects(transitions, keys, visibleKeys, removedKeys, fm, changed and 0x70)
  return transitions
}

fun runBlockingTask(block: Function2<*, *, *>): Any? {
  // Same as the two-argument form with an empty context.
  return runBlockingTask(EmptyCoroutineContext, block)
}

// Runs the block on an event loop bound to the calling thread until it completes.
fun runBlockingTask(context: CoroutineContext, block: Function2<*, *, *>): Any? {
  val eventLoop: TaskEventLoop?
  var newContext: CoroutineContext
  // With no interceptor in the context, the block runs on this thread's event loop, which is
  // created if missing, and the loop is added to the context.
  if (context.get(ContinuationInterceptor) == null) {
    eventLoop = ThreadEventLoops.currentOrCreate()
    val combined = context.plus(eventLoop)
    newContext = ContextUtils.foldCopies(EmptyCoroutineContext, combined, true)
    val defaultDispatcher = TaskDispatchers.DEFAULT
    // The default dispatcher is added only when folding left no interceptor at all.
    if (newContext !== defaultDispatcher && newContext.get(ContinuationInterceptor) == null) {
      newContext = newContext.plus(defaultDispatcher)
    }
  } else {
    // With an interceptor already present, any loop already bound to this thread is reused but
    // none is created.
    eventLoop = ThreadEventLoops.threadLocal.get() as TaskEventLoop?
    newContext = ContextUtils.foldCopies(EmptyCoroutineContext, context, true)
    val defaultDispatcher = TaskDispatchers.DEFAULT
    if (newContext !== defaultDispatcher && newContext.get(ContinuationInterceptor) == null) {
      newContext = newContext.plus(defaultDispatcher)
    }
  }
  val task = BlockingTask(newContext, Thread.currentThread(), eventLoop)
  task.start(TaskStart.DEFAULT, task, CoroutineBuilders.suspendBlock(block))
  val loop = task.eventLoop
  // The use count rises before the loop and falls in finally, so it stays balanced even when event
  // processing throws.
  loop?.incrementUseCount(false)
  try {
    while (true) {
      // With no loop the thread parks for an unbounded time and wakes only when unparked.
      val parkNanos = if (loop != null) loop.processNextEvent() else Long.MAX_VALUE
      if (task.isCompleted) {
        break
      }
      LockSupport.parkNanos(task, parkNanos)
      // An interrupt cancels the coroutine instead of leaving the loop; the loop still runs until
      // the task completes.
      if (Thread.interrupted()) {
        task.cancelCoroutine(InterruptedException())
      }
    }
  } finally {
    loop?.decrementUseCount(false)
  }
  // A failed task rethrows its cause, and a successful one returns its unboxed result.
  val state = StateUnboxing.unbox(task.state())
  val failure = if (state is CompletedFailure) state else null
  if (failure != null) {
    throw failure.cause
  }
  return state
}

fun withCompositeElement(
  modifier: Modifier,
  state: ElementStateSpec,
  behavior: ElementBehavior,
  layout: ElementLayout,
  scope: ElementScope,
): Modifier {
  return modifier.then(CompositeModifierElement(state, behavior, layout, scope))
}

fun resolveStyleResource(context: Context, attr: Int): Int {
  // Reads the attribute through the platform activity-animation style. The result is -1 when the
  // attribute has no resource, and the array is recycled once the id is read.
  val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
  val resourceId = array.getResourceId(0, -1)
  array.recycle()
  return resourceId
}

fun withTaskContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation2): Any? {
  val oldContext = continuation.context
  val newContext: CoroutineContext
  // The fold decides whether a plain plus is enough or the elements must go through foldCopies
  // against the current context.
  if (!context.fold(false, ContextFoldLambda(20))) {
    newContext = oldContext.plus(context)
  } else {
    newContext = ContextUtils.foldCopies(oldContext, context, false)
  }
  // Checked before any work starts, so a new context that is no longer active fails here.
  JobUtils.ensureActive(newContext)
  val result: Any?
  if (newContext === oldContext) {
    val scope = ScopedContinuation(continuation, newContext)
    result = CommonHelpers.startUndispatched(scope, true, scope, block)
  } else if (newContext.get(ContinuationInterceptor) != oldContext.get(ContinuationInterceptor)) {
    // Different dispatcher: start dispatched and try to suspend.
    val task = DispatchedTask(continuation, newContext)
    SharedUtils.startCancellable(block, task, task)
    val decision = DispatchedTask.DECISION
    // Compare-and-set from 0 to 1 marks the caller as suspended; reading 2 means the block has
    // already finished, so its result or failure is returned at once.
    do {
      val current = decision.get(task)
      if (current != 0) {
        if (current == 2) {
          val state = StateUnboxing.unbox(task.state())
          if (state is CompletedFailure) {
            throw state.cause
          }
          return state
        }
        Errors.illegalState("Already suspended")
        return null
      }
    } while (!decision.compareAndSet(task, 0, 1))
    result = CoroutineMarkers.COROUTINE_SUSPENDED
  } else {
    // Same interceptor but different elements: the thread context is switched for the run and
    // restored in finally, even when the block throws.
    val task = UndispatchedTask(continuation, newContext)
    val taskContext = task.taskContext
    val oldState = ThreadContexts.update(taskContext, null)
    result = try {
      CommonHelpers.startUndispatched(task, true, task, block)
    } finally {
      ThreadContexts.restore(taskContext, oldState)
    }
  }
  return result
}

fun computeTaggedMessageSize(fieldNumber: Int, schema: SerializationWriter, message: ProtoMessage): Int {
  // The tag is field number shifted left by 3, and its size is doubled; field 5 gives tag 40, one
  // byte, so 2 bytes plus the body.
  val tagSize = ProtoOutput.computeUInt32SizeNoTag(fieldNumber shl 3) shl 1
  return schema.serializedSize(message) + tagSize
}

fun findSecurityProvider(): Provider? {
  // Returns null when none of the three names is registered.
  for (i in 0 until 3) {
    val provider = Security.getProvider(KNOWN_PROVIDER_NAMES[i])
    if (provider != null) {
      return provider
    }
  }
  return null
}

@Throws(IOException::class)
fun writeBooleanList(fieldNumber: Int, list: List<*>?, writer: ProtoWriter, packed: Boolean) {
  // A null or empty list writes nothing at all, not even a tag.
  if (list != null && !list.isEmpty()) {
    val output = writer.output as ProtoOutput
    var index = 0
    // Packed form: one tag with wire type 2, the byte count, then the raw values. Each boolean is
    // one byte, so [true,false,true] writes length 3 and then the bytes 1, 0, 1.
    if (packed) {
      output.writeTag(fieldNumber, 2)
      var dataSize = 0
      for (i in 0 until list.size) {
        dataSize++
      }
      output.writeUInt32NoTag(dataSize)
      while (index < list.size) {
        output.writeRawByte((if (list[index] as Boolean) 1 else 0).toByte())
        index++
      }
    } else {
      // Unpacked form: a full tag in front of each element.
      while (index < list.size) {
        output.writeBool(fieldNumber, list[index] as Boolean)
        index++
      }
    }
  }
}

fun mergeUnknownFields(message: Any?, other: Any?) {
  val target = message as LiteMessage
  var fields = target.unknownFields
  val otherFields = (other as LiteMessage).unknownFields
  val empty = UnknownFieldStore.DEFAULT_INSTANCE
  // An empty other store leaves the target as it is.
  if (empty != otherFields) {
    // When the target still holds the shared default store, it is never changed; a new mutable
    // store is built with both arrays copied, the other's entries after the target's.
    if (empty == fields) {
      val count = fields.count + otherFields.count
      val tags = Arrays.copyOf(fields.tags, count)
      System.arraycopy(otherFields.tags, 0, tags, fields.count, otherFields.count)
      val objects = Arrays.copyOf(fields.objects, count)
      System.arraycopy(otherFields.objects, 0, objects, fields.count, otherFields.count)
      fields = UnknownFieldStore(count, tags, objects, true)
    } else {
      if (otherFields != empty) {
        // Appending in place needs a mutable store; an immutable one is reported through
        // Errors.unsupported and left unchanged.
        if (!fields.isMutable) {
          Errors.unsupported()
          return
        }
        val count = fields.count + otherFields.count
        fields.ensureCapacity(count)
        System.arraycopy(otherFields.tags, 0, fields.tags, fields.count, otherFields.count)
        System.arraycopy(otherFields.objects, 0, fields.objects, fields.count, otherFields.count)
        fields.count = count
      }
    }
  }
  target.unknownFields = fields
}

fun objectsEqual(first: Any?, second: Any?): Boolean {
  // Two nulls are equal through identity, and equals is called only on a non-null first value.
  return first === second || first != null && first == second
}

/**
 * Sums per-element encoded sizes with no tag bytes; an empty list gives 0.
 */
fun computeInt32ListSize(list: List<*>): Int {
  val size = list.size
  if (size == 0) {
    return 0
  }
  var total = 0
  for (i in 0 until size) {
    total += ProtoOutput.computeInt32SizeNoTag(list[i] as Int)
  }
  return total
}

@Throws(IOException::class)
fun writeDoubleList(fieldNumber: Int, list: List<*>?, writer: ProtoWriter, packed: Boolean) {
  if (list != null && !list.isEmpty()) {
    val output = writer.output as ProtoOutput
    var index = 0
    // Each double is written as its raw 64-bit pattern, so NaN payloads stay intact; three values
    // write length 24.
    if (packed) {
      output.writeTag(fieldNumber, 2)
      var dataSize = 0
      for (i in 0 until list.size) {
        dataSize += 8
      }
      output.writeUInt32NoTag(dataSize)
      while (index < list.size) {
        output.writeFixed64NoTag(java.lang.Double.doubleToRawLongBits(list[index] as Double))
        index++
      }
    } else {
      while (index < list.size) {
        val value = list[index] as Double
        output.writeFixed64(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
        index++
      }
    }
  }
}

fun computeFixed32ListSize(fieldNumber: Int, list: List<*>): Int {
  val size = list.size
  if (size == 0) {
    return 0
  }
  // Unpacked size: every element costs its own tag plus 4 bytes; field 3 has a one-byte tag, so
  // three elements give 15.
  return (ProtoOutput.computeUInt32SizeNoTag(fieldNumber shl 3) + 4) * size
}

// Shows two images from the list for a before/after comparison.
fun beforeAfterComparison(changed: Int, composer: Composer, modifier: Modifier, ids: List<*>, trigger: Boolean) {
  val fm = composer as SlotComposer
  fm.startRestartGroup(-109091163)
  // Bits 4/2 record whether ids changed, 32/16 whether trigger changed, and 0x180 is always set.
  val dirty = (if (fm.changed(ids)) 4 else 2) or changed or (if (fm.changedBoolean(trigger)) 32 else 16) or 0x180
  val resultModifier: Modifier
  // Nothing is recomposed when the low flag bit and the change bits say the inputs are unchanged;
  // the group is skipped instead.
  if (fm.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
    val firstValue = fm.rememberedValue()
    val empty = ComposerSentinels.EMPTY
    // Indices start at 0 and 1, so ids needs at least two entries.
    val firstIndex = (if (firstValue === empty) InlineHelpers.rememberIntState(0, fm) else firstValue) as IntStateRef
    val secondValue = fm.rememberedValue()
    val secondIndex = (if (secondValue === empty) InlineHelpers.rememberIntState(1, fm) else secondValue) as IntStateRef
    val firstImage = rememberAsyncState(fm, (ids[(firstIndex as IntStateImpl).intValue()] as Number).toInt())
    val secondImage = rememberAsyncState(fm, (ids[(secondIndex as IntStateImpl).intValue()] as Number).toInt())
    val labelColor = AppTheme.current(fm).colors.textPrimary
    val textStyle = CommonHelpers.resolveTextStyle(fm)
    val labelStyle = TextStyleSpec.copyWith(
      AppTheme.current(fm).typography.labelStyle, labelColor, 0L, null, null, 0L, null, 0L, null, null, 16777214,
    )
    val before = StringResources.stringResource(fm, R.string.before)
    val locale = Locale.ROOT
    // Upper-casing with the root locale keeps the labels the same whatever the device language.
    val beforeLabel = before.uppercase(locale)
    val afterLabel = StringResources.stringResource(fm, R.string.after).uppercase(locale)
    var animatableValue = fm.rememberedValue()
    if (animatableValue === empty) {
      // Progress starts at 1.0 and keeps its value across recompositions.
      animatableValue = Animatables.create(1.0f)
      fm.updateRememberedValue(animatableValue)
    }
    val progress = animatableValue as FloatAnimatable
    val key: Boolean = trigger
    // The animation task is rebuilt when trigger or ids changed or the animatable instance
    // differs.
    val invalid = ((dirty and 0x70) == 32) or fm.changedInstance(progress) or ((dirty and 0xe) == 4)
    var effect = fm.rememberedValue()
    if (invalid || effect === empty) {
      val task = AnimateComparisonTask(trigger, progress, ids, firstIndex, secondIndex, null)
      fm.updateRememberedValue(task)
      effect = task
    }
    // The effect is keyed by trigger, so flipping it restarts the comparison animation.
    Effects.launchedEffect(fm, key, effect as Function2<*, *, *>)
    ContainerLayouts.box(
      androidx.compose.foundation.layout.b.c.modifier, null, false,
      Effects.composableLambda(
        -2013456005,
        ComparisonContent(secondImage, firstImage, progress, labelColor, textStyle, beforeLabel, labelStyle, afterLabel),
        fm,
      ),
      fm, 3072, 6,
    )
    resultModifier = ModifierRoot.empty
  } else {
    fm.skipToGroupEnd()
    resultModifier = modifier
  }
  val scope = fm.endRestartGroup()
  if (scope != null) {
    // The restart block calls the composable again with the same arguments when its state is
    // invalidated.
    scope.updateBlock = ComparisonRestart(ids, trigger, resultModifier, changed)
  }
}

@Throws(IOException::class)
fun writeIntegerList(fieldNumber: Int, list: List<*>?, writer: ProtoWriter, packed: Boolean) {
  if (list != null && !list.isEmpty()) {
    val output = writer.output as ProtoOutput
    var index = 0
    if (packed) {
      output.writeTag(fieldNumber, 2)
      var dataSize = 0
      for (i in 0 until list.size) {
        dataSize += ProtoOutput.computeInt32SizeNoTag(list[i] as Int)
      }
      output.writeUInt32NoTag(dataSize)
      while (index < list.size) {
        output.writeInt32NoTag(list[index] as Int)
        index++
      }
    } else {
      while (index < list.size) {
        output.writeInt32(fieldNumber, list[index] as Int)
        index++
      }
    }
  }
}

fun actionBottomSheet(onDismiss: Function0<*>, onAction: Function0<*>, value: Int, composer: Composer, changed: Int) {
  val fm = composer as SlotComposer
  fm.startRestartGroup(1349575622)
  // Change bits use 4/2, 32/16 and 256/128 for the two callbacks and the value.
  val dirty = changed or (if (fm.changedInstance(onDismiss)) 4 else 2) or
    (if (fm.changedInstance(onAction)) 32 else 16) or (if (fm.changedInt(value)) 256 else 128)
  if (fm.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
    fm.startDefaults()
    // When the caller passes the low changed bit and the defaults are still valid, the default
    // section is skipped.
    if ((changed and 1) != 0 && !fm.defaultsInvalid()) {
      fm.skipToGroupEnd()
    }
    fm.endDefaults()
    // The sheet state and coroutine scope are remembered, and the scope is passed to the content.
    val sheetState: SheetState = BottomSheets.rememberState(fm)
    val scope = CoroutineScopes.rememberScope(fm)
    // The scrim is the theme's scrim color at 0.7 alpha.
    BottomSheets.modalSheet(
      onDismiss, null, sheetState, 640.0f, false, null, ColorOps.sheetContainerColor, 0L,
      ColorOps.copyWithAlpha(AppTheme.current(fm).colors.scrim, 0.7f), null, null, null,
      Effects.composableLambda(1186411300, ActionSheetContent(scope, value, onDismiss, onAction), fm),
      fm, (dirty and 0xe) or 0x180c00, 3072, 7602,
    )
  } else {
    fm.skipToGroupEnd()
  }
  val restartScope = fm.endRestartGroup()
  if (restartScope != null) {
    restartScope.updateBlock = SheetRestart(onDismiss, onAction, value, changed)
  }
}

fun computeFixed64ListSize(fieldNumber: Int, list: List<*>): Int {
  val size = list.size
  if (size == 0) {
    return 0
  }
  // Unpacked size: tag plus 8 bytes per element; field 20 has a one-byte tag, so two elements give
  // 18.
  return (ProtoOutput.computeUInt32SizeNoTag(fieldNumber shl 3) + 8) * size
}

fun newTaskScope(context: CoroutineContext): ContextTaskScope {
  // A job is added only when the context has none, so cancelScope can work on the new scope.
  return ContextTaskScope(if (context.get(JobKeys.JOB) == null) context.plus(JobUtils.newJob()) else context)
}

@Throws(IOException::class)
fun writeFixed32List(fieldNumber: Int, list: List<*>?, writer: ProtoWriter, packed: Boolean) {
  if (list != null && !list.isEmpty()) {
    val output = writer.output as ProtoOutput
    var index = 0
    // Fixed 4 bytes per value, so five values write length 20.
    if (packed) {
      output.writeTag(fieldNumber, 2)
      var dataSize = 0
      for (i in 0 until list.size) {
        dataSize += 4
      }
      output.writeUInt32NoTag(dataSize)
      while (index < list.size) {
        output.writeFixed32NoTag(list[index] as Int)
        index++
      }
    } else {
      while (index < list.size) {
        output.writeFixed32(fieldNumber, list[index] as Int)
        index++
      }
    }
  }
}

fun mainTaskScope(): ContextTaskScope {
  val job = SupervisorJobs.create()
  // The scope runs on the main dispatcher with a job built by SupervisorJobs.
  val context = job.plus(MainDispatchers.MAIN)
  return ContextTaskScope(context)
}

/**
 * Same sum as computeInt32ListSize.
 */
fun computeEnumListSize(list: List<*>): Int {
  val size = list.size
  if (size == 0) {
    return 0
  }
  var total = 0
  for (i in 0 until size) {
    total += ProtoOutput.computeInt32SizeNoTag(list[i] as Int)
  }
  return total
}

fun newPaint(): PaintWrapper {
  return PaintWrapper(Paint(7))
}

@Throws(IOException::class)
fun writeFixed64List(fieldNumber: Int, list: List<*>?, writer: ProtoWriter, packed: Boolean) {
  if (list != null && !list.isEmpty()) {
    val output = writer.output as ProtoOutput
    var index = 0
    // Fixed 8 bytes per value, so three values write length 24.
    if (packed) {
      output.writeTag(fieldNumber, 2)
      var dataSize = 0
      for (i in 0 until list.size) {
        dataSize += 8
      }
      output.writeUInt32NoTag(dataSize)
      while (index < list.size) {
        output.writeFixed64NoTag(list[index] as Long)
        index++
      }
    } else {
      while (index < list.size) {
        output.writeFixed64(fieldNumber, list[index] as Long)
        index++
      }
    }
  }
}

// Tracks which item keys are shown and registers a dispose effect per item.
fun registerItemEffects(
  items: ArrayList<*>,
  keys: List<*>,
  visibleKeys: MutableSet<Any?>,
  removedKeys: MutableSet<Any?>,
  composer: Composer,
  changed: Int,
) {
  val fm = composer as SlotComposer
  fm.startRestartGroup(-720826424)
  var dirty: Int
  // When the caller's bits are clear for a parameter, this compares the parameter itself;
  // otherwise the caller's bits are kept.
  if ((changed and 6) == 0) {
    dirty = (if (fm.changedInstance(items)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (fm.changedInstance(keys)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (fm.changedInstance(visibleKeys)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (fm.changedInstance(removedKeys)) 2048 else 1024)
  }
  var index = 0
  // The body is skipped only when the change bits show nothing new.
  if (fm.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
    val itemsState = StateFactory.rememberUpdatedState(items, fm)
    val keysState = StateFactory.rememberUpdatedState(keys, fm)
    val size = items.size
    while (index < size) {
      val key = (items[index] as CandidateHolder).key
      // Keys are added to the shared set during composition, before the effects run.
      visibleKeys.add(key)
      // A fresh copy of the items is a key of the effect, so any change in the list's contents
      // restarts it.
      val snapshot = items.toList()
      val invalid = fm.changed(itemsState) or fm.changedInstance(key) or fm.changedInstance(visibleKeys) or
        fm.changedInstance(removedKeys) or fm.changed(keysState)
      var effect = fm.rememberedValue()
      if (invalid || effect === ComposerSentinels.EMPTY) {
        // The dispose effect gets the shared sets and the latest list and keys through updated
        // states, so a late disposal still sees current data.
        val disposeEffect = ItemDisposeEffect(key, visibleKeys, removedKeys, itemsState, keysState)
        fm.updateRememberedValue(disposeEffect)
        effect = disposeEffect
      }
      Effects.disposableEffect(key, snapshot, effect as Function1<*, *>, fm)
      index++
    }
  } else {
    fm.skipToGroupEnd()
  }
  val scope = fm.endRestartGroup()
  if (scope != null) {
    scope.updateBlock = ItemEffectsRestart(items, keys, visibleKeys, removedKeys, changed, 5)
  }
}

fun computeInt64ListSize(list: List<*>): Int {
  val size = list.size
  if (size == 0) {
    return 0
  }
  var total = 0
  for (i in 0 until size) {
    // Sums unsigned varint sizes of each long with no tags.
    total += ProtoOutput.computeUInt64SizeNoTag(list[i] as Long)
  }
  return total
}

fun isDescendantOf(ancestor: View, view: View): Boolean {
  // A view is not its own descendant; the walk compares parents by identity up to the root.
  if (view != ancestor) {
    var parent: ViewParent? = view.parent
    while (parent != null) {
      if (parent === ancestor) {
        return true
      }
      parent = parent.parent
    }
  }
  return false
}

@Throws(IOException::class)
fun writeFloatList(fieldNumber: Int, list: List<*>?, writer: ProtoWriter, packed: Boolean) {
  if (list != null && !list.isEmpty()) {
    val output = writer.output as ProtoOutput
    var index = 0
    // Floats are written as raw 32-bit patterns; four values write length 16.
    if (packed) {
      output.writeTag(fieldNumber, 2)
      var dataSize = 0
      for (i in 0 until list.size) {
        dataSize += 4
      }
      output.writeUInt32NoTag(dataSize)
      while (index < list.size) {
        output.writeFixed32NoTag(java.lang.Float.floatToRawIntBits(list[index] as Float))
        index++
      }
    } else {
      while (index < list.size) {
        val value = list[index] as Float
        output.writeFixed32(fieldNumber, java.lang.Float.floatToRawIntBits(value))
        index++
      }
    }
  }
}

fun toAnalyticsJson(info: ProductInfo): JSONObject {
  // The sku becomes "user" whenever forUser is set, and is_prime is false when details are
  // missing.
  val json = JSONObject().put("sku", if (info.forUser) "user" else info.sku)
  val details = info.details
  return json.put("is_prime", details != null && details.prime)
}

fun computeSInt32ListSize(list: List<*>): Int {
  val size = list.size
  if (size == 0) {
    return 0
  }
  var total = 0
  for (i in 0 until size) {
    // Zigzag maps -1 to 1 and 1 to 2, so small negative numbers stay one byte.
    total += ProtoOutput.computeUInt32SizeNoTag(ProtoOutput.encodeZigZag32(list[i] as Int))
  }
  return total
}

fun asyncTask(scope: TaskScope, context: CoroutineContext, block: Function2<*, *, *>, defaults: Int): DeferredTask {
  // Unlike launchTask, the start mode is fixed to UNDISPATCHED unless bit 2 sets DEFAULT, and bit
  // 1 swaps the context for the empty one.
  var start = TaskStart.UNDISPATCHED
  var taskContext = context
  if ((defaults and 1) != 0) {
    taskContext = EmptyCoroutineContext
  }
  if ((defaults and 2) != 0) {
    start = TaskStart.DEFAULT
  }
  val newContext = ContextUtils.newContext(scope, taskContext)
  val task: DeferredTask
  if (start == TaskStart.LAZY) {
    task = LazyDeferredTask(newContext, block)
  } else {
    task = DeferredTask(newContext, true)
  }
  task.start(start, task, CoroutineBuilders.suspendBlock(block))
  return task
}

@Throws(IOException::class)
fun writeEnumList(fieldNumber: Int, list: List<*>?, writer: ProtoWriter, packed: Boolean) {
  if (list != null && !list.isEmpty()) {
    val output = writer.output as ProtoOutput
    var index = 0
    if (packed) {
      // Enum numbers use the same varint encoding as int32.
      output.writeTag(fieldNumber, 2)
      var dataSize = 0
      for (i in 0 until list.size) {
        dataSize += ProtoOutput.computeInt32SizeNoTag(list[i] as Int)
      }
      output.writeUInt32NoTag(dataSize)
      while (index < list.size) {
        output.writeInt32NoTag(list[index] as Int)
        index++
      }
    } else {
      while (index < list.size) {
        output.writeInt32(fieldNumber, list[index] as Int)
        index++
      }
    }
  }
}

fun withSimpleElement(modifier: Modifier, spec: SimpleElementSpec): Modifier {
  return modifier.then(SimpleModifierElement(spec))
}

fun computeSInt64ListSize(list: List<*>): Int {
  val size = list.size
  if (size == 0) {
    return 0
  }
  var total = 0
  for (i in 0 until size) {
    // Zigzag before the varint: -2 becomes 3, one byte.
    total += ProtoOutput.computeUInt64SizeNoTag(ProtoOutput.encodeZigZag64(list[i] as Long))
  }
  return total
}

fun cancelScope(scope: TaskScope, cause: CancellationException?) {
  // Without a job the scope cannot be cancelled, and the error message includes the scope.
  val job = scope.coroutineContext.get(JobKeys.JOB) as TaskJob?
  if (job != null) {
    job.cancel(cause)
    return
  }
  IllegalStateHolder.throwWith(scope, "Scope cannot be cancelled because it does not have a job: ")
}

@Throws(IOException::class)
fun writeInt64List(fieldNumber: Int, list: List<*>?, writer: ProtoWriter, packed: Boolean) {
  if (list != null && !list.isEmpty()) {
    val output = writer.output as ProtoOutput
    var index = 0
    if (packed) {
      output.writeTag(fieldNumber, 2)
      var dataSize = 0
      for (i in 0 until list.size) {
        // Length is the sum of varint sizes of the raw 64-bit values.
        dataSize += ProtoOutput.computeUInt64SizeNoTag(list[i] as Long)
      }
      output.writeUInt32NoTag(dataSize)
      while (index < list.size) {
        output.writeUInt64NoTag(list[index] as Long)
        index++
      }
    } else {
      while (index < list.size) {
        output.writeUInt64(fieldNumber, list[index] as Long)
        index++
      }
    }
  }
}

fun checkEntryNotNull(key: Any?, value: Any?) {
  // A null key is reported before the value is checked; a null value is reported with its key.
  if (key != null) {
    if (value != null) {
      return
    }
    NullErrors.fail(StringConcat.surround(key, "null value in entry: ", "=null"))
    return
  }
  NullErrors.fail(InlineHelpers.appendValue(value, "null key in entry: null="))
}

fun computeUInt32ListSize(list: List<*>): Int {
  val size = list.size
  if (size == 0) {
    return 0
  }
  var total = 0
  for (i in 0 until size) {
    // Each int is treated as unsigned, and there are no tags.
    total += ProtoOutput.computeUInt32SizeNoTag(list[i] as Int)
  }
  return total
}

fun checkNonnegative(value: Int, name: String) {
  // Zero passes; only values below zero throw.
  if (value < 0) {
    throw IllegalArgumentException("$name cannot be negative but was: $value")
  }
}

@Throws(IOException::class)
fun writeSFixed32List(fieldNumber: Int, list: List<*>?, writer: ProtoWriter, packed: Boolean) {
  if (list != null && !list.isEmpty()) {
    val output = writer.output as ProtoOutput
    var index = 0
    // Encoded the same way as fixed32: 4 bytes per value.
    if (packed) {
      output.writeTag(fieldNumber, 2)
      var dataSize = 0
      for (i in 0 until list.size) {
        dataSize += 4
      }
      output.writeUInt32NoTag(dataSize)
      while (index < list.size) {
        output.writeFixed32NoTag(list[index] as Int)
        index++
      }
    } else {
      while (index < list.size) {
        output.writeFixed32(fieldNumber, list[index] as Int)
        index++
      }
    }
  }
}

// Flag bit 1 sorts first; otherwise by value, then by flag bit 2 for non-negative values.
fun comparePacked(first: Long, second: Long): Int {
  val firstPrimary = isPrimaryFlag(first)
  if (firstPrimary != isPrimaryFlag(second)) {
    if (firstPrimary) {
      return -1
    }
    return 1
  }
  // Compares the float values: 2.5 against 1.0 gives signum(1.5), which is 1.
  val result = Math.signum(unpackValue(first) - unpackValue(second)).toInt()
  // When both values are non-negative and only one has bit 2, that bit decides the order even if
  // the values differ; with a negative value, bit 2 is ignored.
  if (Math.min(unpackValue(first), unpackValue(second)) < 0.0f || isSecondaryFlag(first) == isSecondaryFlag(second)) {
    return result
  }
  if (isSecondaryFlag(first)) {
    return -1
  }
  return 1
}

fun computeUInt64ListSize(list: List<*>): Int {
  val size = list.size
  if (size == 0) {
    return 0
  }
  var total = 0
  for (i in 0 until size) {
    // Sum of unsigned varint sizes, with no tags.
    total += ProtoOutput.computeUInt64SizeNoTag(list[i] as Long)
  }
  return total
}

fun runSuspending(block: Function2<*, *, *>, continuation: Continuation2): Any? {
  // Runs the block undispatched in the caller's own context, the same path withTaskContext takes
  // when the context does not change.
  val scope = ScopedContinuation(continuation, continuation.context)
  return CommonHelpers.startUndispatched(scope, true, scope, block)
}

@Throws(IOException::class)
fun writeSFixed64List(fieldNumber: Int, list: List<*>?, writer: ProtoWriter, packed: Boolean) {
  if (list != null && !list.isEmpty()) {
    val output = writer.output as ProtoOutput
    var index = 0
    if (packed) {
      output.writeTag(fieldNumber, 2)
      var dataSize = 0
      for (i in 0 until list.size) {
        dataSize += 8
      }
      // 8 bytes per value, so two values write length 16.
      output.writeUInt32NoTag(dataSize)
      while (index < list.size) {
        output.writeFixed64NoTag(list[index] as Long)
        index++
      }
    } else {
      while (index < list.size) {
        output.writeFixed64(fieldNumber, list[index] as Long)
        index++
      }
    }
  }
}

fun ensureDirectory(file: File) {
  // No error when the path already exists, mkdirs succeeds, or a directory is found after mkdirs
  // fails.
  if (!file.exists() && !file.mkdirs() && !file.isDirectory) {
    FileErrors.fail(file, "Could not create directory at ")
  }
}

@Throws(IOException::class)
fun writeSInt32List(fieldNumber: Int, list: List<*>?, writer: ProtoWriter, packed: Boolean) {
  if (list != null && !list.isEmpty()) {
    val output = writer.output as ProtoOutput
    var index = 0
    if (packed) {
      output.writeTag(fieldNumber, 2)
      var dataSize = 0
      for (i in 0 until list.size) {
        // Each value is zigzag-encoded before both size and write, so the length matches the
        // bytes.
        dataSize += ProtoOutput.computeUInt32SizeNoTag(ProtoOutput.encodeZigZag32(list[i] as Int))
      }
      output.writeUInt32NoTag(dataSize)
      while (index < list.size) {
        output.writeUInt32NoTag(ProtoOutput.encodeZigZag32(list[index] as Int))
        index++
      }
    } else {
      while (index < list.size) {
        output.writeUInt32(fieldNumber, ProtoOutput.encodeZigZag32(list[index] as Int))
        index++
      }
    }
  }
}

fun hexToBytes(hex: String): ByteArray? {
  // Odd lengths fail; "0aF3" gives bytes 10 and -13, since 0xF3 is 243, which becomes -13 as a
  // byte.
  if (hex.length % 2 == 0) {
    val length = hex.length / 2
    val bytes = ByteArray(length)
    for (i in 0 until length) {
      val offset = i * 2
      val high = Character.digit(hex[offset], 16)
      val low = Character.digit(hex[offset + 1], 16)
      // Character.digit returns -1 for a non-hex character, and this reports the error.
      if (high == -1 || low == -1) {
        Errors.illegalArgument("input is not hexadecimal")
        return null
      }
      bytes[i] = (high * 16 + low).toByte()
    }
    return bytes
  }
  Errors.illegalArgument("Expected a string of even length")
  return null
}

@Throws(IOException::class)
fun writeSInt64List(fieldNumber: Int, list: List<*>?, writer: ProtoWriter, packed: Boolean) {
  if (list != null && !list.isEmpty()) {
    val output = writer.output as ProtoOutput
    var index = 0
    if (packed) {
      output.writeTag(fieldNumber, 2)
      var dataSize = 0
      for (i in 0 until list.size) {
        // Zigzag 64-bit before the size and the write, matching writeSInt32List.
        dataSize += ProtoOutput.computeUInt64SizeNoTag(ProtoOutput.encodeZigZag64(list[i] as Long))
      }
      output.writeUInt32NoTag(dataSize)
      while (index < list.size) {
        output.writeUInt64NoTag(ProtoOutput.encodeZigZag64(list[index] as Long))
        index++
      }
    } else {
      while (index < list.size) {
        output.writeUInt64(fieldNumber, ProtoOutput.encodeZigZag64(list[index] as Long))
        index++
      }
    }
  }
}

fun wrapItem(
  item: CandidateHolder,
  keys: List<*>,
  visibleKeys: MutableSet<Any?>,
  removedKeys: MutableSet<Any?>,
  composer: Composer,
  changed: Int,
): CandidateHolder {
  val fm = composer as SlotComposer
  // The movable group is keyed by the item key, so an item's slots move with it when the list
  // order changes.
  fm.startReplaceGroup(-1239021605)
  val keysState = StateFactory.rememberUpdatedState(keys, fm)
  val key = item.key
  fm.startMovableGroup(-993800456, key)
  // The content lambda gets both shared sets, the latest keys and the item, so it can tell whether
  // the key is visible or removed.
  val wrapped = CandidateHolder(
    item,
    Effects.composableLambda(-1349345695, AnimatedItemContent(removedKeys, key, visibleKeys, keysState, keys, item), fm),
  )
  fm.end(false)
  fm.end(false)
  return wrapped
}

@Throws(IOException::class)
fun writeUInt32List(fieldNumber: Int, list: List<*>?, writer: ProtoWriter, packed: Boolean) {
  if (list != null && !list.isEmpty()) {
    val output = writer.output as ProtoOutput
    var index = 0
    if (packed) {
      output.writeTag(fieldNumber, 2)
      var dataSize = 0
      for (i in 0 until list.size) {
        // Length is the sum of unsigned varint sizes; the values follow.
        dataSize += ProtoOutput.computeUInt32SizeNoTag(list[i] as Int)
      }
      output.writeUInt32NoTag(dataSize)
      while (index < list.size) {
        output.writeUInt32NoTag(list[index] as Int)
        index++
      }
    } else {
      while (index < list.size) {
        output.writeUInt32(fieldNumber, list[index] as Int)
        index++
      }
    }
  }
}

// One entry of a 4x4 matrix product: row of the left matrix times column of the right one.
fun dotRowColumn(row: Int, column: Int, left: FloatArray, right: FloatArray): Float {
  // Both matrices are row-major; row 1, column 2 multiplies left[4..7] with right[2], right[6],
  // right[10] and right[14].
  val offset = row * 4
  val first = left[offset] * right[column]
  val second = left[offset + 1] * right[4 + column] + first
  val third = left[offset + 2] * right[8 + column] + second
  return left[offset + 3] * right[12 + column] + third
}

@Throws(IOException::class)
fun writeUInt64List(fieldNumber: Int, list: List<*>?, writer: ProtoWriter, packed: Boolean) {
  if (list != null && !list.isEmpty()) {
    val output = writer.output as ProtoOutput
    var index = 0
    if (packed) {
      output.writeTag(fieldNumber, 2)
      var dataSize = 0
      for (i in 0 until list.size) {
        // Unsigned varint sizes summed for the length prefix.
        dataSize += ProtoOutput.computeUInt64SizeNoTag(list[i] as Long)
      }
      output.writeUInt32NoTag(dataSize)
      while (index < list.size) {
        output.writeUInt64NoTag(list[index] as Long)
        index++
      }
    } else {
      while (index < list.size) {
        output.writeUInt64(fieldNumber, list[index] as Long)
        index++
      }
    }
  }
}

// The center is a packed offset: x in the high 32 bits, y in the low 32 bits.
fun drawTriangleIndicator(scope: CanvasScope, center: Long, direction: TriangleDirection) {
  // At 24 px the arrow spans 6 px each side of x and 12 px each side of y.
  val size = scope.toPx(24.0f)
  val strokeWidth = scope.toPx(2.0f)
  val path = Paths.create()
  val ordinal = direction.ordinal
  // Ordinal 0 draws an open chevron pointing left, ordinal 1 one pointing right; any other ordinal
  // is reported and nothing is drawn.
  if (ordinal != 0) {
    if (ordinal != 1) {
      Errors.noWhenBranchMatched()
      return
    }
    val xBits = (center shr 32).toInt()
    val x = java.lang.Float.intBitsToFloat(xBits)
    val halfBase = size / 4.0f
    val yBits = (center and 0xffffffffL).toInt()
    val y = java.lang.Float.intBitsToFloat(yBits)
    val halfHeight = size / 2.0f
    path.moveTo(x - halfBase, y - halfHeight)
    path.lineTo(java.lang.Float.intBitsToFloat(xBits) + halfBase, java.lang.Float.intBitsToFloat(yBits))
    path.lineTo(java.lang.Float.intBitsToFloat(xBits) - halfBase, java.lang.Float.intBitsToFloat(yBits) + halfHeight)
  } else {
    val xBits = (center shr 32).toInt()
    val x = java.lang.Float.intBitsToFloat(xBits)
    val halfBase = size / 4.0f
    val yBits = (center and 0xffffffffL).toInt()
    val y = java.lang.Float.intBitsToFloat(yBits)
    val halfHeight = size / 2.0f
    path.moveTo(x + halfBase, y - halfHeight)
    path.lineTo(java.lang.Float.intBitsToFloat(xBits) - halfBase, java.lang.Float.intBitsToFloat(yBits))
    path.lineTo(java.lang.Float.intBitsToFloat(xBits) + halfBase, java.lang.Float.intBitsToFloat(yBits) + halfHeight)
  }

  // The path is not closed, so the stroke draws only the two arms.
  CanvasScope.drawPathDefault(scope, path, ColorOps.indicatorColor, 0.0f, StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 52)
}

fun bytesToHex(bytes: ByteArray): String {
  val builder = StringBuilder(bytes.size * 2)
  for (b in bytes) {
    // Masking with 0xff makes the byte unsigned: -1 becomes 255 and is written as "ff", in
    // lowercase.
    val value = b.toInt() and 0xff
    builder.append("0123456789abcdef"[value / 16])
    builder.append("0123456789abcdef"[value % 16])
  }
  return builder.toString()
}

fun selectionBorder(modifier: Modifier, selected: Boolean, shape: Shape, composer: Composer): Modifier {
  val fm = composer as SlotComposer
  val color: Long
  // Each branch has its own replace group so the theme read sits in a separate slot. A selected
  // surface uses the theme border color; otherwise the unselected color.
  if (selected) {
    fm.startReplaceGroup(-995326735)
    color = AppTheme.current(fm).colors.border
    fm.end(false)
  } else {
    fm.startReplaceGroup(-995326092)
    fm.end(false)
    color = ColorOps.unselectedColor
  }
  return UiModifiers.border(1.0f, color, modifier, shape)
}

fun unpackValue(packed: Long): Float {
  // The value sits in the high 32 bits as float bits; the low half holds the flags read by
  // isPrimaryFlag and isSecondaryFlag.
  return java.lang.Float.intBitsToFloat((packed shr 32).toInt())
}

fun unwrapNativePaint(paint: PaintWrapperBase): Paint {
  // Any other paint type is reported with its class name before the cast.
  if (paint !is PaintWrapper) {
    GraphicsErrors.illegalState("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received " + paint::class.qualifiedName)
  }
  return (paint as PaintWrapper).paint
}

fun performanceConsoleUrl(projectId: String, appId: String): String {
  // Joins a fixed console prefix, the project id, a path segment and the app id.
  return InlineHelpers.join("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", appId)
}

@Throws(AudioConfigException::class)
fun readSamplingFrequency(bitReader: BitReader): Int {
  val frequencyIndex = bitReader.readBits(4)
  // Index 15 means the frequency follows explicitly as 24 bits.
  if (frequencyIndex == 15) {
    if (bitReader.bitsLeft() < 24) {
      throw AudioConfigException.malformed("AAC header insufficient data", null)
    }
    return bitReader.readBits(24)
  }
  // Indices 13 and 14 lie past the 13-entry table and are rejected; index 4 gives 44100 and 3
  // gives 48000.
  if (frequencyIndex >= 13) {
    throw AudioConfigException.malformed("AAC header wrong Sampling Frequency Index", null)
  }
  return SAMPLING_RATES[frequencyIndex]
}
