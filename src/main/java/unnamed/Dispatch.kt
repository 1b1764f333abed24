/*
 * Collects static helpers in the companion of an abstract class: Compose UI functions written
 * directly against a slot composer (an arc slider with thumb and image, plain and annotated text,
 * a catalog import menu, a discard-guarded editor screen), MPEG audio frame-length parsing over
 * bitrate tables, file read and write helpers, coroutine exception and resume helpers, and
 * pointer, bring-into-view and widget-intent utilities. Each slot-composer function builds a dirty
 * mask from its arguments and skips when all report unchanged. Otherwise it reads remembered slots
 * in a fixed order, emits layout nodes, then registers a restart block that reruns it with bit 0
 * forced. Plain and annotated text converge on annotatedTextModifier.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri

import unnamed.textAnnotatedElement as TextAnnotatedStringElement
import unnamed.textSimpleElement as TextStringSimpleElement
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import androidx.compose.ui.input.pointer.PointerInputEventHandler as PointerHandler
import androidx.glance.action.ActionParameters
import unnamed.KeyedEntryKind as KeyedEntry
import unnamed.StoreRegistry as Registry
import unnamed.ArcDragHandler as DragHandler
import unnamed.ImportMenuContent as MenuContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalConfiguration
import unnamed.LifecycleComposeCalls as ViewModelStoreOwnerDefaults
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galrotra.luminar.R

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.security.GeneralSecurityException
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

abstract class Dispatch {
    companion object {
        /**
         * A plain static var that starts null; reads and writes go straight to the field, and
         * nothing in this class assigns it.
         */
        @JvmField
        var cachedValue: CachedValue? = null

        @JvmField
        val INITIAL_VALUE = 0

        @JvmField
        val numberedEntry = NumberedEntry(7)

        /**
         * Four composable blocks built once when the companion is initialized and shared by every
         * reader of these fields; each wraps a content object created with a small index argument.
         */
        @JvmField
        val lambdaNeg4377422 = ComposableBlock(-4377422, false, ContentBlocks(8))

        @JvmField
        val lambda846133024 = ComposableBlock(846133024, false, SlotBlocks(26))

        @JvmField
        val lambda659769816 = ComposableBlock(659769816, false, ItemBlocks(24))

        @JvmField
        val lambdaNeg1757928585 = ComposableBlock(-1757928585, false, ItemBlocks(25))

        @JvmField
        val keyedEntry = KeyedEntry(21)

        /**
         * Three MPEG audio MIME type strings, in the order Layer I, Layer II, then the plain
         * audio/mpeg type.
         */
        @JvmField
        val mpegLayerNames =
            arrayOf(
                "audio/mpeg-L1",
                "audio/mpeg-L2",
                "audio/mpeg",
            )

        /**
         * Sample rates indexed by the header's two-bit sample-rate field 0..2; index 3 is rejected
         * before any lookup. mpegFrameLength halves the value for version field 2 and quarters it
         * for version field 0, so index 1 under version 0 gives 48000 / 4 = 12000.
         */
        @JvmField
        val mpegSampleRates: IntArray =
            intArrayOf(44100, 48000, 32000)

        /**
         * Bitrates in bits per second for version field 3 with layer field 3 (Layer I), read at
         * bitrateIndex - 1 because indexes 0 and 15 are rejected first; index 1 gives 32000 and
         * index 14 gives 448000.
         */
        @JvmField
        val mpegLayer1Bitrates: IntArray =
            intArrayOf(
                32000,
                64000,
                96000,
                128000,
                160000,
                192000,
                224000,
                256000,
                288000,
                320000,
                352000,
                384000,
                416000,
                448000,
            )

        @JvmField
        val mpegLayer2Bitrates: IntArray =
            intArrayOf(
                32000,
                48000,
                56000,
                64000,
                80000,
                96000,
                112000,
                128000,
                144000,
                160000,
                176000,
                192000,
                224000,
                256000,
            )

        /**
         * Read for version field 3 with layer field 2 (Layer II), at bitrateIndex - 1; index 14
         * gives 384000.
         */
        @JvmField
        val mpegLayer3Bitrates: IntArray =
            intArrayOf(
                32000,
                48000,
                56000,
                64000,
                80000,
                96000,
                112000,
                128000,
                160000,
                192000,
                224000,
                256000,
                320000,
                384000,
            )

        // v1 Layer 3 bitrates
        @JvmField
        val mpegLayer3AltBitrates: IntArray =
            intArrayOf(
                32000,
                40000,
                48000,
                56000,
                64000,
                80000,
                96000,
                112000,
                128000,
                160000,
                192000,
                224000,
                256000,
                320000,
            )

        /**
         * Shared by Layer II and Layer III frames whose version field is 0 or 2, at bitrateIndex -
         * 1; the frame-size multiplier applied afterwards differs by layer, 72 for layer field 1
         * and 144 otherwise.
         */
        @JvmField
        val mpegLowRateBitrates: IntArray =
            intArrayOf(8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000)

        /**
         * One registry built over a fresh RegistryStore when the companion is initialized, shared
         * by all code that reads this field.
         */
        @JvmField
        val registry = Registry(RegistryStore())

        /**
         * Five separate monitor objects: each Any() has its own identity, so holding one of these
         * locks never excludes code synchronized on another.
         */
        @JvmField
        val firstLock = Any()

        @JvmField
        val secondLock = Any()

        @JvmField
        val thirdLock = Any()

        @JvmField
        val fourthLock = Any()

        @JvmField
        val fifthLock = Any()

        @JvmField
        val configToken = ConfigToken(22)

        /**
         * A zero-length array, one instance shared through this field; with no elements there is
         * nothing in it for a holder to change.
         */
        @JvmField
        val DEFAULT_BYTES = ByteArray(0)

        /**
         * Maps an integer code to a bitmap config: 0 to 4 as listed, and every other value,
         * negative ones included, to ARGB_8888, the same result as 0.
         */
        @JvmStatic
        fun toBitmapConfig(config: Int): Bitmap.Config = when (config) {
            0 -> Bitmap.Config.ARGB_8888
            1 -> Bitmap.Config.ALPHA_8
            2 -> Bitmap.Config.RGB_565
            3 -> Bitmap.Config.RGBA_F16
            4 -> Bitmap.Config.HARDWARE
            else -> Bitmap.Config.ARGB_8888
        }

        /**
         * Writes text to the file, replacing any earlier contents since the FileOutputStream is
         * opened without append. Returns true on success and false when any Exception is raised
         * while opening, wrapping or writing the stream.
         */
        @JvmStatic
        fun writeTextToFile(
            file: File,
            text: String,
        ): Boolean {
            try {
                val fos = io.sentry.config.a.g(FileOutputStream(file), file)
                // use closes the writer, and the stream under it, whether write succeeds or
                // throws, before true is returned; OutputStreamWriter without a charset argument
                // encodes with the platform default.
                OutputStreamWriter(fos).use { writer ->
                    writer.write(text)
                }
                return true
            } catch (e: Exception) {
                // The failure is logged with the tag IterableUtilImpl and the file path and is not
                // rethrown, so callers learn of it only through the false result.
                ErrorLog.log(e, "IterableUtilImpl", "Error while writing to file: " + file.toString())
                return false
            }
        }

        /**
         * Chooses the data-encapsulation helper by the runtime type of the DEM parameters: GCM
         * parameters give a GcmDem, while CTR-HMAC and SIV parameters both give a KeyedDem. Any
         * other type, null included, falls to else and throws GeneralSecurityException with the
         * parameters in its message.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun createDemPrimitive(parameters: EciesParams): DemHelper =
            when (val params = parameters.demParameters) {
                is GcmParameters -> GcmDem(params)
                is CtrHmacParameters -> KeyedDem(params)
                is SivParameters -> KeyedDem(params)
                else ->
                    throw GeneralSecurityException(
                        "Unsupported DEM parameters: $params",
                    )
            }

        /**
         * Draws a slider: an image from imageRes with a thumb positioned over it by ThumbOffset,
         * tap and drag handlers on the whole box, and progress semantics over 0..1. Four int
         * states start at 0: box width and height are tied to SizeRecorder, image height to
         * HeightRecorder, and thumb width is shared by ThumbOffset and ThumbContent. Sizes read
         * before the first placement are therefore zeros.
         */
        @JvmStatic
        @JvmName("ArcSlider")
        fun arcSlider(
            modifier: Modifier,
            label: LabelSpec,
            imageRes: Int,
            value: Float,
            onValueChange: Function1<*, *>,
            onTap: Function0<*>,
            onValueChangeFinished: Function1<*, *>,
            onDragStart: Function0<*>,
            thumbSize: Float,
            thumbContent: ComposableBlock,
            composer: Composer,
            changed: Int,
        ) {
            // The composer is cast to SlotComposer, so a Composer of any other class fails here
            // with ClassCastException.
            val impl = composer as SlotComposer
            impl.startRestartGroup(1474224419)
            // Each tested argument owns a three-bit slot in dirty: 4 shifted into the slot when
            // the composer reports the value changed, 2 when it reports it unchanged. The modifier
            // is tested only when the caller left bits 1 and 2 of changed clear; the other listed
            // arguments are tested on every call.
            val dirty = (if ((changed and 6) == 0) changed or (if (impl.changed(modifier)) 4 else 2) else changed) or
                (if (impl.changed(imageRes)) 256 else 128) or
                (if (impl.changed(value)) 2048 else 1024) or
                (if (impl.changedInstance(onValueChange)) 16384 else 8192) or
                (if (impl.changedInstance(onTap)) 131072 else 65536) or
                (if (impl.changedInstance(onValueChangeFinished)) 1048576 else 524288) or
                (if (impl.changedInstance(onDragStart)) 8388608 else 4194304)
            // The body is skipped only when bit 0 is clear and dirty under mask 0x12492493 equals
            // 306783378, meaning every slot carries the unchanged bit 2 of its slot. A single
            // changed argument (4, which lacks that bit) or a forced restart with bit 0 set makes
            // the body run.
            if (impl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                val currentValue = StateFactory.rememberUpdatedState(value, impl)
                val empty = ComposerMarkers.EMPTY
                // Remembered slots come back strictly in the order they were stored: width, image
                // height, height, thumb width, animator, scope, size recorder, tap handler, drag
                // handler, image recorder, thumb offset. Inserting or reordering one shifts every
                // later read onto another slot's value and breaks the casts. EMPTY marks a slot
                // that has not been filled yet.
                val widthSlot = impl.rememberedValue()
                val widthState = (if (widthSlot === empty) IntStateFactory.rememberIntState(0, impl) else widthSlot) as IntValueState
                val imageHeightSlot = impl.rememberedValue()
                val imageHeightState =
                    (if (imageHeightSlot === empty) IntStateFactory.rememberIntState(0, impl) else imageHeightSlot) as IntValueState
                val heightSlot = impl.rememberedValue()
                val heightState = (if (heightSlot === empty) IntStateFactory.rememberIntState(0, impl) else heightSlot) as IntValueState
                val thumbWidthSlot = impl.rememberedValue()
                val thumbWidthState =
                    (if (thumbWidthSlot === empty) IntStateFactory.rememberIntState(0, impl) else thumbWidthSlot) as IntValueState
                var animatorSlot = impl.rememberedValue()
                if (animatorSlot === empty) {
                    // The animator starts at 0.0 whatever the value argument is; the same animator
                    // object is handed to the drag handler, ThumbOffset and ThumbContent.
                    animatorSlot = AnimatorFactory.animatorOf(0.0f)
                    impl.updateRememberedValue(animatorSlot)
                }
                val animator = animatorSlot as FloatAnimator
                var scopeSlot = impl.rememberedValue()
                if (scopeSlot === empty) {
                    // A coroutine scope created once for this composition with an empty context
                    // and handed to the drag handler.
                    scopeSlot = UiSupport.createCompositionScope(EmptyCoroutineContext, impl)
                    impl.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as CompositionCoroutineScope
                // A new 0..1 bounds object each composition; its ends bound both the semantics
                // range and the coercion of accessibility-set values, and it is passed to the drag
                // handler.
                val range = FloatBounds(0.0f, 1.0f)
                // A slider's progress semantics (as Compose's Slider has), described by its label: its value in range, set by accessibility as by a drag and its end.
                val filled = androidx.compose.foundation.layout.b.f(modifier, 1.0f).semantics {
                    progressBarRangeInfo = ProgressBarRangeInfo(value, range.start..range.endInclusive)
                    contentDescription = label.toString()
                    // An accessibility request of 1.4 is coerced to 1.0 and passed first to
                    // onValueChange and then to onValueChangeFinished, and true is returned; a
                    // request of -0.2 reaches both as 0.0.
                    setProgress { v -> (onValueChange as Function1<Any?, Any?>)(v.coerceIn(range.start, range.endInclusive)); (onValueChangeFinished as Function1<Any?, Any?>)(v.coerceIn(range.start, range.endInclusive)); true }
                }
                var sizeSlot = impl.rememberedValue()
                if (sizeSlot === empty) {
                    // The placement callback is remembered once and holds widthState and
                    // heightState; widthState is the same object the drag handler and ThumbOffset
                    // receive, so pointer handling and thumb placement share one measured width.
                    sizeSlot = SizeRecorder(widthState, heightState, 0)
                    impl.updateRememberedValue(sizeSlot)
                }
                val sized = UiSupport.onPlaced(filled, sizeSlot as Function1<*, *>)
                // onTap's slot spans bits 16 to 18, so masking with 0x70000 and comparing with
                // 131072 (4 shl 15) is true only when the composer reported onTap changed. The
                // TapHandler is then rebuilt; otherwise the remembered one is kept.
                val tapChanged = (dirty and 0x70000) == 131072
                var tapSlot = impl.rememberedValue()
                if (tapChanged || tapSlot === empty) {
                    tapSlot = TapHandler(0, onTap)
                    impl.updateRememberedValue(tapSlot)
                }
                val tappable = PointerInputModifiers.pointerInput(sized, Unit, tapSlot as PointerInputEventHandler)
                // The drag handler is rebuilt when onDragStart (0x1c00000 equal to 8388608),
                // onValueChange (0xe000 equal to 16384) or onValueChangeFinished (0x380000 equal
                // to 1048576) changed, or when the composer reports a change in the scope,
                // animator, currentValue or range objects.
                val dragChanged = ((dirty and 0x1c00000) == 8388608) or
                    (impl.changedInstance(coroutineScope) or impl.changedInstance(animator)) or
                    impl.changed(currentValue) or impl.changed(range) or
                    ((dirty and 0xe000) == 16384) or ((dirty and 0x380000) == 1048576)
                var dragSlot = impl.rememberedValue()
                if (dragChanged || dragSlot === empty) {
                    dragSlot = DragHandler(
                        coroutineScope, onDragStart, animator, range, onValueChange, onValueChangeFinished, widthState,
                        currentValue,
                    )
                    impl.updateRememberedValue(dragSlot)
                }
                val draggable = PointerInputModifiers.pointerInput(tappable, Unit, dragSlot as PointerInputEventHandler)
                val topStart = Alignments.TOP_START
                val measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(topStart, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, draggable)
                // The outer box node is created on first insertion and reused afterwards; it stays
                // open while the image and thumb are composed, and must be closed by the matching
                // end(true) below.
                impl.startReusableNode()
                val factory = LayoutNode.p0
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(impl, locals, NodeSetters.SET_LOCALS)
                NodeUpdater.set(impl, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.applyPending(impl)
                NodeUpdater.set(impl, materialized, NodeSetters.SET_MODIFIER)
                val emptyModifier = EmptyModifier.INSTANCE
                // The image box is the only one with padding, and its sole non-zero value is
                // thumbSize / 2; it is aligned to the bottom center of the outer box, while the
                // thumb box is aligned to the top center.
                val padded = PaddingModifiers.padding(emptyModifier, 0.0f, 0.0f, 0.0f, thumbSize / 2.0f, 7)
                var imageSizeSlot = impl.rememberedValue()
                if (imageSizeSlot === empty) {
                    imageSizeSlot = HeightRecorder(imageHeightState, 0)
                    impl.updateRememberedValue(imageSizeSlot)
                }
                val imageModifier = UiSupport.onPlaced(padded, imageSizeSlot as Function1<*, *>)
                val boxScope = AlignedBoxScope.INSTANCE
                // (dirty shr 3) and 0x70 moves imageRes's slot from bits 7 to 9 down to bits 4 to
                // 6, where sliderImage keeps its imageRes slot; a changed imageRes (256) arrives
                // as 32. The modifier's bits are zero, so sliderImage tests the modifier itself.
                sliderImage(boxScope.align(imageModifier, Alignments.BOTTOM_CENTER), impl, imageRes, (dirty shr 3) and 0x70)
                val thumbModifier = boxScope.align(emptyModifier, Alignments.TOP_CENTER)
                // ThumbOffset is rebuilt when currentValue or the animator object changes, and is
                // built from the animator, the value and all four size states.
                val offsetChanged = impl.changed(currentValue) or impl.changedInstance(animator)
                var offsetSlot = impl.rememberedValue()
                if (offsetChanged || offsetSlot === empty) {
                    offsetSlot = ThumbOffset(animator, currentValue, imageHeightState, widthState, heightState, thumbWidthState, 0)
                    impl.updateRememberedValue(offsetSlot)
                }
                val offsetModifier = OffsetModifiers.offset(thumbModifier, offsetSlot as Function1<*, *>)
                val thumbPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(topStart, false)
                val thumbKeyHash = impl.compoundKeyHash.hashCode()
                val thumbLocals = impl.currentCompositionLocalMap()
                val thumbMaterialized = ModifierMaterializer.materialize(impl, offsetModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, thumbPolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(impl, thumbLocals, NodeSetters.SET_LOCALS)
                IntStateFactory.setCompositeKeyHash(thumbKeyHash, impl, NodeSetters.SET_KEY_HASH, impl)
                NodeUpdater.set(impl, thumbMaterialized, NodeSetters.SET_MODIFIER)
                val labelId = label.id()
                // The thumb content goes through anchoredPopup keyed by the label's id and
                // positioned above; ThumbContent receives thumbSize, the animator, onTap,
                // thumbContent, the thumb width state and currentValue.
                Decorations.anchoredPopup(
                    labelId, 3456, 2,
                    UiSupport.rememberComposableLambda(
                        -933095183,
                        ThumbContent(thumbSize, animator, onTap, thumbContent, thumbWidthState, currentValue),
                        impl,
                    ),
                    PopupPosition.ABOVE, impl, null,
                )
                // The two end(true) calls close, in order, the thumb node and the outer box node
                // opened by the two startReusableNode calls; dropping either leaves the composer's
                // groups unbalanced.
                impl.end(true)
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            // When the group can restart, the stored block calls arcSlider again with the captured
            // arguments and changed or 1, and bit 0 makes shouldExecute run the body instead of
            // skipping it.
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    arcSlider(
                        modifier, label, imageRes, value, onValueChange, onTap, onValueChangeFinished, onDragStart,
                        thumbSize, thumbContent, nextComposer, changed or 1,
                    )
                }
            }
        }

        /**
         * Draws the thumb: a center-aligned box holding the bg_arc_slider_thumb drawable as an
         * icon with a circular shadow of size 4.0 in black at 25% alpha, followed by the caller's
         * content in the same box.
         */
        @JvmStatic
        fun arcSliderThumb(modifier: Modifier, content: ComposableBlock, composer: Composer, changed: Int) {
            val impl = composer as SlotComposer
            impl.startRestartGroup(-190402773)
            // Modifier, drawable id and content each get a slot. The drawable id is a constant, so
            // its slot reports unchanged on later calls. Unlike arcSlider, the caller's bits are
            // not consulted before testing, so all three comparisons run on every call.
            val dirty = (if (impl.changed(modifier)) 4 else 2) or changed or
                (if (impl.changed(R.drawable.bg_arc_slider_thumb)) 32 else 16) or
                (if (impl.changedInstance(content)) 256 else 128)
            // 0x93 keeps bit 0 and the unchanged bit of the three slots; 146 means all three
            // reported unchanged and no restart was forced, the only case that skips.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignments.CENTER, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, modifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(LayoutNode.p0)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(impl, locals, NodeSetters.SET_LOCALS)
                NodeUpdater.set(impl, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.applyPending(impl)
                NodeUpdater.set(impl, materialized, NodeSetters.SET_MODIFIER)
                // (dirty shr 3) and 0xe moves the drawable id's slot (bits 4 to 6) into the first
                // slot painterResource reads; (dirty shr 6) and 0xe below does the same for
                // content's slot at bits 7 to 9.
                val painter = PainterResources.painterResource(R.drawable.bg_arc_slider_thumb, impl, (dirty shr 3) and 0xe)
                val shape = Shapes.CIRCLE
                val shadowColor = Colors.copyWithAlpha(Colors.BLACK, 0.25f)
                IconViews.icon(
                    painter, null, Decorations.shadow(EmptyModifier.INSTANCE, 4.0f, shape, 0L, shadowColor, 12),
                    Colors.UNSPECIFIED, impl, 3128, 0,
                )
                content.invoke(impl, (dirty shr 6) and 0xe)
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    arcSliderThumb(modifier, content, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Draws imageRes with the FILL_WIDTH content scale and no content description, passing the
         * modifier through androidx.compose.foundation.layout.b.f with 1.0f before drawing.
         */
        @JvmStatic
        fun sliderImage(modifier: Modifier, composer: Composer, imageRes: Int, changed: Int) {
            val impl = composer as SlotComposer
            impl.startRestartGroup(2042109055)
            // A slot is tested only when the caller left its bits clear; arcSlider always fills
            // the imageRes bits, so from there only the modifier is tested.
            var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(imageRes)) 32 else 16)
            }
            // 0x13 covers bit 0 and the unchanged bits of both slots, so 18 (2 plus 16) is the
            // single skipping case.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                Images.image(
                    PainterResources.painterResource(imageRes, impl, (dirty shr 3) and 0xe), null,
                    androidx.compose.foundation.layout.b.f(modifier, 1.0f), null, ContentScales.FILL_WIDTH, 0.0f, null,
                    impl, 24632, 104,
                )
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    sliderImage(modifier, nextComposer, imageRes, changed or 1)
                }
            }
        }

        /**
         * Lays out an annotated string. Text with neither inline-content annotations nor links
         * gets one node carrying the annotated text modifier and an empty measure policy.
         * Otherwise the text is held in a remembered state that a StateSetter can replace, and
         * textWithInlineContent draws it with links and inline children.
         */
        @JvmStatic
        @JvmName("AnnotatedText")
        fun annotatedBasicText(
            text: AnnotatedText,
            modifier: Modifier,
            style: TextStyleSpec,
            onTextLayout: Function1<*, *>?,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            inlineContent: Map<Any?, Any?>?,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            val impl = composer as SlotComposer
            impl.startRestartGroup(-1343466571)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onTextLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(overflow)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(softWrap)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(maxLines)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(minLines)) 8388608 else 4194304)
            }
            // The slot above inlineContent, bits 28 to 30, is always set with 0x30000000, which
            // includes its unchanged bit, so that slot can never be what forces the body to run.
            val dirtyFull = (
                if ((0x6000000 and changed) == 0) {
                    dirty or (if (impl.changedInstance(inlineContent)) 67108864 else 33554432)
                } else {
                    dirty
                }
                ) or 0x30000000
            val dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (if ((changed1 and 8) == 0) impl.changed(null) else impl.changedInstance(null)) 4 else 2)
            } else {
                changed1
            }
            // Besides the usual check on dirtyFull, the body also runs when the first slot of the
            // second flag word (bits 0 and 1 under mask 3) holds anything but 2.
            if (impl.shouldExecute(dirtyFull and 1, (0x12492493 and dirtyFull) != 306783378 || (dirty1 and 3) != 2)) {
                // Line limits are checked first, before any group or node is opened.
                LineValidation.validateMinMaxLines(minLines, maxLines)
                if (impl.consume(SelectionLocals.REGISTRAR) != null) {
                    com.appsflyer.internal.s.k()
                    return
                }
                impl.startReplaceGroup(1588900273)
                impl.end(false)
                // Only the first match matters: an annotation counts when its item is a
                // StringAnnotationValue, its tag is the inline-content tag and RangeMath.intersect
                // finds its range overlapping 0..length. For text "ab", an annotation over 1..2
                // counts, one starting at 5 does not.
                val length = text.text.length
                val ranges = text.ranges
                var hasInlineContent = false
                if (ranges != null) {
                    val size = ranges.size
                    for (index in 0 until size) {
                        val range = ranges[index] as AnnotationRange
                        if (range.item is StringAnnotationValue &&
                            "androidx.compose.foundation.text.inlineContent" == range.tag &&
                            RangeMath.intersect(0, length, range.start, range.end)
                        ) {
                            hasInlineContent = true
                            break
                        }
                    }
                }
                val hasLinks = Shared.hasLinks(text)
                val fontResolver = impl.consume(Locals.FONT_RESOLVER) as FontResolver
                // The plain path prefetches the text, then builds the modifier with no
                // placeholders, placeholder callback, translation callback or selection
                // controller.
                if (!hasInlineContent && !hasLinks) {
                    impl.startReplaceGroup(1589148149)
                    TextPrefetch.prefetch(text, style, fontResolver, null, softWrap, impl)
                    val textModifier = annotatedTextModifier(
                        modifier, text, style, onTextLayout, overflow, softWrap, maxLines, minLines, fontResolver, null,
                        null, null, null,
                    )
                    val measurePolicy = MeasurePolicies.EMPTY
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val materialized = ModifierMaterializer.materialize(impl, textModifier)
                    val locals = impl.currentCompositionLocalMap()
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(LayoutNode.p0)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                    NodeUpdater.set(impl, locals, NodeSetters.SET_LOCALS)
                    NodeUpdater.applyPending(impl)
                    NodeUpdater.set(impl, materialized, NodeSetters.SET_MODIFIER)
                    NodeUpdater.set(impl, keyHash, NodeSetters.SET_KEY_HASH)
                    impl.end(true)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(1590195670)
                    // The text's slot is bits 1 to 3, so (dirtyFull and 0xe) == 4 means the
                    // composer reported a new text; the state is then recreated with it, dropping
                    // any text a StateSetter stored. With an unchanged text the state keeps
                    // whatever was last stored, which can differ from the argument.
                    val textChanged = (dirtyFull and 0xe) == 4
                    var stateSlot = impl.rememberedValue()
                    val empty = ComposerMarkers.EMPTY
                    if (textChanged || stateSlot === empty) {
                        stateSlot = StateFactory.mutableStateOf(text)
                        impl.updateRememberedValue(stateSlot)
                    }
                    val textState = stateSlot as ValueState
                    val currentText = textState.value as AnnotatedText
                    // The StateSetter is rebuilt only when the state object itself changes, which
                    // happens after each text change above.
                    val stateChanged = impl.changed(textState)
                    var setterSlot = impl.rememberedValue()
                    if (stateChanged || setterSlot === empty) {
                        setterSlot = StateSetter(textState, 2)
                        impl.updateRememberedValue(setterSlot)
                    }
                    val onShowTranslation = setterSlot as Function1<*, *>
                    // The flag words are remapped slot by slot into textWithInlineContent's
                    // parameter order. Modifier and onTextLayout move down one slot, and style
                    // moves up three: a changed style, 256, becomes 256 shl 9 = 131072.
                    // inlineContent moves down four, and overflow through minLines move up two.
                    // The text's own slot is dropped, and the second word's first slot moves to
                    // its fifth.
                    val shifted = dirtyFull shl 6
                    textWithInlineContent(
                        modifier, currentText, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap,
                        maxLines, minLines, fontResolver, onShowTranslation, impl,
                        ((dirtyFull shr 3) and 0x38e) or ((dirtyFull shr 12) and 0xe000) or ((dirtyFull shl 9) and 0x70000) or
                            (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
                            (shifted and 0x70000000),
                        ((dirtyFull shr 21) and 0x380) or (0xe000 and (dirty1 shl 12)),
                    )
                    impl.end(false)
                }
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    annotatedBasicText(
                        text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent,
                        nextComposer, changed or 1, changed1,
                    )
                }
            }
        }

        /**
         * Lays out a plain string. The defaults mask marks omitted arguments: 0x8 onTextLayout,
         * 0x10 overflow, 0x20 softWrap, 0x80 minLines, 0x200 selectionController. Each marked
         * argument's slot is forced to settled, and inside the body its value becomes null, 1,
         * true, 1 and null respectively. With neither layout callback nor selection controller the
         * simple string element is used, otherwise the annotated element over AnnotatedText(text).
         */
        @JvmStatic
        @JvmName("SimpleText")
        fun basicText(
            text: String,
            modifier: Modifier,
            style: TextStyleSpec,
            onTextLayout: Function1<*, *>?,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            selectionController: TextSelectionController?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as SlotComposer
            impl.startRestartGroup(-1040751001)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(style)) 256 else 128)
            }
            val onTextLayoutDefault = defaults and 8
            var layoutCallback = onTextLayout
            if (onTextLayoutDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onTextLayout)) 2048 else 1024)
            }
            val overflowDefault = defaults and 0x10
            if (overflowDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(overflow)) 16384 else 8192)
            }
            val softWrapDefault = defaults and 0x20
            if (softWrapDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(softWrap)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(maxLines)) 1048576 else 524288)
            }
            val minLinesDefault = defaults and 0x80
            if (minLinesDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.changed(minLines)) 8388608 else 4194304)
            }
            // The slot at 0x6000000, between minLines and selectionController, is always marked
            // settled; when selectionController is defaulted, 0x30000000 settles its slot too,
            // giving 0x36000000.
            var dirtyFull = dirty or 0x6000000
            val selectionDefault = defaults and 0x200
            if (selectionDefault != 0) {
                dirtyFull = dirty or 0x36000000
            } else if ((0x30000000 and changed) == 0) {
                // Bit 0x40000000 of changed picks the comparison for selectionController: clear
                // uses changed(), set uses changedInstance().
                dirtyFull = dirtyFull or (
                    if (if ((0x40000000 and changed) == 0) impl.changed(selectionController) else impl.changedInstance(selectionController)) {
                        536870912
                    } else {
                        268435456
                    }
                    )
            }
            // These copies take the default values inside the body and are what the restart block
            // captures, so a rerun passes the resolved values together with the same defaults
            // mask, which resolves them again to the same defaults.
            var currentOverflow = overflow
            var currentSoftWrap = softWrap
            var currentMinLines = minLines
            var currentSelection = selectionController
            if (impl.shouldExecute(dirtyFull and 1, (dirtyFull and 0x12492493) != 306783378)) {
                if (onTextLayoutDefault != 0) {
                    layoutCallback = null
                }
                if (overflowDefault != 0) {
                    currentOverflow = 1
                }
                if (softWrapDefault != 0) {
                    currentSoftWrap = true
                }
                if (minLinesDefault != 0) {
                    currentMinLines = 1
                }
                if (selectionDefault != 0) {
                    currentSelection = null
                }
                LineValidation.validateMinMaxLines(currentMinLines, maxLines)
                if (impl.consume(SelectionLocals.REGISTRAR) != null) {
                    com.appsflyer.internal.s.k()
                    return
                }
                impl.startReplaceGroup(357055103)
                impl.end(false)
                val fontResolver = impl.consume(Locals.FONT_RESOLVER) as FontResolver
                // Background measuring is tried only when an executor is provided through
                // TextPrefetch.LOCAL_EXECUTOR and shouldPrefetch accepts the text length; the task
                // receives the style, layout direction, text, density, font resolver and resolved
                // softWrap.
                val executor = impl.consume(TextPrefetch.LOCAL_EXECUTOR) as Executor?
                if (executor != null && TextPrefetch.shouldPrefetch(text.length)) {
                    impl.startReplaceGroup(-1250263182)
                    val direction = impl.consume(Locals.LAYOUT_DIRECTION) as Direction
                    val density = impl.consume(Locals.DENSITY) as ScreenDensity
                    try {
                        executor.execute(BackgroundMeasureTask(0, style, direction, text, density, fontResolver, currentSoftWrap))
                    } catch (ignored: RejectedExecutionException) {
                        // Prefetching is optional; a rejected task is dropped.
                    }
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-1248455541)
                    impl.end(false)
                }
                val textModifier: Modifier
                // Each branch opens a replace group with its own key, so switching between the
                // simple and annotated paths across compositions replaces that group's content
                // instead of reading the other branch's slots.
                if (layoutCallback == null && currentSelection == null) {
                    impl.startReplaceGroup(358076243)
                    impl.end(false)
                    textModifier = modifier.then(
                        TextStringSimpleElement(text, style, fontResolver, currentOverflow, currentSoftWrap, maxLines, currentMinLines),
                    )
                } else {
                    impl.startReplaceGroup(357432497)
                    // The annotated path passes no placeholders, placeholder callback or
                    // translation callback; only the selection controller reaches the element.
                    textModifier = annotatedTextModifier(
                        modifier, AnnotatedText(text), style, layoutCallback, currentOverflow, currentSoftWrap, maxLines,
                        currentMinLines, impl.consume(Locals.FONT_RESOLVER) as FontResolver, null, null, null, currentSelection,
                    )
                    impl.end(false)
                }
                val measurePolicy = MeasurePolicies.EMPTY
                val keyHash = impl.compoundKeyHash.hashCode()
                val materialized = ModifierMaterializer.materialize(impl, textModifier)
                val locals = impl.currentCompositionLocalMap()
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(LayoutNode.p0)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(impl, locals, NodeSetters.SET_LOCALS)
                NodeUpdater.applyPending(impl)
                NodeUpdater.set(impl, materialized, NodeSetters.SET_MODIFIER)
                NodeUpdater.set(impl, keyHash, NodeSetters.SET_KEY_HASH)
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    basicText(
                        text, modifier, style, layoutCallback, currentOverflow, currentSoftWrap, maxLines, currentMinLines,
                        currentSelection, nextComposer, changed or 1, defaults,
                    )
                }
            }
        }

        /**
         * Shows the catalog's floating import menu: an expandable menu aligned bottom-end, a
         * button whose rotation animates to 45 degrees over 200 ms when expanded, a dismissing
         * scrim while expanded, and three activity-result launchers named pick, capture and
         * folder. Only the capture handler also holds the import target URI.
         */
        @JvmStatic
        fun catalogImportMenu(
            state: CatalogUiState,
            expanded: Boolean,
            actions: CatalogActions,
            modifier: Modifier,
            onToggle: Function0<*>,
            onDismiss: Function0<*>,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as SlotComposer
            impl.startRestartGroup(-1051691263)
            // Six slots, all tested on every call regardless of the caller's bits; mask 0x12493
            // equal to 74898 is the all-unchanged, not-forced case that skips.
            val dirty = changed or (if (impl.changedInstance(state)) 4 else 2) or (if (impl.changed(expanded)) 32 else 16) or
                (if (impl.changedInstance(actions)) 256 else 128) or (if (impl.changed(modifier)) 2048 else 1024) or
                (if (impl.changedInstance(onToggle)) 16384 else 8192) or (if (impl.changedInstance(onDismiss)) 131072 else 65536)
            if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val menuState = MenuStates.rememberMenuState(impl)
                val anchor = menuState.anchor
                var visibleSlot = impl.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                if (visibleSlot === empty) {
                    visibleSlot = StateFactory.mutableStateOf(false)
                    impl.updateRememberedValue(visibleSlot)
                }
                val visibleState = visibleSlot as ValueState
                // targetUri is null when the state has no import target; the capture handler and
                // ImportLaunchers are built with it all the same.
                val target = state.importTarget
                val targetUri: Uri? = target?.uri
                // The bound reference to actions.onPhotoImported is recreated when actions' slot
                // reports a change (0x380 equal to 256) or changedInstance sees a new actions
                // object. Keeping the same reference otherwise keeps the result handlers below
                // remembered, since each is rebuilt when it changes.
                val actionsChanged = (dirty and 0x380) == 256 || impl.changedInstance(actions)
                var importSlot = impl.rememberedValue()
                if (actionsChanged || importSlot === empty) {
                    val reference = BoundFunctionReference(
                        2, actions, CatalogActions::class.java, "onPhotoImported",
                        "onPhotoImported(Ljava/util/List;Lcom/galrotra/luminar/feature/catalog/presentation/model/CatalogImportPlaceType;)V",
                        0, 3,
                    )
                    impl.updateRememberedValue(reference)
                    importSlot = reference
                }
                val onPhotoImported = importSlot as Function2<*, *, *>
                var hideSlot = impl.rememberedValue()
                // hideMenu is a StateReader over visibleState, created once and handed to every
                // result handler together with onPhotoImported.
                if (hideSlot === empty) {
                    hideSlot = StateReader(visibleState, 3)
                    impl.updateRememberedValue(hideSlot)
                }
                val hideMenu = hideSlot as Function0<*>
                val pickContract = ActivityContract(2)
                val pickChanged = impl.changed(onPhotoImported)
                var pickSlot = impl.rememberedValue()
                if (pickChanged || pickSlot === empty) {
                    pickSlot = PhotoResultHandler(onPhotoImported, hideMenu, 0)
                    impl.updateRememberedValue(pickSlot)
                }
                val pickLauncher = ResultLaunchers.rememberLauncher(pickContract, pickSlot as Function1<*, *>, impl)
                val captureContract = ActivityContract(8)
                // The capture handler is rebuilt when targetUri or onPhotoImported changes, the
                // pick and folder handlers only when onPhotoImported changes; each launcher is
                // remembered with its current handler.
                val captureChanged = impl.changedInstance(targetUri) or impl.changed(onPhotoImported)
                var captureSlot = impl.rememberedValue()
                if (captureChanged || captureSlot === empty) {
                    captureSlot = CameraResultHandler(targetUri, onPhotoImported, hideMenu, 9)
                    impl.updateRememberedValue(captureSlot)
                }
                val captureLauncher = ResultLaunchers.rememberLauncher(captureContract, captureSlot as Function1<*, *>, impl)
                val folderContract = ActivityContract(1)
                val folderChanged = impl.changed(onPhotoImported)
                var folderSlot = impl.rememberedValue()
                if (folderChanged || folderSlot === empty) {
                    folderSlot = PhotoResultHandler(onPhotoImported, hideMenu, 1)
                    impl.updateRememberedValue(folderSlot)
                }
                val folderLauncher = ResultLaunchers.rememberLauncher(folderContract, folderSlot as Function1<*, *>, impl)
                val launchers = ImportLaunchers(targetUri, pickLauncher, captureLauncher, folderLauncher)
                // The target is 45 when expanded and 0 otherwise, animated by a 200 ms tween under
                // the label FloatAnimation; the animated state goes to FabContent.
                val rotation = if (expanded) 45.0f else 0.0f
                val rotationState = FloatAnimations.animateFloatAsState(
                    rotation, Geometry.tween(200, 0, null, 6), "FloatAnimation", impl, 3120, 20,
                )
                val fillSize = androidx.compose.foundation.layout.b.c
                val measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignments.TOP_START, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, fillSize)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(LayoutNode.p0)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(impl, locals, NodeSetters.SET_LOCALS)
                NodeUpdater.set(impl, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.applyPending(impl)
                NodeUpdater.set(impl, materialized, NodeSetters.SET_MODIFIER)
                // The scrim, whose content is DismissContent over onDismiss, is composed only
                // while expanded; the empty replace group in the other branch keeps the two cases
                // under separate keys.
                if (expanded) {
                    impl.startReplaceGroup(-664157184)
                    Dialogs.scrim(
                        Palette.DEFAULT.colorFor(ColorRole.SCRIM),
                        UiSupport.rememberComposableLambda(322439232, DismissContent(3, onDismiss), impl), impl, 56,
                    )
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-663873689)
                    impl.end(false)
                }
                val menuModifier = AlignedBoxScope.INSTANCE.align(modifier, Alignments.BOTTOM_END)
                // (dirty shr 3) and 0xe moves expanded's slot (16 or 32) into the first slot
                // expandableMenu reads; the menu content receives the state, anchor, launchers,
                // onDismiss, visibility state and menu state.
                FloatingMenus.expandableMenu(
                    expanded,
                    UiSupport.rememberComposableLambda(890325280, FabContent(anchor, onToggle, onDismiss, rotationState, 0), impl),
                    menuModifier,
                    null,
                    UiSupport.rememberComposableLambda(
                        -1423218556,
                        MenuContent(state, anchor, launchers, onDismiss, visibleState, menuState, 0),
                        impl,
                    ),
                    impl,
                    ((dirty shr 3) and 0xe) or 0x6030,
                )
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    catalogImportMenu(state, expanded, actions, modifier, onToggle, onDismiss, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Hosts an editor behind a discard confirmation. Without an explicit viewModel, one is
         * fetched from the current ViewModelStoreOwner. The layout follows the window width class:
         * compact for COMPACT, expanded for every other class. The dialog shows while
         * showDiscardDialog holds true, and its keep-editing and discard choices run DiscardAction
         * variants 0 and 1 on the same view model.
         */
        @Composable
        @JvmStatic
        fun discardableEditor(
            navigator: EditorNavigator,
            viewModel: DiscardableViewModel = run {
                // checkNotNull throws IllegalStateException with this message when no owner is
                // provided, so the default argument works only under a ViewModelStoreOwner.
                val current = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                val factory = ViewModelFactories.wrap(
                    ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current),
                    currentComposer,
                )
                val extras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current)
                viewModel(DiscardableViewModel::class, current, null, factory, extras)
            },
        ) {
            val slots = currentComposer as SlotComposer
            // The NavigationEffect block is remembered per navigator, while the effect itself is
            // keyed on Unit.
            UiSupport.launchedEffect(slots, Unit, remember(navigator) { NavigationEffect(navigator, null, 0) })
            // onClose is a function reference to viewModel.onCloseClick, remembered per view model
            // and handed to the back handler.
            val onClose = remember(viewModel) {
                NoArgFunctionReference(0, viewModel, DiscardableViewModel::class.java, "onCloseClick", "onCloseClick()V", 0, 9)
            }
            BackHandlers.backHandler(false, onClose, slots, 0, 1)
            when (WindowSizes.currentWidthClass(slots)) {
                WidthClass.COMPACT -> {
                    slots.startReplaceGroup(1244836969)
                    CompactLayouts.editor(0x48, viewModel, navigator, slots)
                    slots.end(false)
                }
                else -> {
                    slots.startReplaceGroup(1244838986)
                    ExpandedLayouts.editor(0x48, viewModel, navigator, slots)
                    slots.end(false)
                }
            }
            // The value is cast to Boolean, so a null or non-Boolean value throws instead of
            // hiding the dialog.
            val showDialog = viewModel.showDiscardDialog.value as Boolean
            val onKeepEditing = remember(viewModel) { DiscardAction(viewModel, 0) }
            val onDiscard = remember(viewModel) { DiscardAction(viewModel, 1) }
            Dialogs.confirmationDialog(
                showDialog, onKeepEditing, onDiscard, R.string.discard_changes_title, R.string.keep_editing_option,
                R.string.discard_option, null, R.string.erase_discard_changes_subtitle, R.drawable.trash, null, 0L,
                3, slots, 0, 1600,
            )
        }

        /**
         * The erase route's screen: the erase tool ([eraseViewModel], the current store owner's when
         * null) in the discardable editor, its navigation requests handed to the navigation state in
         * force. The erase layout shows the same owner's photo viewer ([showOriginalViewModel]).
         */
        @JvmStatic
        fun DiscardChangesScreen(changed: Int, eraseViewModel: EraseViewModel?, showOriginalViewModel: ShowOriginalViewModel, composer: Composer) {
            // When eraseViewModel is null, an EraseViewModel is resolved from the current store
            // owner. The navigation state is read from NavStates.local, and a BinderNavigator is
            // remembered keyed on both, so a new view model or navigation state yields a new
            // navigator before discardableEditor runs.
            val screen: @Composable () -> Unit = {
                val viewModel = eraseViewModel ?: run {
                    val current = checkNotNull(LocalViewModelStoreOwner.current) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    val factory = ViewModelFactories.wrap(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), currentComposer)
                    viewModel(EraseViewModel::class, current, null, factory, ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current))
                }
                val navState = NavStates.local.current
                discardableEditor(remember(viewModel, navState) { BinderNavigator(viewModel, navState) }, viewModel)
            }
            // The composable lambda is called through its (Composer, Int) form with the given
            // composer and 0 as its flags.
            @Suppress("UNCHECKED_CAST")
            (screen as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /**
         * Emits nothing: whether or not the body runs, no node or call happens between opening and
         * closing the restart group, so the function only registers a restart block capturing
         * value, state and onChange.
         */
        @JvmStatic
        fun inactiveContent(value: Long, state: PickerState, onChange: Function1<*, *>, composer: Composer, changed: Int) {
            val impl = composer as SlotComposer
            impl.startRestartGroup(1789280078)
            // Bit 0 of changed serves both as the forced flag and as the run condition passed to
            // shouldExecute.
            val force = changed and 1
            if (!impl.shouldExecute(force, force != 0)) {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    inactiveContent(value, state, onChange, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Draws annotated text with links and inline content. A LinkScope is kept while the text
         * has links, and the displayed text comes from a provider over that scope. Inline-content
         * annotations become placeholder and child lists, and a remembered state captures
         * placeholder layout through a StateSetter. After the node's properties are set, link
         * composables and inline children are composed inside the node.
         */
        @JvmStatic
        fun textWithInlineContent(
            modifier: Modifier,
            text: AnnotatedText,
            onTextLayout: Function1<*, *>?,
            hasInlineContent: Boolean,
            inlineContent: Map<Any?, Any?>?,
            style: TextStyleSpec,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            fontResolver: FontResolver,
            onShowTranslation: Function1<*, *>?,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            val impl = composer as SlotComposer
            impl.startRestartGroup(-2118572703)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onTextLayout)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(hasInlineContent)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(inlineContent)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(style)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (impl.changed(overflow)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.changed(softWrap)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (impl.changed(maxLines)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (impl.changed(minLines)) 536870912 else 268435456)
            }
            // The second word's five slots cover fontResolver, two null comparisons,
            // onShowTranslation and a final null comparison; each is tested only when the caller
            // left its bits clear, as in the first word.
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (impl.changedInstance(fontResolver)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(null)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(null)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (impl.changedInstance(onShowTranslation)) 2048 else 1024)
            }
            val dirty1Full = if ((changed1 and 0x6000) == 0) {
                dirty1 or (if (if ((0x8000 and changed1) == 0) impl.changed(null) else impl.changedInstance(null)) 16384 else 8192)
            } else {
                dirty1
            }
            // Runs when the first word is not all-unchanged, a restart is forced, or any
            // second-word slot under 0x2493 lacks its unchanged bit; 9362 is the all-unchanged
            // pattern there.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1Full and 0x2493) != 9362)) {
                val hasLinks = Shared.hasLinks(text)
                val empty = ComposerMarkers.EMPTY
                val linkScope: LinkScope?
                if (hasLinks) {
                    impl.startReplaceGroup(145641571)
                    // Here the text's slot is bits 4 to 6, so 32 means changed; a new text gives a
                    // new LinkScope, while the same text keeps the remembered scope and whatever
                    // layout it holds.
                    val textChanged = (dirty and 0x70) == 32
                    var scopeSlot = impl.rememberedValue()
                    if (textChanged || scopeSlot === empty) {
                        scopeSlot = LinkScope(text)
                        impl.updateRememberedValue(scopeSlot)
                    }
                    linkScope = scopeSlot as LinkScope
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(145707228)
                    impl.end(false)
                    linkScope = null
                }
                // With links, the displayed text comes from a DeferredValue over the link scope
                // and text; without, from a FixedValue over the text. Both providers are rebuilt
                // on a text change, the linked one also when the scope object changes, and the
                // provider is invoked once below.
                val textProvider: Function0<*>
                if (Shared.hasLinks(text)) {
                    impl.startReplaceGroup(145905443)
                    val providerChanged = ((dirty and 0x70) == 32) or impl.changed(linkScope)
                    var providerSlot = impl.rememberedValue()
                    if (providerChanged || providerSlot === empty) {
                        providerSlot = DeferredValue(10, linkScope, text)
                        impl.updateRememberedValue(providerSlot)
                    }
                    textProvider = providerSlot as Function0<*>
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(146002721)
                    val textChanged = (dirty and 0x70) == 32
                    var providerSlot = impl.rememberedValue()
                    if (textChanged || providerSlot === empty) {
                        providerSlot = FixedValue(text, 16)
                        impl.updateRememberedValue(providerSlot)
                    }
                    textProvider = providerSlot as Function0<*>
                    impl.end(false)
                }
                val contents: Pair<*, *>
                var layoutCallback: Function1<*, *>? = null
                // Three outcomes: hasInlineContent false gives a pair of nulls, so no placeholders
                // and no child group; true with a null or empty map gives InlineContents.EMPTY;
                // otherwise matching annotations are looked up in the map.
                if (hasInlineContent) {
                    if (inlineContent != null) {
                        if (!inlineContent.isEmpty()) {
                            val length = text.text.length
                            val ranges = text.ranges
                            val matching: List<*>
                            // Matching follows the same rule as in annotatedBasicText. Each match
                            // is copied as a range whose item is the annotation's string value,
                            // keeping start, end and tag.
                            if (ranges != null) {
                                val collected = ArrayList<Any?>(ranges.size)
                                matching = collected
                                val size = ranges.size
                                for (index in 0 until size) {
                                    val range = ranges[index] as AnnotationRange
                                    val item = range.item
                                    val end = range.end
                                    val start = range.start
                                    val tag = range.tag
                                    if (item is StringAnnotationValue &&
                                        "androidx.compose.foundation.text.inlineContent" == tag &&
                                        RangeMath.intersect(0, length, start, end)
                                    ) {
                                        val annotation = range.item as StringAnnotationValue
                                        collected.add(AnnotationRange(annotation.value, start, end, tag))
                                    }
                                }
                            } else {
                                matching = emptyList<Any?>()
                            }
                            val placeholders = ArrayList<Any?>()
                            val children = ArrayList<Any?>()
                            val size = matching.size
                            for (index in 0 until size) {
                                val range = matching[index] as AnnotationRange
                                val item = range.item
                                val end = range.end
                                val start = range.start
                                // The annotation value is the map key, and a value missing from
                                // inlineContent is skipped, so its range gets neither placeholder
                                // nor child. With values "a" over 0..1 and "x" over 3..4 and a map
                                // holding only "a", one placeholder and one child result, both
                                // over 0..1.
                                val content = inlineContent[item] as InlineContent?
                                if (content != null) {
                                    placeholders.add(AnnotationRange(content.placeholder, start, end))
                                    children.add(AnnotationRange(content.children, start, end))
                                }
                            }
                            contents = Pair(placeholders, children)
                        } else {
                            contents = InlineContents.EMPTY
                        }
                    } else {
                        contents = InlineContents.EMPTY
                    }
                } else {
                    contents = Pair(null, null)
                }
                val placeholderList = contents.first as List<*>?
                val childList = contents.second as List<*>?
                val layoutState: ValueState?
                if (hasInlineContent) {
                    // The layout state starts null and exists only with inline content. Its
                    // StateSetter, rebuilt when the state object changes, becomes the placeholder
                    // layout callback, and a StateReader over the same state feeds the inline
                    // measure policy.
                    impl.startReplaceGroup(146318828)
                    var stateSlot = impl.rememberedValue()
                    if (stateSlot === empty) {
                        stateSlot = StateFactory.mutableStateOf(null)
                        impl.updateRememberedValue(stateSlot)
                    }
                    layoutState = stateSlot as ValueState
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(146406588)
                    impl.end(false)
                    layoutState = null
                }
                if (hasInlineContent) {
                    impl.startReplaceGroup(146499837)
                    val stateChanged = impl.changed(layoutState)
                    var setterSlot = impl.rememberedValue()
                    if (stateChanged || setterSlot === empty) {
                        setterSlot = StateSetter(layoutState, 3)
                        impl.updateRememberedValue(setterSlot)
                    }
                    layoutCallback = setterSlot as Function1<*, *>
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(146571260)
                    impl.end(false)
                }
                // textFlags moves the text's slot (bits 4 to 6) into the first slot and is passed
                // when composing the inline children.
                val textFlags = (dirty shr 3) and 0xe
                TextPrefetch.prefetch(text, style, fontResolver, placeholderList, softWrap, impl)
                val displayedText = textProvider.invoke() as AnnotatedText
                // The forwarder that wraps onTextLayout with the link scope is rebuilt when the
                // scope object changes or onTextLayout's slot (0x380) reports a change (256).
                val forwarderChanged = impl.changedInstance(linkScope) or ((dirty and 0x380) == 256)
                var forwarderSlot = impl.rememberedValue()
                if (forwarderChanged || forwarderSlot === empty) {
                    forwarderSlot = LayoutResultForwarder(linkScope, onTextLayout, 0)
                    impl.updateRememberedValue(forwarderSlot)
                }
                val textModifier = annotatedTextModifier(
                    modifier, displayedText, style, forwarderSlot as Function1<*, *>, overflow, softWrap, maxLines,
                    minLines, fontResolver, placeholderList, layoutCallback, onShowTranslation, null,
                )
                val measurePolicy: Any
                // Without inline content the policy is a TextMeasurePolicy over LinkMeasurer
                // variant 0; with it, an InlineTextMeasurePolicy over LinkMeasurer variant 1 and
                // the layout-state reader. Each measurer is rebuilt when the link scope object
                // changes.
                if (!hasInlineContent) {
                    impl.startReplaceGroup(147779703)
                    val scopeChanged = impl.changedInstance(linkScope)
                    var measureSlot = impl.rememberedValue()
                    if (scopeChanged || measureSlot === empty) {
                        measureSlot = LinkMeasurer(linkScope, 0)
                        impl.updateRememberedValue(measureSlot)
                    }
                    val measureLinks = measureSlot as Function0<*>
                    measurePolicy = TextMeasurePolicy(measureLinks)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(147956465)
                    val scopeChanged = impl.changedInstance(linkScope)
                    var measureSlot = impl.rememberedValue()
                    if (scopeChanged || measureSlot === empty) {
                        measureSlot = LinkMeasurer(linkScope, 1)
                        impl.updateRememberedValue(measureSlot)
                    }
                    val measureLinks = measureSlot as Function0<*>
                    val stateChanged = impl.changed(layoutState)
                    var readerSlot = impl.rememberedValue()
                    if (stateChanged || readerSlot === empty) {
                        readerSlot = StateReader(layoutState, 2)
                        impl.updateRememberedValue(readerSlot)
                    }
                    val readLayout = readerSlot as Function0<*>
                    val policy = InlineTextMeasurePolicy(1, measureLinks, readLayout)
                    impl.end(false)
                    measurePolicy = policy
                }
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, textModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(LayoutNode.p0)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(impl, locals, NodeSetters.SET_LOCALS)
                NodeUpdater.set(impl, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.applyPending(impl)
                NodeUpdater.set(impl, materialized, NodeSetters.SET_MODIFIER)
                // Link composables are composed inside the text node only when a scope exists, and
                // inline children only when childList is not null, each branch under its own key.
                // Both groups close before end(true) closes the node.
                if (linkScope == null) {
                    impl.startReplaceGroup(-433557001)
                } else {
                    impl.startReplaceGroup(-291080374)
                    linkScope.links(impl, 0)
                }
                impl.end(false)
                if (childList == null) {
                    impl.startReplaceGroup(-433506223)
                } else {
                    impl.startReplaceGroup(-433506222)
                    InlineContents.inlineChildren(text, childList, impl, textFlags)
                }
                impl.end(false)
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = { nextComposer: Composer, _: Int ->
                    textWithInlineContent(
                        modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap,
                        maxLines, minLines, fontResolver, onShowTranslation, nextComposer, changed or 1, changed1,
                    )
                }
            }
        }

        /**
         * Measures link placeholders against the current text layout, returning null without
         * measuring when shouldMeasure returns false. Each measurable must carry LinkParentData
         * whose entry holds a LinkScope and an AnnotationRange, or the casts throw. The result
         * pairs each placeable with its spec's placement function, in input order.
         */
        @JvmStatic
        fun measureLinks(measurables: List<*>, shouldMeasure: Function0<*>): ArrayList<Pair<Any?, Function0<*>>>? {
            if (shouldMeasure.invoke() as Boolean) {
                val result = ArrayList<Pair<Any?, Function0<*>>>(measurables.size)
                val size = measurables.size
                for (index in 0 until size) {
                    val measurable = measurables[index] as MeasurableItem
                    val parentData = measurable.parentData()
                    val entry = (parentData as LinkParentData).entry
                    val scope = entry.scope as LinkScope
                    val range = entry.range as AnnotationRange
                    val layout = scope.textLayoutResult.value as LayoutResult?
                    val spec: LinkMeasureSpec
                    // With no layout yet, or a range that rangeInLayout cannot clip into the
                    // layout, the link is measured at 0 x 0 with a ZeroOffset.
                    if (layout == null) {
                        spec = LinkMeasureSpec(0, 0, ZeroOffset(2))
                    } else {
                        val clipped = LinkScope.rangeInLayout(range, layout)
                        if (clipped == null) {
                            spec = LinkMeasureSpec(0, 0, ZeroOffset(3))
                        } else {
                            // The box comes from the bounds of the path over the clipped range,
                            // converted by roundToIntRect, and the constraints fix width and
                            // height to it. Bounds from (10, 20) to (70, 44) give a 60 x 24
                            // placeable, which BoundsOffset positions from the same bounds.
                            val bounds = Geometry.roundToIntRect(layout.pathForRange(clipped.start, clipped.end).bounds())
                            val width = bounds.width()
                            val height = bounds.height()
                            spec = LinkMeasureSpec(width, height, BoundsOffset(bounds, 25))
                        }
                    }
                    val width = spec.width
                    val height = spec.height
                    val placeable = measurable.measure(ConstraintsFactory.fixed(width, width, height, height))
                    result.add(Pair(placeable, spec.place as Function0<*>))
                }
                return result
            }
            return null
        }

        /**
         * Runs block and, on an IOException other than a FileContextException, throws what
         * FileErrors.describe builds from the file and the original error. Every exists, isFile,
         * canRead and canWrite branch calls it with the same two arguments. Non-IO failures pass
         * through untouched.
         */
        @JvmStatic
        suspend fun withFileErrorContext(file: File, block: suspend () -> Any?): Any? {
            try {
                return block()
            } catch (e: IOException) {
                if (e !is FileContextException) {
                    throw if (file.exists()) {
                        if (file.isFile) {
                            if (file.canRead()) {
                                if (file.canWrite()) FileErrors.describe(file, e) else FileErrors.describe(file, e)
                            } else {
                                if (file.canWrite()) FileErrors.describe(file, e) else FileErrors.describe(file, e)
                            }
                        } else {
                            if (file.canRead()) {
                                if (file.canWrite()) FileErrors.describe(file, e) else FileErrors.describe(file, e)
                            } else {
                                if (file.canWrite()) FileErrors.describe(file, e) else FileErrors.describe(file, e)
                            }
                        }
                    } else {
                        FileErrors.describe(file, e)
                    }
                }
                // Reached only for a FileContextException, which is rethrown as is, since every
                // other IOException already left through the throw above.
                throw e
            }
        }

        /**
         * Returns the wrapped bitmap for an AndroidBitmapHandle; for any other handle
         * OperationErrors.unsupported is called with the message, and null is returned if that
         * call comes back.
         */
        @JvmStatic
        fun ImageBitmapHandle.toAndroidBitmap4(): Bitmap? {
            if (this is AndroidBitmapHandle) {
                return this.bitmap
            }
            OperationErrors.unsupported("Unable to obtain android.graphics.Bitmap")
            return null
        }

        // Suspends until no pointer of the current event is pressed any more.
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: PointerScopeCoroutine, pass: PointerPass) {
            // Checking starts from the node's last event, so when nothing is pressed already it
            // returns without suspending; otherwise it awaits events on the given pass and
            // rechecks each one. An empty change list counts as nothing pressed.
            var changes: List<*> = scope.node.lastEvent.changes
            while (true) {
                val size = changes.size
                var anyPressed = false
                for (index in 0 until size) {
                    if ((changes[index] as PointerChange).pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                changes = (scope.awaitPointerEvent(pass) as PointerEventData).changes
            }
        }

        @JvmStatic
        suspend fun runWithContext(scope: PointerInputHost, block: Function2<*, *, *>) {
            // The caller's coroutine context is captured before entering the event scope and
            // handed with block to ContextualHandler, so the handler sees the context of this
            // call.
            val context = coroutineContext
            scope.awaitPointerEventScope(ContextualHandler(context, block, null, 0))
        }

        /**
         * Finds the nearest ancestor modifier node that is an IntoViewParent and asks it to bring
         * this node into view, with a rectangle from rectProvider relative to this node's
         * coordinates. An unattached node returns at once, and with no such ancestor nothing
         * happens.
         */
        @JvmStatic
        suspend fun bringIntoView(node: TreeNode, rectProvider: Function0<*>) {
            if (!(node as ModifierTreeNode).node.isAttached) {
                return
            }
            val self = node as ModifierTreeNode
            if (!self.node.isAttached) {
                CheckErrors.fail("visitAncestors called on an unattached node")
            }
            // The search starts at this node's parent within its own layout node and continues up
            // through parent layout nodes, skipping any layout node whose head's aggregate child
            // kind set lacks 0x80000.
            var current: ModifierTreeNode? = self.node.parent
            var layoutNode: LayoutNode? = NodeLookups.requireLayoutNode(node)
            var found: ModifierTreeNode?
            // Walks up the tree looking for the nearest parent that can bring a child into view.
            outer@ while (true) {
                found = null
                if (layoutNode == null) {
                    break
                }
                if ((layoutNode.d0.head.aggregateChildKindSet and 0x80000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x80000) != 0) {
                            found = current
                            var stack: NodeStack? = null
                            while (found != null) {
                                if (found is IntoViewParent) {
                                    break@outer
                                }
                                // A delegating node with the bit is expanded. With exactly one
                                // matching delegate the search continues on it; with several, all
                                // go on a stack, created on first need with room for 16, and are
                                // popped one at a time. A node matching neither case moves on to
                                // the next pending stacked node, if any.
                                if ((found.kindSet and 0x80000) != 0 && found is DelegatingTreeNode) {
                                    var delegate = found.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x80000) != 0) {
                                            if (++count == 1) {
                                                found = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeStack(arrayOfNulls<ModifierTreeNode>(16))
                                                }
                                                if (found != null) {
                                                    stack.add(found)
                                                    found = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                found = NodeLookups.pop(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.G()
                current = layoutNode?.d0?.tail
            }
            val parent = found as IntoViewParent?
            if (parent == null) {
                return
            }
            val coordinates = NodeLookups.requireCoordinates(node)
            // The rectangle is supplied through a DeferredValue over rectProvider and the node's
            // coordinates rather than computed here.
            parent.bringChildIntoView(coordinates, DeferredValue(13, rectProvider, coordinates))
        }

        /**
         * Fills a FloatVector, created from 0.0, dimension by dimension with curve.targetValue:
         * dimension 0 gets currentSelectedHandle and minimalStiffnessInRelationToAltitude, any
         * further dimension gets zeros; the vector's value is returned.
         */
        @JvmStatic
        fun interpolateCurve(
            m: VectorizedFloatDecay,
            currentSelectedHandle: Float,
            minimalStiffnessInRelationToAltitude: Float,
        ): Float {
            val curve = m.floatSpec
            return FloatVector(0.0f).apply {
                for (dimension in 0 until size()) {
                    set(
                        curve.targetValue(
                            if (dimension == 0) currentSelectedHandle else 0f,
                            if (dimension == 0) minimalStiffnessInRelationToAltitude else 0f,
                        ),
                        dimension,
                    )
                }
            }.value
        }

        /**
         * Builds the broadcast Intent for a widget action callback: an explicit component from the
         * widget's callback target, the callback class's canonical name, the widget id, and a
         * bundle of the action parameters keyed by each ParameterKey's name.
         * Class.getCanonicalName is null for local and anonymous classes, so those send a null
         * class name.
         */
        @JvmStatic
        fun buildCallbackIntent(
            appWidgetId: WidgetContext,
            callbackClass: Class<*>,
            parameters: ActionParameters,
        ): Intent {
            return Intent()
                .setComponent(appWidgetId.callbackTarget.componentName as ComponentName)
                .putExtra("ActionCallbackBroadcastReceiver:callbackClass", callbackClass.canonicalName)
                .putExtra("ActionCallbackBroadcastReceiver:appWidgetId", appWidgetId.appWidgetId)
                .putExtra(
                    "ActionCallbackBroadcastReceiver:parameters",
                    (parameters.map as Map<*, *>).map { (key, value) -> (key as ParameterKey).name to value }.toTypedArray().let {
                        UiSupport.bundleOf(
                            *it,
                        )
                    },
                )
        }

        /**
         * Appends a PointerHandlerElement built from key and onEvent after this modifier.
         */
        @JvmStatic
        fun Modifier.withPointerHandler(
            key: Function1<*, *>,
            onEvent:
                PointerHandler,
        ): Modifier =
            this.then(PointerHandlerElement(key, onEvent))

        /**
         * Returns the length of a MPEG frame from its header, or -1 if the header is not valid in some way.
         */
        @JvmStatic
        fun mpegFrameLength(mpegFrameHeader: Int): Int {
            // -(1 shl 21) masks bits 21 to 31, and all eleven must be set. The header 0xFFFB9064
            // passes and reads as version 3, layer 1, bitrate index 9, sample-rate index 0 and
            // padding 0.
            if (mpegFrameHeader and -(1 shl 21) != -(1 shl 21)) {
                // 11 bits of sync
                return -1
            }
            // Version field per the MPEG audio header: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5 and
            // 1 is reserved.
            val version = mpegFrameHeader ushr 19 and 3
            if (version == 1) {
                // reserved
                return -1
            }
            // Layer field: 3 is Layer I, 2 is Layer II, 1 is Layer III and 0 is reserved.
            val layer = mpegFrameHeader ushr 17 and 3
            if (layer == 0) {
                // reserved
                return -1
            }
            val bitrateIndex = mpegFrameHeader ushr 12 and 15
            // Index 0 (free format) and 15 are rejected, so every lookup below uses bitrateIndex -
            // 1 in 0..13, inside the 14-entry tables.
            if (bitrateIndex == 0 || bitrateIndex == 15) {
                return -1
            }
            val sampleRateIndex = mpegFrameHeader ushr 10 and 3
            if (sampleRateIndex == 3) {
                return -1
            }
            // Index 0 gives 44100, which becomes 22050 under version 2 and 11025 under version 0.
            var sampleRate = mpegSampleRates[sampleRateIndex]
            if (version == 2) {
                sampleRate /= 2
            } else if (version == 0) {
                sampleRate /= 4
            }
            val padding = mpegFrameHeader ushr 9 and 1
            if (layer == 3) {
                // Layer I
                val bitrate = if (version == 3) mpegLayer1Bitrates[bitrateIndex - 1] else mpegLayer2Bitrates[bitrateIndex - 1]
                return (bitrate * 12 / sampleRate + padding) * 4
            }
            // For Layers II and III, version 3 reads mpegLayer3Bitrates for layer field 2 and
            // mpegLayer3AltBitrates for layer field 1, while versions 0 and 2 share
            // mpegLowRateBitrates.
            val bitrate =
                if (version == 3) {
                    if (layer == 2) {
                        mpegLayer3Bitrates[bitrateIndex - 1]
                    } else {
                        mpegLayer3AltBitrates[bitrateIndex - 1]
                    }
                } else {
                    mpegLowRateBitrates[bitrateIndex - 1]
                }
            // Traced for 0xFFFB9064: index 9 gives 128000, and with 44100 that yields 128000 * 144
            // / 44100 = 417 bytes plus padding 0.
            if (version == 3) {
                return bitrate * 144 / sampleRate + padding
            }
            // Versions 0 and 2 use 72 for Layer III and 144 for Layer II; version 2, layer 1,
            // index 9 (80000) at 22050 gives 72 * 80000 / 22050 = 261.
            return (if (layer == 1) 72 else 144) * bitrate / sampleRate + padding
        }

        /**
         * Offers the exception to every handler in ExceptionHandlers.handlers in order, then
         * always passes it, with a ContextDiagnosticException for the context added as suppressed,
         * to the current thread's uncaught exception handler. A throwing handler does not stop the
         * loop: its throwable, or a RuntimeException wrapping it with the original suppressed,
         * goes to the thread's handler at once.
         */
        @JvmStatic
        fun handleCoroutineException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            for (handler in ExceptionHandlers.handlers as List<ExceptionHandler>) {
                try {
                    handler.handleException(context, exception)
                } catch (t: Throwable) {
                    // Use thrown from the handler instead of the original one
                    val newException =
                        if (exception === t) {
                            // When a handler rethrows the very exception it received, that
                            // exception is reported unwrapped, so it is never added as suppressed
                            // to a wrapper around itself.
                            exception
                        } else {
                            RuntimeException(
                                "Exception while trying to handle coroutine exception",
                                t,
                            ).apply {
                                Throwables.addSuppressed(
                                    this,
                                    exception,
                                )
                            }
                        }

                    val currentThread = Thread.currentThread()
                    try {
                        // Thread.getUncaughtExceptionHandler falls back to the thread's group when
                        // none is set; anything thrown while reporting is swallowed so the
                        // remaining handlers still run.
                        currentThread.uncaughtExceptionHandler.uncaughtException(
                            currentThread,
                            newException,
                        )
                    } catch (ignored: Throwable) {
                    }
                }
            }
            // A failure while attaching the diagnostic is ignored, so the final report below still
            // happens.
            try {
                Throwables.addSuppressed(exception, ContextDiagnosticException(context))
            } catch (ignored: Throwable) {
            }
            val thread = Thread.currentThread()
            try {
                thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
            } catch (ignored: Throwable) {
            }
        }

        @Composable
        @JvmStatic
        fun hasHardwareKeyboard(): Boolean {
            val configuration = LocalConfiguration.current
            // True unless the configuration reports KEYBOARD_NOKEYS, so KEYBOARD_UNDEFINED also
            // counts as having a keyboard; reading LocalConfiguration ties the result to
            // configuration changes.
            return configuration.keyboard != Configuration.KEYBOARD_NOKEYS
        }

        /**
         * Reads the whole file as one string, or logs with the tag IterableUtilImpl and returns
         * null on any Exception. readLine drops line terminators and lines are appended with
         * nothing between them, so a file holding a, newline, b, newline yields "ab"; an empty
         * file yields an empty string.
         */
        @JvmStatic
        fun readFileText(file: File): String? {
            var fis: FileInputStream? = null
            var isr: InputStreamReader? = null
            var reader: BufferedReader? = null
            try {
                fis = io.sentry.config.a.c(file, FileInputStream(file))
                isr = InputStreamReader(fis)
                reader = BufferedReader(isr)

                val stringBuilder = StringBuilder()
                var taskLine: String? = ""
                while (reader.readLine()
                        .also { taskLine = it } != null
                ) {
                    stringBuilder.append(taskLine)
                }

                return stringBuilder.toString()
            } catch (e: Exception) {
                ErrorLog.log(e, "IterableUtilImpl", "Error while reading file: " + file.toString())
            } finally {
                // Each of the three is handed to closeQuietly in the finally block, whether
                // reading succeeded or not, even one still null after an early failure.
                Closeables.closeQuietly(fis)
                Closeables.closeQuietly(isr)
                Closeables.closeQuietly(reader)
            }
            return null
        }

        /**
         * Resumes a continuation with a dispatched task's outcome: the state taken from the task
         * becomes a ResultFailure when exceptionalResult finds an exception, otherwise the task's
         * successful result. With direct set, the continuation must be a
         * DispatchedContinuationRef, and its delegate is resumed inside the delegate context's
         * thread context; otherwise resumeWith is called plainly.
         */
        @JvmStatic
        fun resumeCoroutine(
            value: DispatchedTaskRef,
            continuation: ContinuationRef,
            direct: Boolean,
        ) {
            // takeState is called exactly once, before both result checks, which then read that
            // single state value.
            val success = value.takeState()
            val exception = value.exceptionalResult(success)
            val result: Any? =
                when {
                    exception != null -> ResultFailure(exception)
                    else -> value.successfulResult(success)
                }
            if (direct) {
                (continuation as DispatchedContinuationRef).run {
                    val oldValue = delegate
                    val oldContext = delegate.context

                    // The thread context elements of the delegate's context are installed for the
                    // resume, and the returned value is what restoreThreadContext needs
                    // afterwards.
                    val newValue: Any? = ThreadContexts.updateThreadContext(oldContext, countOrElement)

                    // An undispatched completion is looked up only when elements were actually
                    // installed; NO_THREAD_ELEMENTS means there is nothing to track.
                    val oldCompletion =
                        if (newValue !==
                            ThreadContexts.NO_THREAD_ELEMENTS
                        ) {
                            UndispatchedSupport.updateUndispatchedCompletion(oldValue, oldContext, newValue)
                        } else {
                            null
                        }

                    try {
                        oldValue.resumeWith(result)
                    } finally {
                        // The restore runs in finally, so it happens even when resumeWith throws,
                        // unless an undispatched completion exists and clearThreadContext returns
                        // false.
                        if (oldCompletion == null || oldCompletion.clearThreadContext()) {
                            ThreadContexts.restoreThreadContext(oldContext, newValue)
                        }
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        /**
         * Packs every text setting into one annotated-string element and appends it after the
         * given modifier and EmptyModifier.INSTANCE; each annotated text modifier built in this
         * class comes from here.
         */
        @JvmStatic
        fun annotatedTextModifier(
            modifier: Modifier,
            text: AnnotatedText,
            style: TextStyleSpec,
            onTextLayout: Function1<*, *>?,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            fontResolver: FontResolver,
            placeholders: List<*>?,
            onPlaceholderLayout: Function1<*, *>?,
            onShowTranslation: Function1<*, *>?,
            selectionController: TextSelectionController?,
        ): Modifier {
            val element = TextAnnotatedStringElement(
                text, style, fontResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders,
                onPlaceholderLayout, selectionController, onShowTranslation,
            )
            return modifier.then(EmptyModifier.INSTANCE).then(element)
        }
    }

    /**
     * primaryText and secondaryText both return null here; only an overriding subclass supplies
     * text.
     */
    open fun primaryText(): String? = null

    open fun secondaryText(): String? = null

    /** The label a subclass is known by; null unless a subclass overrides it. */
    open fun getLabel(): String? = null
}
