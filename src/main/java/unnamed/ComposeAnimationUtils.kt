/*
 * Collects static Compose and platform helpers behind one object: modifier wrappers, an enter/exit
 * visibility animation stack, full-screen device containers, colour-id sanitizing, caption-bar
 * inset padding, a dependency cycle check and a 4x4 matrix inverse. The visibility path runs from
 * the animatedVisibility* entry points through animateTransitionContent into animateEnterExit,
 * which calls resolveVisibilityState to map each transition value to an EnterExitPhase. The screen
 * builders emit a box layout node and then call deviceContent inside it. Most methods that take a
 * Composer cast it to AppComposer and must close each group they open in reverse order. They also
 * read remembered values in the same order on every composition, so reordering remember calls
 * changes which cached value each read returns.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewParent
import android.view.WindowInsets
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalView
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean

object ComposeAnimationUtils {
    /** [modifier] with a border [width] dp wide in [color] along [shape]. */
    @JvmStatic
    fun border(width: Float, color: Long, modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier =
        BorderOps.border(width, color, modifier, shape)

    /** ComposeContentLambda4's control (kind 0): its label over its content (see labelled). */
    @JvmStatic
    fun renderDefault(enabled: Boolean, modifier: Modifier, shape: Dimension, colors: Position, label: String, content: CompositionCache, composer: Composer, changed: Int, mask: Int) =
        labelled(modifier, label, content, composer)

    /** ComposeContentLambda4's control (other kinds): its label over its content (see labelled). */
    @JvmStatic
    fun renderAlternate(enabled: Boolean, modifier: Modifier, shape: Dimension, colors: Position, label: String, content: CompositionCache, composer: Composer, changed: Int, mask: Int) =
        labelled(modifier, label, content, composer)

    /** [modifier] with its composed parts made for [composer] (ComposeHelpers.materializeModifier). */
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = ComposeHelpers.materializeModifier(composer, modifier)

    /** [modifier] followed by the part [factory] composes (Modifier.composed); [factory] is a lowered composable Modifier.() -> Modifier. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun thenElement(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(factory = factory as @androidx.compose.runtime.Composable Modifier.() -> Modifier)

    /** The logo [image] on [modifier] (ImageResourceImage; [contentScale] 0 crop, 1 fit, 2 fill). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun logoImage(image: ImageResource, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, contentScale: Int = 1) =
        ImageResourceImage(image, modifier, contentScale)


    /**
     * A JvmField, so Java reads it as a static field at run time; EMPTY_STATE below holds the same
     * value.
     */
    @JvmField
    val DEFAULT_STATE: Int = 0

    /**
     * Unlike DEFAULT_STATE, this is a const: its value is copied into each caller at build time,
     * so changing it needs those callers rebuilt.
     */
    const val EMPTY_STATE: Int = 0

    /**
     * The four *_CONTENT values are built once at object initialization and shared by every
     * caller; they differ only in their constructor arguments.
     */
    @JvmField
    val FIRST_CONTENT = CompositionCache(1409224065, false, ContentBlocks(27))

    @JvmField
    val SECOND_CONTENT = CompositionCache(317861907, false, ContentBlocks(28))

    @JvmField
    val THIRD_CONTENT = CompositionCache(1121996006, false, SlotBlocks(22))

    @JvmField
    val FOURTH_CONTENT = CompositionCache(-51699941, false, FrameBlock(16))

    /**
     * The single executor on which firstOf registers both of its continuations.
     */
    @JvmField
    val directExecutor = TaskExecutor(2)

    @JvmField
    val POINTER_DEFAULT = PointerIconType(1000)

    /**
     * Runs during object initialization, after POINTER_DEFAULT is assigned and before POINTER_TEXT
     * is.
     */
    init {
        PointerIconType(1007)
    }

    @JvmField
    val POINTER_TEXT = PointerIconType(1008)

    @JvmField
    val POINTER_HAND = PointerIconType(1002)

    @JvmField
    val DEFAULT_HOLDER = DefaultHolder()

    @JvmField
    val STATIC_REGISTRY = StaticRegistry()

    /**
     * The parameters writer is keyed by the XAesGcmConfig class and its reader by a type URL
     * string. The key writer and reader below follow the same split, and both readers use the same
     * URL.
     */
    @JvmField
    val PARAMS_SERIALIZER = ParamsWriter(XAesGcmConfig::class.java, ParamsSerializeFn(16))

    @JvmField
    val PARAMS_PARSER = ParamsReader("type.googleapis.com/google.crypto.tink.XAesGcmKey", ParamsParseFn(16))

    @JvmField
    val KEY_SERIALIZER = KeyWriter(XAesGcmSecret::class.java, KeySerializeFn(16))

    @JvmField
    val KEY_PARSER = KeyReader("type.googleapis.com/google.crypto.tink.XAesGcmKey", KeyParseFn(16))

    /**
     * Turns [modifier] into one whose composed parts are produced for this composition, by folding
     * it from EmptyModifier.instance with a ComposerFoldOp. composeModifier wraps this in an outer
     * group.
     */
    @JvmStatic
    fun resolveModifier(composer: Composer, modifier: Modifier): Modifier {
        // When this predicate check succeeds, the modifier comes back unchanged and no group is
        // opened at all, so such modifiers skip the fold entirely.
        if (modifier.c(ModifierPredicate(0))) return modifier
        val appComposer = composer as AppComposer
        // This group must be closed by the end call before returning; a return between the two
        // would leave the composer's group stack unbalanced for the caller.
        appComposer.startReplaceableGroup(1219399079)
        val op = ComposerFoldOp(appComposer, 15)
        val result = modifier.a(EmptyModifier.instance, op) as Modifier
        appComposer.end(false)
        return result
    }

    /**
     * Used right before a layout node is emitted, in animateEnterExit and the three screen
     * builders, so the node gets a modifier already resolved for this composer.
     */
    @JvmStatic
    fun composeModifier(composer: Composer, modifier: Modifier): Modifier {
        val appComposer = composer as AppComposer
        appComposer.startReplaceGroup(439770924)
        val result = resolveModifier(appComposer, modifier)
        appComposer.end(false)
        return result
    }

    /** Walks up the view's ancestors; nothing is collected on the way. */
    @JvmStatic
    fun resolveEditorParent(info: EditorInfo, connection: InputConnection?, view: TextView) {
        // Does anything only when an input connection exists and the editor has no hint text;
        // otherwise the method returns at once.
        if (connection != null && info.hintText == null) {
            var parent: ViewParent? = view.parent
            // The loop stops at the first ancestor that is not a View, which includes a null
            // parent, so it ends for any finite hierarchy.
            while (parent is View) {
                parent = parent.parent
            }
        }
    }

    /** Both tasks feed one completion source guarded by a shared flag. */
    @JvmStatic
    fun firstOf(task: Task<*>, task1: Task<*>): Task<*> {
        // Passing this token to the TaskCompletionSource means that cancelling the token source
        // also cancels the returned task.
        val cancellationTokenSource = CancellationTokenSource()
        val completionSource = TaskCompletionSource<Any?>(cancellationTokenSource.token)
        val claimed = AtomicBoolean(false)
        // The same continuation instance is registered on both tasks, so each task's result
        // reaches it together with the identical flag and token source.
        val continuation = FirstResultContinuation(completionSource, claimed, cancellationTokenSource, 1)
        val executor = directExecutor
        task.continueWithTask(executor, continuation)
        task1.continueWithTask(executor, continuation)
        // Returned before either task finishes; callers observe the outcome only through this
        // task.
        return completionSource.task
    }

    @JvmStatic
    fun getBoundingRectInsets(composer: Composer): InsetPadding {
        val appComposer = composer as AppComposer
        // Two groups open here. The inner one closes after the API branch below, and the outer one
        // closes just before the return.
        appComposer.startReplaceGroup(-1707857347)
        appComposer.startReplaceGroup(2124505656)
        val view = appComposer.consume(LocalView) as View
        val rects: List<*>
        // getBoundingRects on WindowInsets exists only from API 35, so older devices get an empty
        // list and therefore zero padding.
        if (Build.VERSION.SDK_INT < 35) {
            rects = emptyList<Rect>()
        } else {
            appComposer.consume(AmbientLocals.density)
            InsetsHolder.viewMap
            val captionTop = InsetsAccess.current(appComposer).captionBar.insets().top
            val width = view.width
            // The bounding rects are recomputed only when the caption bar's top inset or the view
            // width changes, or on the first composition when nothing is remembered yet. Otherwise
            // the remembered list is reused.
            val changed = appComposer.changedInt(captionTop) or appComposer.changedInt(width)
            var cached = appComposer.rememberedValue()
            if (changed || cached === ComposerSentinels.empty) {
                val rootWindowInsets = view.rootWindowInsets
                // A view not yet attached has null root insets, which also yields an empty list.
                cached = rootWindowInsets?.getBoundingRects(WindowInsets.Type.captionBar()) ?: emptyList<Rect>()
                appComposer.updateRememberedValue(cached)
            }
            rects = cached as List<*>
        }
        // Closes the inner group on both API branches.
        appComposer.end(false)
        // Density and width are read after the inner group, so the same code serves both the empty
        // pre-35 list and the computed one.
        val density = appComposer.consume(AmbientLocals.density) as DensityScale
        val width = (appComposer.consume(LocalView) as View).width
        val padding: InsetPadding
        // No caption rects means no padding on any side.
        if (rects.isEmpty()) {
            padding = InsetPadding(0.0f, 0.0f, 0.0f, 0.0f)
        } else {
            // Rects centred in the left half push the start edge, the others the end edge.
            val leftInset = rects.filter { (it as Rect).centerX() < width / 2 }
                .maxOfOrNull { (it as Rect).right } ?: 0
            // Example: width 1000 with rects [0,0,120,40] and [880,0,1000,40]. The first has
            // centerX 60 < 500, so leftInset is 120. The second has centerX 940, so rightEdge is
            // 880 and rightInset is 120. With no right-side rect, rightEdge stays at width and
            // rightInset is 0.
            val rightEdge = rects.filter { (it as Rect).centerX() >= width / 2 }
                .minOfOrNull { (it as Rect).left } ?: width
            val rightInset = width - rightEdge
            // Rejects overlapping or negative sides. A left rect ending at 600 and a right rect
            // starting at 550 give rightEdge < leftInset, so zero padding is used instead of
            // crossing insets.
            padding = if (rightEdge >= leftInset && rightInset >= 0 && leftInset >= 0) {
                // The pixel insets are converted to dp through the composition's density and go
                // only into the left and right arguments of the call; top and bottom stay 0.
                ComposeHelpers.paddingValues(density.toDp(leftInset), 0.0f, density.toDp(rightInset), 0.0f, 10)
            } else {
                InsetPadding(0.0f, 0.0f, 0.0f, 0.0f)
            }
        }
        // Closes the outer group opened at the top, after the padding is chosen on every path.
        appComposer.end(false)
        return padding
    }

    /** Both halves of [l] are floats; each is reduced by [f], but not below zero. */
    @JvmStatic
    fun subtractFromSize(l: Long, f: Float): Long {
        // Example: a packed size of 100 x 30 reduced by 50 gives 50 x 0, because the height's 30 -
        // 50 = -20 is clamped to zero.
        val widthPx = Math.max(0f, Float.fromBits((l shr 32).toInt()) - f)
        // Masking with 0xFFFFFFFF before toInt keeps only the low 32 bits, which hold the second
        // float's raw bits.
        val heightPx = Math.max(0f, Float.fromBits((l and 0xFFFFFFFFL).toInt()) - f)
        // Pack both floats back into one long.
        return (widthPx.toRawBits().toLong() shl 32) or
            (heightPx.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Maps one transition value [o] to an EnterExitPhase, using [function] as the visibility test.
     * animateEnterExit calls it for the current, target and pending values, each inside its own
     * group.
     */
    @JvmStatic
    fun resolveVisibilityState(
        vp: VisibilityTransition,
        function: (Any?) -> Boolean,
        o: Any?,
        composer: Composer,
    ): EnterExitPhase {
        val appComposer = composer as AppComposer
        // A movable group keyed on the transition object, so the remembered flag below stays with
        // this transition if the call moves.
        appComposer.startMovableGroup(-422486566, vp)
        val seeking = vp.isSeeking()
        val state = vp.state
        val phase: EnterExitPhase
        // While seeking, the phase comes straight from the live state. A visible [o] is Visible;
        // otherwise a currently visible state means the content is leaving (PostExit); otherwise
        // it has not entered yet (PreEnter).
        if (seeking) {
            // This empty group's key differs from the non-seeking branch's group, so switching
            // branches replaces that group and drops its remembered flag.
            appComposer.startReplaceGroup(-212166497)
            appComposer.end(false)
            phase = if (function(o)) {
                EnterExitPhase.Visible
            } else if (function(state.current())) {
                EnterExitPhase.PostExit
            } else {
                EnterExitPhase.PreEnter
            }
        } else {
            appComposer.startReplaceGroup(-211886815)
            var cached = appComposer.rememberedValue()
            // The flag is created false once per group and afterwards only ever set to true. It
            // therefore records whether this content has been visible since the group was created.
            if (cached === ComposerSentinels.empty) {
                cached = StateFactory.mutableState(false)
                appComposer.updateRememberedValue(cached)
            }
            val hasBeenVisible = cached as MutableValue
            val pending = vp.pendingTarget.value
            // Either the settled state or a pending target being visible marks the content as
            // having been shown.
            if (function(state.current()) || pending != null && function(pending)) {
                hasBeenVisible.value = true
            }
            // Example: content never shown, with [o] hidden, gives PreEnter. Content shown once
            // and now hidden gives PostExit. Hidden content with a visible pending target gives
            // PreEnter, since it is about to enter.
            phase = if (function(o)) {
                EnterExitPhase.Visible
            } else if (pending != null && function(pending)) {
                EnterExitPhase.PreEnter
            } else if (hasBeenVisible.value as Boolean) {
                EnterExitPhase.PostExit
            } else {
                EnterExitPhase.PreEnter
            }
            appComposer.end(false)
        }
        // Closes the movable group from the top of the method; both branches have already closed
        // their inner groups.
        appComposer.end(false)
        return phase
    }

    /** The low six bits hold an id; ids above 15 are shifted down by one unless the value is converted. */
    @JvmStatic
    fun sanitizeFlags(l: Long): Long {
        // The id lives in the low six bits, so it ranges over 0..63. The other 58 bits pass
        // through unchanged on the shift path below.
        val low = 0x3FL and l
        val id = low.toInt()
        // Ids 0 through 15 need no adjustment, and the value is returned as given.
        if (id <= 15) {
            return l
        }
        // The legacy space is converted at every API level.
        if (id == ColorSpaceTable.legacySpace.id) {
            return ColorUtil.toSupportedColor(l)
        }
        // Entered for every id except the extended and linear-extended ones, and for those two as
        // well on API 34 and up. On older APIs those two fall through to the conversion at the
        // end.
        if (id != ColorSpaceTable.extendedSpace.id && id != ColorSpaceTable.linearExtendedSpace.id ||
            Build.VERSION.SDK_INT >= 34
        ) {
            // The newest space is kept as it is only from API 36; below that, it is converted like
            // the others.
            if (id == ColorSpaceTable.newestSpace.id && Build.VERSION.SDK_INT < 36) {
                return ColorUtil.toSupportedColor(l)
            }
            // Example: id 20 becomes 19. The low six bits are cleared and low - 1 is written back,
            // while every higher bit stays.
            return (l and 0x3FL.inv()) or (low - 1L)
        }
        return ColorUtil.toSupportedColor(l)
    }

    @JvmStatic
    fun normalizeFlags(l: Long): Long {
        val id = (0x3FL and l).toInt()
        // The three listed spaces are first converted into srgb and only then sanitized; every
        // other id is sanitized directly.
        if (id != ColorSpaceTable.newestSpace.id && id != ColorSpaceTable.wideSpace.id &&
            id != ColorSpaceTable.wideLinearSpace.id
        ) {
            return sanitizeFlags(l)
        }
        // sanitizeFlags sees the converted value, so its id rules apply to whatever id the
        // conversion leaves in the low six bits.
        return sanitizeFlags(ColorValue.convert(l, ColorSpaceTable.srgb))
    }

    /**
     * Emits the animated content for one visibility transition [vp]. It builds a child transition
     * over EnterExitPhase, keeps its enter and exit specs current, and creates only the animations
     * those specs need. It then emits a layout node that runs [pb] in a VisibilityScope. Nothing
     * is emitted when the content is hidden and at rest, or when it has fully exited and the
     * disposal state built from [function1] is true.
     */
    @JvmStatic
    fun animateEnterExit(
        vp: VisibilityTransition,
        function: (Any?) -> Boolean,
        modifier: Modifier,
        kq: EnterSpec,
        bw: ExitSpec,
        function1: (Any?, Any?) -> Any?,
        z: Boolean,
        pb: CompositionCache,
        composer: Composer,
        i: Int,
        i1: Int,
    ) {
        // Kept in a var because a defaulted [z] is forced to false below, and the restart block
        // must receive the value actually used.
        var visibleOverride = z
        val pendingTarget = vp.pendingTarget
        val appComposer = composer as AppComposer
        appComposer.startRestartGroup(978633943)
        // Each parameter owns a three-bit slot of [i], starting at bit 1. A zero slot means the
        // caller did not say, so the composer is asked. The slot then gets its upper value when
        // changed (4, 32, 256, ...) or its lower value when not (2, 16, 128, ...). Example: [vp]
        // sits in bits 1-3, so a changed [vp] with (i and 6) == 0 adds 4.
        var dirty = if ((i and 6) == 0) (if (appComposer.changed(vp)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            dirty = dirty or (if (appComposer.changedInstance(function)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            dirty = dirty or (if (appComposer.changed(modifier)) 256 else 128)
        }
        if ((i and 0xc00) == 0) {
            dirty = dirty or (if (appComposer.changed(kq)) 2048 else 1024)
        }
        if ((i and 0x6000) == 0) {
            dirty = dirty or (if (appComposer.changed(bw)) 16384 else 8192)
        }
        // Slot six (bits 19-21) is filled with 0x180000 without consulting the composer. Slot
        // seven is set from a comparison against a null argument.
        var dirty2 = (if ((0x30000 and i) == 0) {
            dirty or (if (appComposer.changedInstance(function1)) 131072 else 65536)
        } else {
            dirty
        }) or 0x180000
        if ((0xc00000 and i) == 0) {
            dirty2 = dirty2 or (if (appComposer.changedInstance(null)) 8388608 else 4194304)
        }
        // Bit 0x100 of [i1] marks [z] as defaulted: its slot is set outright, and [z] itself is
        // replaced by false once the body runs.
        val overrideDefault = i1 and 0x100
        if (overrideDefault != 0) {
            dirty2 = dirty2 or 0x6000000
        } else if ((0x6000000 and i) == 0) {
            dirty2 = dirty2 or (if (appComposer.changedBoolean(z)) 67108864 else 33554432)
        }
        if ((i and 0x30000000) == 0) {
            dirty2 = dirty2 or (if (appComposer.changedInstance(pb)) 536870912 else 268435456)
        }
        // The mask keeps bit 0 and the lower bit of each slot. The result equals 0x12492492 only
        // when bit 0 is clear and every slot has its lower bit set, as an unchanged report does.
        // Only then is false passed, which lets shouldExecute skip the whole body.
        if (appComposer.shouldExecute(dirty2 and 1, (dirty2 and 0x12492493) != 306783378)) {
            if (overrideDefault != 0) {
                visibleOverride = false
            }
            val target = vp.target
            val state = vp.state
            val pending = pendingTarget.value
            // Content that is not forced visible, is not visible now, in the target or pending,
            // and is neither seeking nor running emits just an empty group, so hidden content has
            // no layout node.
            if (!visibleOverride && !function(target.value) && !function(state.current()) &&
                (pending == null || !function(pending)) && !vp.isSeeking() && !vp.isRunning()
            ) {
                appComposer.startReplaceGroup(249896555)
                appComposer.end(false)
            } else {
                appComposer.startReplaceGroup(246702191)
                // transitionBits is [vp]'s slot; keyBits adds a fixed 0x30 for the second slot
                // before the change tests below.
                val transitionBits = dirty2 and 0xe
                val keyBits = transitionBits or 0x30
                val keyBitsLow = keyBits and 0xe
                // True when [vp] is known to have changed or, with no answer from the caller, when
                // the composer says so. Traced: slot 4 gives (keyBits and 6) == 4, so true. Slot 2
                // gives 2 xor 6 = 4, which is not > 4, and also fails the second test, so false.
                // Slot 0 gives 6 > 4, so changed(vp) decides.
                val initialChanged = (keyBitsLow xor 6) > 4 && appComposer.changed(vp) || (keyBits and 6) == 4
                var initial = appComposer.rememberedValue()
                val empty = ComposerSentinels.empty
                // The state value from when [vp] was first seen is remembered and reused until
                // [vp] changes; while seeking, the live current state is used instead.
                if (initialChanged || initial === empty) {
                    initial = state.current()
                    appComposer.updateRememberedValue(initial)
                }
                val currentTarget = if (vp.isSeeking()) state.current() else initial
                appComposer.startReplaceGroup(-1260162954)
                // Both calls use the same group key but sit at different positions, so each keeps
                // its own remembered flag inside resolveVisibilityState.
                val currentPhase = resolveVisibilityState(vp, function, currentTarget, appComposer)
                appComposer.end(false)
                val targetValue = target.value
                appComposer.startReplaceGroup(-1260162954)
                val targetPhase = resolveVisibilityState(vp, function, targetValue, appComposer)
                appComposer.end(false)
                val childBits = keyBitsLow or 0xc00
                val childXor = (childBits and 0xe) xor 6
                val childChanged: Int
                // Same test as initialChanged, applied to the slot copy in childBits. childChanged
                // is 1 when [vp] is known or found to have changed, and only then is a new child
                // transition built.
                if ((childXor <= 4 || !appComposer.changed(vp)) && (childBits and 6) != 4) {
                    childChanged = 0
                } else {
                    childChanged = 1
                }
                var childCached = appComposer.rememberedValue()
                if (childChanged != 0 || childCached === empty) {
                    // The child's label is the parent's label plus a fixed suffix; for example, a
                    // parent labelled Menu gives "Menu > EnterExitTransition".
                    childCached = ChildTransition(
                        MutableTransitionValue(currentPhase),
                        vp,
                        "${vp.label} > EnterExitTransition",
                    )
                    appComposer.updateRememberedValue(childCached)
                }
                val child = childCached as ChildTransition
                // The disposer is rebuilt when [vp] changes or a new child was remembered above,
                // so the effect always disposes the child it was created with.
                val disposerChanged =
                    (childXor > 4 && appComposer.changed(vp) || (childBits and 6) == 4) or appComposer.changed(child)
                var disposer = appComposer.rememberedValue()
                if (disposerChanged || disposer === empty) {
                    disposer = TransitionDisposer(18, vp, child)
                    appComposer.updateRememberedValue(disposer)
                }
                @Suppress("UNCHECKED_CAST")
                Effects.disposableEffect(child, disposer as (Any?) -> Any?, appComposer)
                // While the parent seeks, the child is moved straight between the two phases.
                // Otherwise it animates toward the target phase, and its seeking flag is cleared.
                if (vp.isSeeking()) {
                    child.seekTo(currentPhase, targetPhase)
                } else {
                    child.updateTarget(targetPhase)
                    child.seekingFlag.value = false
                }
                if (!vp.isSeeking()) {
                    appComposer.startReplaceGroup(782386797)
                    val pendingValue = pendingTarget.value
                    val pendingPhase: EnterExitPhase?
                    if (pendingValue == null) {
                        appComposer.startReplaceGroup(782437481)
                        appComposer.end(false)
                        pendingPhase = null
                    } else {
                        appComposer.startReplaceGroup(782437482)
                        appComposer.startReplaceGroup(-1260162954)
                        pendingPhase = resolveVisibilityState(vp, function, pendingValue, appComposer)
                        appComposer.end(false)
                        appComposer.end(false)
                    }
                    val childState = child.state
                    val childTarget = child.target
                    val childPending = child.pendingTarget
                    val previousPending = childPending.value
                    // A reset is needed when the parent's pending target has just been cleared
                    // while the child still had a pending phase and is already resting at its
                    // target.
                    val resetNeeded =
                        previousPending != null && pendingPhase == null && childTarget.value == childState.current()
                    // The child's pending phase always follows the parent's, including back to
                    // null.
                    childPending.value = pendingPhase
                    // The reset makes the old pending phase the child's current state and sets the
                    // segment from there to its target. It starts playing if the child is idle and
                    // sets each animation's play time state to -2.0f.
                    if (resetNeeded) {
                        child.segmentState.value = SegmentValue(previousPending, childTarget.value)
                        childState.setCurrent(previousPending)
                        if (!child.isPlaying()) {
                            child.setPlaying(true)
                        }
                        val animations = child.animations
                        val size = animations.size
                        for (index in 0 until size) {
                            (animations[index] as TransitionAnimation).playTimeState.setFloat(-2.0f)
                        }
                    }
                    appComposer.end(false)
                } else {
                    appComposer.startReplaceGroup(782538635)
                    appComposer.end(false)
                }
                // A new child gets fresh enter and exit states seeded with [kq] and [bw];
                // otherwise the remembered states carry over between compositions.
                val enterChanged = appComposer.changed(child)
                var enterCached = appComposer.rememberedValue()
                if (enterChanged || enterCached === empty) {
                    enterCached = StateFactory.mutableState(kq)
                    appComposer.updateRememberedValue(enterCached)
                }
                val enterState = enterCached as MutableValue
                val enterChildState = child.state
                val enterChildTarget = child.target
                // When the child is settled at Visible, a seeking child keeps [kq] and a
                // non-seeking one gets EnterSpec.none. When the child is not settled and not
                // heading to PostExit, [kq] is combined into the remembered spec with plus.
                if (enterChildState.current() === enterChildTarget.value &&
                    child.state.current() === EnterExitPhase.Visible
                ) {
                    if (child.isSeeking()) {
                        enterState.value = kq
                    } else {
                        enterState.value = EnterSpec.none
                    }
                } else if (enterChildTarget.value !== EnterExitPhase.PostExit) {
                    enterState.value = (enterState.value as EnterSpec).plus(kq)
                }
                val enter = enterState.value as EnterSpec
                val exitChildTarget = child.target
                val exitChildState = child.state
                val exitChanged = appComposer.changed(child)
                var exitCached = appComposer.rememberedValue()
                if (exitChanged || exitCached === empty) {
                    exitCached = StateFactory.mutableState(bw)
                    appComposer.updateRememberedValue(exitCached)
                }
                val exitState = exitCached as MutableValue
                // When the child is settled at Visible, the exit becomes [bw] while seeking and
                // ExitSpec.none otherwise. While heading away from Visible, the remembered exit is
                // rebuilt from its own parts and then combined with [bw]. Heading to Visible
                // leaves it unchanged.
                if (exitChildState.current() === exitChildTarget.value &&
                    exitChildState.current() === EnterExitPhase.Visible
                ) {
                    appComposer.startReplaceGroup(-505142498)
                    appComposer.end(false)
                    if (child.isSeeking()) {
                        exitState.value = bw
                    } else {
                        exitState.value = ExitSpec.none
                    }
                } else if (exitChildTarget.value !== EnterExitPhase.Visible) {
                    appComposer.startReplaceGroup(-504838512)
                    // Each present part keeps its animation spec but gets a new target. Fade and
                    // scale use 1.0f, and slide and size change use the remembered functions from
                    // Lambdas; an absent part stays null.
                    val fade = (exitState.value as ExitSpec).data.fade
                    val newFade: FadeSpec? = if (fade != null) FadeSpec(1.0f, fade.animationSpec) else null
                    val scale = (exitState.value as ExitSpec).data.scale
                    val newScale: ScaleSpec? = if (scale != null) {
                        ScaleSpec(1.0f, scale.origin, scale.animationSpec)
                    } else {
                        null
                    }
                    val slide = (exitState.value as ExitSpec).data.slide
                    val newSlide: SlideSpec?
                    if (slide == null) {
                        appComposer.startReplaceGroup(-504119809)
                        appComposer.end(false)
                        newSlide = null
                    } else {
                        appComposer.startReplaceGroup(-708998590)
                        var slideFn = appComposer.rememberedValue()
                        if (slideFn === empty) {
                            slideFn = Lambdas.slideIdentity
                            appComposer.updateRememberedValue(slideFn)
                        }
                        @Suppress("UNCHECKED_CAST")
                        newSlide = SlideSpec(slideFn as (Any?) -> Any?, slide.animationSpec)
                        appComposer.end(false)
                    }
                    val sizeChange = (exitState.value as ExitSpec).data.changeSize
                    val newSizeChange: SizeChangeSpec?
                    if (sizeChange == null) {
                        appComposer.startReplaceGroup(-504024174)
                        appComposer.end(false)
                        newSizeChange = null
                    } else {
                        appComposer.startReplaceGroup(-708995505)
                        var sizeFn = appComposer.rememberedValue()
                        if (sizeFn === empty) {
                            sizeFn = Lambdas.sizeIdentity
                            appComposer.updateRememberedValue(sizeFn)
                        }
                        @Suppress("UNCHECKED_CAST")
                        newSizeChange = SizeChangeSpec(
                            sizeChange.alignment,
                            sizeFn as (Any?) -> Any?,
                            sizeChange.animationSpec,
                            sizeChange.clip,
                        )
                        appComposer.end(false)
                    }
                    (exitState.value as ExitSpec).data
                    val parts = TransitionParts(newFade, newSlide, newSizeChange, newScale, null, 96)
                    exitState.value = ExitSpec(parts).plus(bw)
                    appComposer.end(false)
                } else {
                    appComposer.startReplaceGroup(-503833306)
                    appComposer.end(false)
                }
                val exit = exitState.value as ExitSpec
                // StateFactory.rememberUpdated wraps [function1] so the producer reads it through
                // one holder. The producer is rebuilt only when the child or that holder changes.
                val updatedShouldDispose = StateFactory.rememberUpdated(function1, appComposer)
                // The first disposal answer is computed now from the child's current and target
                // phases, so the first frame does not wait for the producer.
                val initialDispose = function1(exitChildState.current(), exitChildTarget.value)
                val producerChanged = appComposer.changed(child) or appComposer.changed(updatedShouldDispose)
                var producer = appComposer.rememberedValue()
                if (producerChanged || producer === empty) {
                    producer = DisposeProducer(child, updatedShouldDispose, null, 5)
                    appComposer.updateRememberedValue(producer)
                }
                @Suppress("UNCHECKED_CAST")
                val shouldDispose = StateFactory.produce(appComposer, initialDispose, producer as (Any?, Any?) -> Any?)
                val currentNow = exitChildState.current()
                val postExit = EnterExitPhase.PostExit
                // When fully exited (current and target both PostExit) with disposal agreed, only
                // an empty group is emitted and the content leaves the tree.
                if (currentNow === postExit && exitChildTarget.value === postExit && shouldDispose.value as Boolean) {
                    appComposer.startReplaceGroup(249890603)
                    appComposer.end(false)
                } else {
                    appComposer.startReplaceGroup(248388560)
                    // The scope is rebuilt only when [vp]'s slot explicitly says changed (4);
                    // unlike the earlier tests, the composer is not asked here.
                    val scopeChanged = transitionBits == 4
                    var scopeCached = appComposer.rememberedValue()
                    if (scopeChanged || scopeCached === empty) {
                        scopeCached = VisibilityScope(child)
                        appComposer.updateRememberedValue(scopeCached)
                    }
                    val scope = scopeCached as VisibilityScope
                    var layerSettings: LayerSettings? = scope.layerSettings
                    val offsetConverter = AnimationSpecs.offsetConverter
                    var enabledCached = appComposer.rememberedValue()
                    if (enabledCached === empty) {
                        enabledCached = EnabledChecks.alwaysEnabled
                        appComposer.updateRememberedValue(enabledCached)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val isEnabled = enabledCached as () -> Any?
                    appComposer.startReplaceGroup(-1491182875)
                    appComposer.end(false)
                    appComposer.startReplaceGroup(-1491180092)
                    appComposer.end(false)
                    // Settings from the scope take precedence; without them, a LayerSettings is
                    // remembered per child.
                    if (layerSettings == null) {
                        appComposer.startReplaceGroup(-968938819)
                        val settingsChanged = appComposer.changed(child)
                        var created = appComposer.rememberedValue()
                        if (settingsChanged || created === empty) {
                            created = LayerSettings()
                            appComposer.updateRememberedValue(created)
                        }
                        layerSettings = created as LayerSettings
                    } else {
                        appComposer.startReplaceGroup(-31257052)
                    }
                    appComposer.end(false)
                    // Active exactly while the child has a pending phase.
                    layerSettings.setActive(child.pendingTarget.value != null)
                    val bindChanged = appComposer.changedInstance(layerSettings)
                    var bindCallback = appComposer.rememberedValue()
                    if (bindChanged || bindCallback === empty) {
                        bindCallback = SettingsCallback(layerSettings, 1)
                        appComposer.updateRememberedValue(bindCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    AnimationDefaults.bindTransition(child, bindCallback as () -> Any?, appComposer, 0)
                    val enterParts = enter.data
                    val exitParts = exit.data
                    val exitSizeChange = exitParts.changeSize
                    val noVeil = ColorValue.equalsColor(layerSettings.veilColor, ColorValue.unspecified)
                    val enterSlide = enterParts.slide
                    val enterSizeChange = enterParts.changeSize
                    // A slide animation is needed when either spec slides or the settings carry a
                    // non-zero offset. Size animations are needed when either spec changes size.
                    val hasSlide = if (enterSlide == null && exitParts.slide == null &&
                        OffsetValue.equalsOffset(layerSettings.offset, 0L)
                    ) 0 else 1
                    val hasSizeChange: Int
                    if (enterSizeChange == null && exitSizeChange == null) {
                        hasSizeChange = 0
                    } else {
                        hasSizeChange = 1
                    }
                    // Each optional animation sits in a branch with its own group key, so
                    // switching a feature on or off replaces just that group. The label is
                    // remembered once and reused.
                    val slideAnimation: LazyAnimation?
                    if (hasSlide != 0) {
                        appComposer.startReplaceGroup(1018653691)
                        var label = appComposer.rememberedValue()
                        if (label === empty) {
                            label = "Built-in slide"
                            appComposer.updateRememberedValue("Built-in slide")
                        }
                        slideAnimation = ComposeHelpers.deferredAnimation(
                            child, offsetConverter, label as String, appComposer, 384, 0,
                        )
                        appComposer.end(false)
                    } else {
                        appComposer.startReplaceGroup(1018759494)
                        appComposer.end(false)
                        slideAnimation = null
                    }
                    val sizeAnimation: LazyAnimation?
                    if (hasSizeChange != 0) {
                        appComposer.startReplaceGroup(1018851285)
                        val sizeConverter = AnimationSpecs.sizeConverter
                        var label = appComposer.rememberedValue()
                        if (label === empty) {
                            label = "Built-in shrink/expand"
                            appComposer.updateRememberedValue("Built-in shrink/expand")
                        }
                        sizeAnimation = ComposeHelpers.deferredAnimation(
                            child, sizeConverter, label as String, appComposer, 384, 0,
                        )
                        appComposer.end(false)
                    } else {
                        appComposer.startReplaceGroup(1018962109)
                        appComposer.end(false)
                        sizeAnimation = null
                    }
                    val offsetAnimation: LazyAnimation?
                    if (hasSizeChange != 0) {
                        appComposer.startReplaceGroup(1019035735)
                        var label = appComposer.rememberedValue()
                        if (label === empty) {
                            label = "Built-in InterruptionHandlingOffset"
                            appComposer.updateRememberedValue("Built-in InterruptionHandlingOffset")
                        }
                        offsetAnimation = ComposeHelpers.deferredAnimation(
                            child, offsetConverter, label as String, appComposer, 384, 0,
                        )
                        appComposer.end(false)
                    } else {
                        appComposer.startReplaceGroup(1019206141)
                        appComposer.end(false)
                        offsetAnimation = null
                    }
                    val disableClip: Boolean
                    // Clipping is disabled when either size change opts out of clipping or when
                    // there is no size change at all. Example: enter expanding with clip true and
                    // exit shrinking with clip false gives true.
                    if (enterSizeChange != null && !enterSizeChange.clip ||
                        exitSizeChange != null && !exitSizeChange.clip || hasSizeChange == 0
                    ) {
                        disableClip = true
                    } else {
                        disableClip = false
                    }
                    val srgb = ColorSpaceTable.srgb
                    val emptyModifier = EmptyModifier.instance
                    val veilModifier: Modifier
                    // A veil animation and element are added only when veilColor is not
                    // ColorValue.unspecified.
                    if (!noVeil) {
                        appComposer.startReplaceGroup(1019733235)
                        val colorConverter = ColorConverters.forSpace.invoke(srgb) as ConverterImpl
                        var label = appComposer.rememberedValue()
                        if (label === empty) {
                            label = "Built-in veil"
                            appComposer.updateRememberedValue("Built-in veil")
                        }
                        val veilAnimation = ComposeHelpers.deferredAnimation(
                            child, colorConverter, label as String, appComposer, 384, 0,
                        )
                        veilModifier = VeilElement(child, veilAnimation, enter, exit, layerSettings)
                        appComposer.end(false)
                    } else {
                        appComposer.startReplaceGroup(1020031362)
                        appComposer.end(false)
                        veilModifier = emptyModifier
                    }
                    val floatConverter = AnimationSpecs.floatConverter
                    // Alpha is animated when either spec fades or the settings alpha differs from
                    // 1.0f. Scale works the same way with the scale parts and the settings scale,
                    // and it also brings in the transform origin animation.
                    val hasAlpha = if (enterParts.fade == null && exitParts.fade == null &&
                        layerSettings.alpha == 1.0f
                    ) 0 else 1
                    val hasScale: Int
                    if (enterParts.scale == null && exitParts.scale == null && layerSettings.scale == 1.0f) {
                        hasScale = 0
                    } else {
                        hasScale = 1
                    }
                    val alphaAnimation: LazyAnimation?
                    if (hasAlpha != 0) {
                        appComposer.startReplaceGroup(-1511865571)
                        var label = appComposer.rememberedValue()
                        if (label === empty) {
                            label = "Built-in alpha"
                            appComposer.updateRememberedValue("Built-in alpha")
                        }
                        alphaAnimation = ComposeHelpers.deferredAnimation(
                            child, floatConverter, label as String, appComposer, 384, 0,
                        )
                        appComposer.end(false)
                    } else {
                        appComposer.startReplaceGroup(-1511696126)
                        appComposer.end(false)
                        alphaAnimation = null
                    }
                    val scaleAnimation: LazyAnimation?
                    if (hasScale != 0) {
                        appComposer.startReplaceGroup(-1511628483)
                        var label = appComposer.rememberedValue()
                        if (label === empty) {
                            label = "Built-in scale"
                            appComposer.updateRememberedValue("Built-in scale")
                        }
                        scaleAnimation = ComposeHelpers.deferredAnimation(
                            child, floatConverter, label as String, appComposer, 384, 0,
                        )
                        appComposer.end(false)
                    } else {
                        appComposer.startReplaceGroup(-1511459038)
                        appComposer.end(false)
                        scaleAnimation = null
                    }
                    val originAnimation: LazyAnimation?
                    if (hasScale != 0) {
                        appComposer.startReplaceGroup(-1511381382)
                        originAnimation = ComposeHelpers.deferredAnimation(
                            child,
                            AnimationDefaults.transformOriginSpec,
                            "TransformOriginInterruptionHandling",
                            appComposer,
                            384,
                            0,
                        )
                        appComposer.end(false)
                    } else {
                        appComposer.startReplaceGroup(-1511209054)
                        appComposer.end(false)
                        originAnimation = null
                    }
                    // The graphics layer block captures the animations and specs, so it is rebuilt
                    // whenever any of them changes identity or value.
                    val layerChanged = appComposer.changedInstance(alphaAnimation) or appComposer.changed(enter) or
                        appComposer.changed(exit) or appComposer.changedInstance(layerSettings) or
                        appComposer.changedInstance(scaleAnimation) or appComposer.changed(child) or
                        appComposer.changedInstance(originAnimation)
                    var layerCached = appComposer.rememberedValue()
                    if (layerChanged || layerCached === empty) {
                        layerCached = GraphicsLayerBlock(
                            alphaAnimation, layerSettings, scaleAnimation, child, enter, exit, originAnimation,
                        )
                        appComposer.updateRememberedValue(layerCached)
                    }
                    val layerBlock = layerCached as GraphicsLayerBlock
                    val layerKey = LayerKeys.key
                    val placeChanged = appComposer.changedInstance(layerSettings)
                    var placeCached = appComposer.rememberedValue()
                    if (placeChanged || placeCached === empty) {
                        placeCached = SettingsCallback(layerSettings, 0)
                        appComposer.updateRememberedValue(placeCached)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val placeCallback = placeCached as () -> Any?
                    val placementModifier = KeyedModifier(layerKey, placeCallback).then(emptyModifier)
                    val clipChanged = appComposer.changedBoolean(disableClip) or appComposer.changed(isEnabled)
                    var clipCached = appComposer.rememberedValue()
                    if (clipChanged || clipCached === empty) {
                        clipCached = ClipLayerBlock(isEnabled, disableClip)
                        appComposer.updateRememberedValue(clipCached)
                    }
                    // The chain runs in this order: the placement callback, a layer whose clipping
                    // follows disableClip, the EnterExitElement carrying size, offset and slide,
                    // then the veil. The caller's [modifier] goes in front of all of them.
                    @Suppress("UNCHECKED_CAST")
                    val contentModifier = placementModifier
                        .then(LayerModifiers.withLayer(emptyModifier, clipCached as (Any?) -> Any?))
                        .then(
                            EnterExitElement(
                                child, sizeAnimation, offsetAnimation, slideAnimation, enter, exit,
                                layerSettings, isEnabled, layerBlock,
                            ),
                        )
                        .then(veilModifier)
                    appComposer.startReplaceGroup(-130491745)
                    appComposer.end(false)
                    val finalModifier = modifier.then(contentModifier.then(emptyModifier))
                    var policyCached = appComposer.rememberedValue()
                    // The measure policy is remembered once and keeps the scope it was first built
                    // with, even if a later scope is created above.
                    if (policyCached === empty) {
                        policyCached = VisibilityMeasurePolicy(scope)
                        appComposer.updateRememberedValue(policyCached)
                    }
                    val measurePolicy = policyCached as VisibilityMeasurePolicy
                    // Node emission follows a fixed order. The key hash and locals are read and
                    // the modifier resolved; the node is created or reused. Then the measure
                    // policy, locals and key hash are set, pending updates applied, the modifier
                    // set, the content run, and end(true) closes the node.
                    val hashCode = appComposer.compoundKeyHash.hashCode()
                    val localMap = appComposer.currentCompositionLocalMap()
                    val materialized = composeModifier(appComposer, finalModifier)
                    appComposer.startReusableNode()
                    if (appComposer.inserting) {
                        appComposer.createNode(LayoutNode.p0)
                    } else {
                        appComposer.useNode()
                    }
                    NodeUpdates.set(appComposer, measurePolicy, NodeSetters.measurePolicy)
                    NodeUpdates.set(appComposer, localMap, NodeSetters.localMap)
                    NodeUpdates.setCompositeKeyHash(appComposer, hashCode)
                    NodeUpdates.applyPendingUpdates(appComposer)
                    NodeUpdates.set(appComposer, materialized, NodeSetters.modifier)
                    // [pb]'s slot moves from bits 28-30 down to bits 4-6 for the second parameter
                    // of its call; for example, a changed [pb] (536870912) becomes 32.
                    pb.invoke(scope, appComposer, (dirty2 shr 24) and 0x70)
                    appComposer.end(true)
                    appComposer.end(false)
                }
                appComposer.end(false)
            }
        } else {
            appComposer.skipToGroupEnd()
        }
        // When the composer wants this call rerun, the block repeats it with the same arguments
        // and the [z] actually used.
        val restartScope = appComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = AnimateEnterExitRestart(
                vp, function, modifier, kq, bw, function1, visibleOverride, pb, i, i1,
            )
        }
    }

    /**
     * Entry point that turns a boolean [z] into a transition and hands it, with its own remembered
     * visibility test, to animateTransitionContent.
     */
    @JvmStatic
    fun animatedVisibilityDefault(
        z: Boolean,
        modifier: Modifier,
        kq: EnterSpec,
        bw: ExitSpec,
        s1: String,
        pb: CompositionCache,
        composer: Composer,
        i: Int,
    ) {
        val appComposer = composer as AppComposer
        appComposer.startRestartGroup(234057107)
        // [z] reports with slot one's values (32/16), and slot two, the modifier, is always marked
        // 0x180. [kq] and [bw] follow in slots three and four.
        var dirty = (if (appComposer.changedBoolean(z)) 32 else 16) or i or 0x180
        if ((i and 0xc00) == 0) {
            dirty = dirty or (if (appComposer.changed(kq)) 2048 else 1024)
        }
        val dirty2 = (if ((i and 0x6000) == 0) {
            dirty or (if (appComposer.changed(bw)) 16384 else 8192)
        } else {
            dirty
        }) or 0x30000
        val label: String
        val usedModifier: Modifier
        // 0x92491 keeps bit 0 and the lower bit of slots one to six. 599184 is that mask without
        // bit 0, so the body may be skipped only when all those slots read unchanged.
        if (appComposer.shouldExecute(dirty2 and 1, (0x92491 and dirty2) != 599184)) {
            label = "AnimatedVisibility"
            // (dirty2 shr 3) and 0xe moves [z]'s slot down to slot zero for transitionFor, and
            // 0x30 marks its fixed label; for example, a changed [z] (32) arrives as 4.
            val transition = ComposeHelpers.transitionFor(
                z, "AnimatedVisibility", appComposer, ((dirty2 shr 3) and 0xe) or 0x30, 0,
            )
            var cached = appComposer.rememberedValue()
            if (cached === ComposerSentinels.empty) {
                cached = Lambdas.visibleIdentity
                appComposer.updateRememberedValue(cached)
            }
            @Suppress("UNCHECKED_CAST")
            val visibility = cached as (Any?) -> Boolean
            val emptyModifier = EmptyModifier.instance
            // The flags keep [kq] and [bw] in their slots, fill slots one and two with 0x1b0 and
            // fill slot six with 0x180000.
            animateTransitionContent(
                transition, visibility, emptyModifier, kq, bw, pb, appComposer,
                (dirty2 and 0xe000) or ((dirty2 and 0x1c00) or 0x1b0) or 0x180000,
            )
            usedModifier = emptyModifier
        } else {
            // When the body is skipped, the restart keeps the caller's modifier and label instead
            // of the ones used in the body.
            appComposer.skipToGroupEnd()
            usedModifier = modifier
            label = s1
        }
        val restartScope = appComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = AnimatedVisibilityRestart(z, usedModifier, kq, bw, label, pb, i)
        }
    }

    /** [animatedVisibilityWithModifier] under the name the editor's profile sheet calls it by. */
    @JvmStatic
    fun animatedVisibility(z: Boolean, modifier: Modifier?, kq: EnterSpec, bw: ExitSpec, s1: String?, pb: CompositionCache, composer: Composer, i: Int, i1: Int) =
        animatedVisibilityWithModifier(z, modifier, kq, bw, s1, pb, composer, i, i1)

    /**
     * Like animatedVisibilityDefault, but the content is laid out on the caller's [modifier]; a
     * null or defaulted modifier becomes EmptyModifier.instance.
     */
    @JvmStatic
    fun animatedVisibilityWithModifier(
        z: Boolean,
        modifier: Modifier?,
        kq: EnterSpec,
        bw: ExitSpec,
        s1: String?,
        pb: CompositionCache,
        composer: Composer,
        i: Int,
        i1: Int,
    ) {
        val appComposer = composer as AppComposer
        appComposer.startRestartGroup(-1448730565)
        var dirty = if ((i and 6) == 0) (if (appComposer.changedBoolean(z)) 4 else 2) or i else i
        // Bit 2 of [i1] marks the modifier as defaulted, and its slot is then set to 0x30 without
        // asking the composer.
        val modifierDefault = i1 and 2
        var usedModifier = modifier ?: EmptyModifier.instance
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((i and 0x30) == 0) {
            dirty = dirty or (if (appComposer.changed(modifier)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            dirty = dirty or (if (appComposer.changed(kq)) 256 else 128)
        }
        var dirty2 = (if ((i and 0xc00) == 0) {
            dirty or (if (appComposer.changed(bw)) 2048 else 1024)
        } else {
            dirty
        }) or 0x6000
        if ((0x30000 and i) == 0) {
            dirty2 = dirty2 or (if (appComposer.changedInstance(pb)) 131072 else 65536)
        }
        val label: String
        // Skippable only when bit 0 is clear and the lower bits of slots zero to five all read
        // unchanged, that is, when 0x12493 masked equals 0x12492.
        if (appComposer.shouldExecute(dirty2 and 1, (0x12493 and dirty2) != 74898)) {
            if (modifierDefault != 0) {
                usedModifier = EmptyModifier.instance
            }
            // [z]'s slot stays at slot zero, and (dirty2 shr 9) and 0x70 moves slot four, the
            // fixed label's 0x6000, down to slot one.
            val transition = ComposeHelpers.transitionFor(
                z, "AnimatedVisibility", appComposer, (dirty2 and 0xe) or ((dirty2 shr 9) and 0x70), 0,
            )
            var cached = appComposer.rememberedValue()
            if (cached === ComposerSentinels.empty) {
                cached = Lambdas.booleanIdentity
                appComposer.updateRememberedValue(cached)
            }
            @Suppress("UNCHECKED_CAST")
            val visibility = cached as (Any?) -> Boolean
            // Shifting by three moves each slot up one position, because animateTransitionContent
            // takes the transition first and the visibility test second. The modifier moves from
            // slot one to two, [kq] to three, [bw] to four, and [pb] from five to six. Slot zero
            // is left 0 so the new transition gets checked, and 0x30 marks the remembered test.
            val shifted = dirty2 shl 3
            animateTransitionContent(
                transition, visibility, usedModifier, kq, bw, pb, appComposer,
                (shifted and 0x380) or 0x30 or (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x380000),
            )
            label = "AnimatedVisibility"
        } else {
            appComposer.skipToGroupEnd()
            // On a skip, the restart keeps [s1], or the default label when [s1] is null.
            label = s1 ?: "AnimatedVisibility"
        }
        val restartScope = appComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = AnimatedVisibilityVariantRestart(z, usedModifier, kq, bw, label, pb, i, i1, 0)
        }
    }

    /**
     * Variant in which bits 4 and 8 of [i1] default [kq] to expand plus fade and [bw] to shrink
     * plus fade.
     */
    @JvmStatic
    fun animatedVisibilityWithTransitions(
        z: Boolean,
        modifier: Modifier,
        kq: EnterSpec,
        bw: ExitSpec,
        s1: String,
        pb: CompositionCache,
        composer: Composer,
        i: Int,
        i1: Int,
    ) {
        val appComposer = composer as AppComposer
        appComposer.startRestartGroup(1799879339)
        val dirty = if ((i and 0x30) == 0) (if (appComposer.changedBoolean(z)) 32 else 16) or i else i
        var dirty2 = dirty or 0x180
        val enterDefault = i1 and 4
        var enter = kq
        if (enterDefault != 0) {
            // A defaulted [kq] marks slots two and three together; 0xd80 includes the 0x180
            // modifier mark.
            dirty2 = dirty or 0xd80
        } else if ((i and 0xc00) == 0) {
            dirty2 = dirty2 or (if (appComposer.changed(kq)) 2048 else 1024)
        }
        val exitDefault = i1 and 8
        var exit = bw
        if (exitDefault != 0) {
            dirty2 = dirty2 or 0x6000
        } else if ((i and 0x6000) == 0) {
            dirty2 = dirty2 or (if (appComposer.changed(bw)) 16384 else 8192)
        }
        var dirty3 = dirty2 or 0x30000
        if ((0x180000 and i) == 0) {
            dirty3 = dirty3 or (if (appComposer.changedInstance(pb)) 1048576 else 524288)
        }
        val label: String
        val usedModifier: Modifier
        if (appComposer.shouldExecute(dirty3 and 1, (0x92491 and dirty3) != 599184)) {
            // The defaults are built only inside the executing body, so a skipped call keeps the
            // [kq] and [bw] it was given.
            enter = if (enterDefault != 0) {
                AnimationDefaults.expandEnter(null, 3).plus(AnimationDefaults.fadeEnter(null, 15))
            } else {
                enter
            }
            if (exitDefault != 0) {
                exit = AnimationDefaults.shrinkExit(null, 3).plus(AnimationDefaults.fadeExit(null, 15))
            }
            // [z]'s slot one moves down to slot zero, and slot five, the fixed label at 0x30000,
            // moves to slot one: (dirty3 shr 12) and 0x70 takes bits 16-18 to bits 4-6.
            val transition = ComposeHelpers.transitionFor(
                z, "AnimatedVisibility", appComposer, ((dirty3 shr 3) and 0xe) or ((dirty3 shr 12) and 0x70), 0,
            )
            var cached = appComposer.rememberedValue()
            if (cached === ComposerSentinels.empty) {
                cached = Lambdas.shownIdentity
                appComposer.updateRememberedValue(cached)
            }
            @Suppress("UNCHECKED_CAST")
            val visibility = cached as (Any?) -> Boolean
            val emptyModifier = EmptyModifier.instance
            // The flags pass slots two to four and slot six through in place, because this
            // method's positions for modifier, enter, exit and content match
            // animateTransitionContent's.
            animateTransitionContent(
                transition, visibility, emptyModifier, enter, exit, pb, appComposer,
                (dirty3 and 0x380) or 0x30 or (dirty3 and 0x1c00) or (0xe000 and dirty3) or (dirty3 and 0x380000),
            )
            label = "AnimatedVisibility"
            usedModifier = emptyModifier
        } else {
            appComposer.skipToGroupEnd()
            usedModifier = modifier
            label = s1
        }
        val restartScope = appComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = AnimatedVisibilityVariantRestart(z, usedModifier, enter, exit, label, pb, i, i1, 1)
        }
    }

    /**
     * Wraps [modifier] in a layout built from [function] and [xp], then runs animateEnterExit with
     * the remembered DisposeRules.whenExited rule and with [z] forced to false.
     */
    @JvmStatic
    fun animateTransitionContent(
        xp: ChildTransition,
        function: (Any?) -> Boolean,
        modifier: Modifier,
        kq: EnterSpec,
        bw: ExitSpec,
        pb: CompositionCache,
        composer: Composer,
        i: Int,
    ) {
        val appComposer = composer as AppComposer
        appComposer.startRestartGroup(-497872534)
        var dirty = if ((i and 6) == 0) (if (appComposer.changed(xp)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            dirty = dirty or (if (appComposer.changedInstance(function)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            dirty = dirty or (if (appComposer.changed(modifier)) 256 else 128)
        }
        if ((i and 0xc00) == 0) {
            dirty = dirty or (if (appComposer.changed(kq)) 2048 else 1024)
        }
        var dirty2 = (if ((i and 0x6000) == 0) {
            dirty or (if (appComposer.changed(bw)) 16384 else 8192)
        } else {
            dirty
        }) or 0x30000
        if ((0x180000 and i) == 0) {
            dirty2 = dirty2 or (if (appComposer.changedInstance(pb)) 1048576 else 524288)
        }
        // 0x92493 covers bit 0 and the lower bits of slots zero to six; a result of 599186 lets
        // the body be skipped.
        if (appComposer.shouldExecute(dirty2 and 1, (0x92493 and dirty2) != 599186)) {
            val functionBits = dirty2 and 0x70
            val transitionBits = dirty2 and 0xe
            // The layout lambda is rebuilt when [function]'s slot says changed (32) or [xp]'s says
            // changed (4); any other slot value reuses the remembered one.
            val layoutChanged = (if (functionBits == 32) 1 else 0) or (if (transitionBits == 4) 1 else 0)
            var layoutCached = appComposer.rememberedValue()
            val empty = ComposerSentinels.empty
            if (layoutChanged != 0 || layoutCached === empty) {
                layoutCached = EnterExitLayout(function, xp)
                appComposer.updateRememberedValue(layoutCached)
            }
            @Suppress("UNCHECKED_CAST")
            val layoutModifier = LayoutModifiers.layout(modifier, layoutCached as (Any?, Any?, Any?) -> Any?)
            var disposeCached = appComposer.rememberedValue()
            if (disposeCached === empty) {
                disposeCached = DisposeRules.whenExited
                appComposer.updateRememberedValue(disposeCached)
            }
            // i1 = 320 includes bit 0x100, so animateEnterExit treats its [z] as defaulted and
            // uses false. The flags keep slots zero, one, three and four, and move [pb] from slot
            // six (bits 19-21) to slot nine (bits 28-30). They also mark slot five with 0x30000
            // and copy that mark into slot seven by shifting it six bits.
            @Suppress("UNCHECKED_CAST")
            animateEnterExit(
                xp, function, layoutModifier, kq, bw, disposeCached as (Any?, Any?) -> Any?, false, pb, appComposer,
                ((dirty2 shl 9) and 0x70000000) or (0x30000 or transitionBits or functionBits or (dirty2 and 0x1c00) or
                    (0xe000 and dirty2) or (0x1c00000 and (dirty2 shl 6))),
                320,
            )
        } else {
            appComposer.skipToGroupEnd()
        }
        val restartScope = appComposer.endRestartGroup()
        if (restartScope != null) {
            // The restart block reruns with the original [modifier], not the layout-wrapped one.
            restartScope.block = TransitionContentRestart(xp, function, modifier, kq, bw, pb, i)
        }
    }

    /**
     * Shows [nj] through ScreenViews.show, with a pointer input that calls [function] and content
     * built from [qy].
     */
    @JvmStatic
    fun deviceContent(qy: DevicePosture, nj: ScreenState, function: (Any?) -> Any?, composer: Composer, i: Int) {
        val appComposer = composer as AppComposer
        appComposer.startRestartGroup(-784747340)
        // The posture is compared through its ordinal, using the Int comparison.
        var dirty = if ((i and 0x30) == 0) (if (appComposer.changedInt(qy.ordinal)) 32 else 16) or i else i
        if ((i and 0x180) == 0) {
            // Bit 0x200 of [i] switches the [nj] comparison from changed to changedInstance.
            dirty = dirty or (if (if ((i and 0x200) == 0) appComposer.changed(nj) else appComposer.changedInstance(nj)) 256 else 128)
        }
        if ((i and 0xc00) == 0) {
            dirty = dirty or (if (appComposer.changedInstance(function)) 2048 else 1024)
        }
        // 0x491 keeps bit 0 and the lower bits of slots one to three; a result of 1168 means all
        // three read unchanged.
        if (appComposer.shouldExecute(dirty and 1, (dirty and 0x491) != 1168)) {
            val key = Unit
            // The tap handler is rebuilt only when [function]'s slot explicitly says changed
            // (2048). The pointer input key is Unit, so that key never changes between
            // compositions.
            val handlerChanged = (dirty and 0x1c00) == 2048
            var handlerCached = appComposer.rememberedValue()
            val empty = ComposerSentinels.empty
            if (handlerChanged || handlerCached === empty) {
                handlerCached = PointerTapHandler(function, 0)
                appComposer.updateRememberedValue(handlerCached)
            }
            val handler = handlerCached as PointerInputEventHandler
            val inputModifier = PointerInputs.pointerInput(EmptyModifier.instance, key, handler)
            var factoryCached = appComposer.rememberedValue()
            if (factoryCached === empty) {
                factoryCached = ViewFactoryLambda(2)
                appComposer.updateRememberedValue(factoryCached)
            }
            // ((dirty shr 6) and 0xe) moves [nj]'s slot two down to slot zero, where show takes
            // the screen state.
            @Suppress("UNCHECKED_CAST")
            ScreenViews.show(
                nj, inputModifier, factoryCached as (Any?) -> Any?, null, "", null,
                Effects.composableLambda(-998133108, PostureContent(qy, 1), appComposer), appComposer,
                ((dirty shr 6) and 0xe) or 0x186180, 40,
            )
        } else {
            appComposer.skipToGroupEnd()
        }
        val restartScope = appComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = DeviceContentRestart(qy, nj, function, i, 10)
        }
    }

    /**
     * Draws a bar inside a box whose shape is CornerShapes.rounded(3.0f); [f] and [z] go only to
     * BarContent.
     */
    @JvmStatic
    fun drawVerticalBar(modifier: Modifier, f: Float, z: Boolean, composer: Composer, i: Int) {
        val appComposer = composer as AppComposer
        appComposer.startRestartGroup(-1870181479)
        var dirty = if ((i and 6) == 0) (if (appComposer.changed(modifier)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            dirty = dirty or (if (appComposer.changedFloat(f)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            dirty = dirty or (if (appComposer.changedBoolean(z)) 256 else 128)
        }
        // 0x93 keeps bit 0 and the lower bits of slots zero to two. 146 is 2 + 16 + 128, the value
        // when [modifier], [f] and [z] all read unchanged and bit 0 is clear.
        if (appComposer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val shape = CornerShapes.rounded(3.0f)
            ContainerLayouts.box(
                androidx.compose.foundation.layout.b.h(modifier, 4.0f), Alignments.horizontalBarAlignment, false,
                Effects.composableLambda(-650627985, BarContent(shape, f, z), appComposer), appComposer, 3120, 4,
            )
        } else {
            appComposer.skipToGroupEnd()
        }
        val restartScope = appComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = BarRestart(modifier, f, z, i, 0)
        }
    }

    /**
     * Mirror of drawVerticalBar with its own group key, alignment and modifier call. Here
     * BarContent receives [z] before [f], and the restart block carries kind 1 instead of 0.
     */
    @JvmStatic
    fun drawHorizontalBar(modifier: Modifier, f: Float, z: Boolean, composer: Composer, i: Int) {
        val appComposer = composer as AppComposer
        appComposer.startRestartGroup(1275028523)
        var dirty = if ((i and 6) == 0) (if (appComposer.changed(modifier)) 4 else 2) or i else i
        if ((i and 0x30) == 0) {
            dirty = dirty or (if (appComposer.changedFloat(f)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            dirty = dirty or (if (appComposer.changedBoolean(z)) 256 else 128)
        }
        if (appComposer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val shape = CornerShapes.rounded(3.0f)
            ContainerLayouts.box(
                androidx.compose.foundation.layout.b.u(modifier, 4.0f), Alignments.verticalBarAlignment, false,
                Effects.composableLambda(677415553, BarContent(shape, z, f), appComposer), appComposer, 3120, 4,
            )
        } else {
            appComposer.skipToGroupEnd()
        }
        val restartScope = appComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = BarRestart(modifier, f, z, i, 1)
        }
    }

    /**
     * Fills in [i] with 1 when bit 8 of [i2] marks it as defaulted, then forwards to
     * deviceConfigHasApi33System.
     */
    @JvmStatic
    fun layoutWithDefaults(o: NodeContent, tq: NodeStyle, i: Int, composer: Composer, i1: Int, i2: Int) {
        var count = i
        val appComposer = composer as AppComposer
        appComposer.startRestartGroup(491792371)
        // [o] and [tq] are always compared, without first checking whether the caller already
        // knew.
        val dirty = (if (appComposer.changed(o)) 4 else 2) or i1 or (if (appComposer.changed(tq)) 256 else 128)
        val countDefault = i2 and 8
        val dirty2 = (if (countDefault != 0) {
            dirty or 0xc00
        } else {
            dirty or (if (appComposer.changedInt(count)) 2048 else 1024)
        }) or 0x6000
        // Unlike most methods here, this one tests isSkipping directly. The body is skipped only
        // when 0x2493 masked gives 9362 (bit 0 clear, slots zero to four unchanged) and the
        // composer is skipping.
        if ((dirty2 and 0x2493) == 9362 && appComposer.isSkipping()) {
            appComposer.skipToGroupEnd()
        } else {
            if (countDefault != 0) {
                count = 1
            }
            // Slots for the callee: [o] in zero, a fixed mark in slot one, [tq] in two, the count
            // in three, then fixed marks in slots four and five; 0x30000 is part of 0x30030.
            deviceConfigHasApi33System(
                o, tq, count, appComposer,
                (dirty2 and 0x1c00) or ((dirty2 and 0xe) or 0x30030 or (dirty2 and 0x380)) or 0x6000,
            )
        }
        val restartScope = appComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = LayoutRestart(o, tq, count, i1, i2)
        }
    }

    /**
     * Emits one node from NodeFactories.defaultFactory and sets five properties on it: [o], [tq],
     * [i] boxed as IntValue, and two nulls.
     */
    @JvmStatic
    fun deviceConfigHasApi33System(o: NodeContent, tq: NodeStyle, i: Int, composer: Composer, i1: Int) {
        val appComposer = composer as AppComposer
        appComposer.startRestartGroup(2075067909)
        // Bit 8 of [i1] switches the [o] comparison to changedInstance, and bit 0x8000 does the
        // same for slot four.
        var dirty = if ((i1 and 6) == 0) {
            (if (if ((i1 and 8) == 0) appComposer.changed(o) else appComposer.changedInstance(o)) 4 else 2) or i1
        } else {
            i1
        }
        if ((i1 and 0x30) == 0) {
            dirty = dirty or (if (appComposer.changed(null)) 32 else 16)
        }
        if ((i1 and 0x180) == 0) {
            dirty = dirty or (if (appComposer.changed(tq)) 256 else 128)
        }
        if ((i1 and 0xc00) == 0) {
            dirty = dirty or (if (appComposer.changedInt(i)) 2048 else 1024)
        }
        if ((i1 and 0x6000) == 0) {
            dirty = dirty or (if (if ((0x8000 and i1) == 0) appComposer.changed(null) else appComposer.changedInstance(null)) 16384 else 8192)
        }
        val dirty2 = if ((0x30000 and i1) == 0) dirty or (if (appComposer.changed(null)) 131072 else 65536) else dirty
        // Same skip rule as layoutWithDefaults, extended over slots zero to five: 0x12493 masked
        // must give 74898 and the composer must be skipping.
        if ((dirty2 and 0x12493) == 74898 && appComposer.isSkipping()) {
            appComposer.skipToGroupEnd()
        } else {
            appComposer.startReplaceableGroup(884211261)
            appComposer.end(false)
            appComposer.startReplaceableGroup(1849434622)
            var factoryCached = appComposer.rememberedValue()
            if (factoryCached === ComposerSentinels.empty) {
                factoryCached = NodeFactories.defaultFactory
                appComposer.updateRememberedValue(factoryCached)
            }
            val nodeFactory = factoryCached as Function0<*>
            appComposer.end(false)
            @Suppress("UNCHECKED_CAST")
            val create = nodeFactory as () -> Any?
            appComposer.startReplaceableGroup(-1115894518)
            appComposer.startReplaceableGroup(1886828752)
            // The node factory works only with a NodeApplier. Any other applier is reported, and
            // the call ends with a NullPointerException before a node is started.
            if (appComposer.applier !is NodeApplier) {
                ScreenViews.reportInvalidApplier()
                throw NullPointerException()
            }
            // A plain startNode, not the reusable variant used for layout nodes elsewhere here;
            // the node is created on insert and reused otherwise.
            appComposer.startNode()
            if (appComposer.inserting) {
                appComposer.createNode(NodeCreator(0, create))
            } else {
                appComposer.useNode()
            }
            // The setters run after the node exists and before end(true) closes it.
            NodeUpdates.set(appComposer, o, NodeProperty(3))
            NodeUpdates.set(appComposer, tq, NodeProperty(4))
            NodeUpdates.set(appComposer, IntValue(i), NodeProperty(5))
            NodeUpdates.set(appComposer, null, NodeProperty(6))
            NodeUpdates.set(appComposer, null, NodeProperty(7))
            appComposer.end(true)
            appComposer.end(false)
            appComposer.end(false)
        }
        val restartScope = appComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = LayoutRestart(o, tq, i, i1)
        }
    }

    /**
     * Phone version of the full-screen container: a gradient background with safe-area handling,
     * then deviceContent with PhonePortrait.
     */
    @JvmStatic
    fun createPhoneScreen(modifier: Modifier, nj: ScreenState, function: (Any?) -> Any?, composer: Composer, i: Int) {
        val posture = DevicePosture.PhonePortrait
        val appComposer = composer as AppComposer
        appComposer.startRestartGroup(-1268812164)
        // Slot zero is marked 6 outright, so [modifier] is never compared. Slot two compares the
        // constant 1 where a posture ordinal would go, so it never reports a change.
        val dirty = i or 6 or (if (appComposer.changed(nj)) 32 else 16) or
            (if (appComposer.changedInt(1)) 256 else 128) or (if (appComposer.changedInstance(function)) 2048 else 1024)
        val usedModifier: Modifier
        // 0x493 keeps bit 0 and the lower bits of slots zero to three; a result of 1170 means all
        // of them read unchanged.
        if (appComposer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            usedModifier = EmptyModifier.instance
            val sized = androidx.compose.foundation.layout.b.f(
                androidx.compose.foundation.layout.b.h(usedModifier, 248.0f), 1.0f,
            )
            val brushCompanion = BrushBase.Companion
            // Two gradient stops: the first colour at 0.0 and the second at 0.2982.
            val pairs = arrayOfNulls<Pair<Float, ColorValue>>(2)
            val firstColor = ColorValue(ColorUtil.colorOf(4280032027L))
            pairs[0] = Pair(0.0f, firstColor)
            val secondColor = ColorValue(ColorUtil.colorOf(4278650631L))
            pairs[1] = Pair(0.2982f, secondColor)
            // Only this builder wraps the background in InsetModifiers.applySafeArea;
            // createTabletopScreen uses the brush background alone.
            val background = InsetModifiers.applySafeArea(
                BackgroundModifiers.backgroundBrush(sized, BrushFactory.gradient(brushCompanion, pairs, 0.0f, 14), null, 6),
            )
            val measurePolicy = BoxLayouts.measurePolicy(Alignments.fullScreenAlignment, false)
            val hashCode = appComposer.compoundKeyHash.hashCode()
            val localMap = appComposer.currentCompositionLocalMap()
            val materialized = composeModifier(appComposer, background)
            appComposer.startReusableNode()
            if (appComposer.inserting) {
                appComposer.createNode(LayoutNode.p0)
            } else {
                appComposer.useNode()
            }
            NodeUpdates.set(appComposer, measurePolicy, NodeSetters.measurePolicy)
            NodeUpdates.set(appComposer, localMap, NodeSetters.localMap)
            NodeUpdates.set(appComposer, hashCode, NodeSetters.compositeKeyHash)
            NodeUpdates.applyPendingUpdates(appComposer)
            NodeUpdates.set(appComposer, materialized, NodeSetters.modifier)
            // Slot one ([nj]) moves to slot two and slot two (the constant posture) moves to slot
            // one, matching deviceContent's order of posture before screen state. Slot zero is
            // filled with 6, and [function] stays in slot three.
            deviceContent(
                posture, nj, function, appComposer,
                (dirty and 0x1c00) or (((dirty shr 3) and 0x70) or 6 or ((dirty shl 3) and 0x380)),
            )
            appComposer.end(true)
        } else {
            appComposer.skipToGroupEnd()
            usedModifier = modifier
        }
        val restartScope = appComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = ScreenRestart(usedModifier, nj, function, i, 1)
        }
    }

    /**
     * Forwards [z] and [function], with both of their slots (dirty and 0x7e), to
     * ContentGates.gate.
     */
    @JvmStatic
    fun toggleContent(z: Boolean, function: (Any?, Any?) -> Any?, composer: Composer, i: Int) {
        val appComposer = composer as AppComposer
        appComposer.startRestartGroup(-1437916225)
        val dirty = (if (appComposer.changedBoolean(z)) 4 else 2) or i or
            (if (appComposer.changedInstance(function)) 32 else 16)
        // 0x13 keeps bit 0 and the lower bits of slots zero and one; a result of 18 means both
        // read unchanged.
        if (appComposer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            ContentGates.gate(z, function, appComposer, dirty and 0x7e)
        } else {
            appComposer.skipToGroupEnd()
        }
        val restartScope = appComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = ToggleContentRestart(z, function, i, 0)
        }
    }

    /**
     * Panel container whose size, padding and corner rounding depend on whether the window size
     * info reports expanded.
     */
    @JvmStatic
    fun createPostureScreen(
        modifier: Modifier,
        nj: ScreenState,
        qy: DevicePosture,
        function: (Any?) -> Any?,
        composer: Composer,
        i: Int,
    ) {
        val appComposer = composer as AppComposer
        appComposer.startRestartGroup(-732145008)
        var dirty = i or 6
        if ((i and 0x30) == 0) {
            // Bit 0x40 of [i] switches the [nj] comparison to changedInstance.
            dirty = dirty or (if (if ((i and 0x40) == 0) appComposer.changed(nj) else appComposer.changedInstance(nj)) 32 else 16)
        }
        if ((i and 0x180) == 0) {
            dirty = dirty or (if (appComposer.changedInt(qy.ordinal)) 256 else 128)
        }
        if ((i and 0xc00) == 0) {
            dirty = dirty or (if (appComposer.changedInstance(function)) 2048 else 1024)
        }
        val usedModifier: Modifier
        if (appComposer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // Expanded windows get 320.0f as the size value, 10.0f as the second padding value and
            // a 32.0f rounded clip; other windows get 300.0f, 0.0f and 0.0f. The black background
            // is drawn inside that clip.
            val expanded = (appComposer.consume(WindowSizeLocals.local) as WindowSizeInfo).isExpanded()
            val width = if (expanded) 320.0f else 300.0f
            val emptyModifier = EmptyModifier.instance
            val panel = BackgroundModifiers.backgroundColor(
                ContainerLayouts.clip(
                    ComposeHelpers.paddingSymmetric(
                        0.0f, if (expanded) 10.0f else 0.0f, 1,
                        androidx.compose.foundation.layout.b.c(
                            androidx.compose.foundation.layout.b.u(emptyModifier, width), 1.0f,
                        ),
                    ),
                    if (expanded) CornerShapes.rounded(32.0f) else CornerShapes.rounded(0.0f),
                ),
                ColorValue.black,
                BackgroundModifiers.rectangleShape,
            )
            val measurePolicy = BoxLayouts.measurePolicy(Alignments.panelAlignment, false)
            val hashCode = appComposer.compoundKeyHash.hashCode()
            val localMap = appComposer.currentCompositionLocalMap()
            val materialized = composeModifier(appComposer, panel)
            appComposer.startReusableNode()
            if (appComposer.inserting) {
                appComposer.createNode(LayoutNode.p0)
            } else {
                appComposer.useNode()
            }
            NodeUpdates.set(appComposer, measurePolicy, NodeSetters.measurePolicy)
            NodeUpdates.set(appComposer, localMap, NodeSetters.localMap)
            NodeUpdates.set(appComposer, hashCode, NodeSetters.compositeKeyHash)
            NodeUpdates.applyPendingUpdates(appComposer)
            NodeUpdates.set(appComposer, materialized, NodeSetters.modifier)
            // Same slot remapping as in createPhoneScreen, here with the real posture [qy] moving
            // from slot two to slot one.
            deviceContent(
                qy, nj, function, appComposer,
                ((dirty shr 3) and 0x70) or 6 or ((dirty shl 3) and 0x380) or (dirty and 0x1c00),
            )
            appComposer.end(true)
            usedModifier = emptyModifier
        } else {
            appComposer.skipToGroupEnd()
            usedModifier = modifier
        }
        val restartScope = appComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = PostureScreenRestart(usedModifier, nj, qy, function, i, 6)
        }
    }

    /**
     * Tabletop version of the full-screen container; its base modifier is the FillElement held in
     * b.c rather than the caller's [modifier].
     */
    @JvmStatic
    fun createTabletopScreen(modifier: Modifier, nj: ScreenState, function: (Any?) -> Any?, composer: Composer, i: Int) {
        var usedModifier = modifier
        val posture = DevicePosture.Tabletop
        val appComposer = composer as AppComposer
        appComposer.startRestartGroup(-1107335759)
        // Compares the constant 5 in the posture slot; as in createPhoneScreen, slot zero is
        // marked 6.
        val dirty = i or 6 or (if (appComposer.changed(nj)) 32 else 16) or
            (if (appComposer.changedInt(5)) 256 else 128) or (if (appComposer.changedInstance(function)) 2048 else 1024)
        if (appComposer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val fillElement: FillElement = androidx.compose.foundation.layout.b.c
            val brushCompanion = BrushBase.Companion
            val pairs = arrayOfNulls<Pair<Float, ColorValue>>(2)
            val firstColor = ColorValue(ColorUtil.colorOf(4280032027L))
            pairs[0] = Pair(0.0f, firstColor)
            val secondColor = ColorValue(ColorUtil.colorOf(4278650631L))
            pairs[1] = Pair(0.2982f, secondColor)
            val background = BackgroundModifiers.backgroundBrush(
                fillElement, BrushFactory.gradient(brushCompanion, pairs, 0.0f, 14), null, 6,
            )
            val measurePolicy = BoxLayouts.measurePolicy(Alignments.fullScreenAlignment, false)
            val hashCode = appComposer.compoundKeyHash.hashCode()
            val localMap = appComposer.currentCompositionLocalMap()
            val materialized = composeModifier(appComposer, background)
            appComposer.startReusableNode()
            if (appComposer.inserting) {
                appComposer.createNode(LayoutNode.p0)
            } else {
                appComposer.useNode()
            }
            NodeUpdates.set(appComposer, measurePolicy, NodeSetters.measurePolicy)
            NodeUpdates.set(appComposer, localMap, NodeSetters.localMap)
            NodeUpdates.set(appComposer, hashCode, NodeSetters.compositeKeyHash)
            NodeUpdates.applyPendingUpdates(appComposer)
            NodeUpdates.set(appComposer, materialized, NodeSetters.modifier)
            deviceContent(
                posture, nj, function, appComposer,
                ((dirty shr 3) and 0x70) or 6 or ((dirty shl 3) and 0x380) or (dirty and 0x1c00),
            )
            appComposer.end(true)
            usedModifier = EmptyModifier.instance
        } else {
            appComposer.skipToGroupEnd()
        }
        val finalModifier = usedModifier
        val restartScope = appComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = ScreenRestart(finalModifier, nj, function, i, 0)
        }
    }

    /**
     * Solid-colour shortcut: wraps [color] in a SolidBrush and defers to shadowWithBrush.
     */
    @JvmStatic
    fun shadowWithColor(f: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
        shadowWithBrush(f, SolidBrush(color), modifier, shape)

    /**
     * Appends an OutlineElement carrying [f], the brush and the shape after everything already in
     * [modifier].
     */
    @JvmStatic
    fun shadowWithBrush(f: Float, brush: BrushBase, modifier: Modifier, shape: Shape): Modifier =
        modifier.then(OutlineElement(f, brush, shape))

    /** Takes the larger of each side of [yi] and [wi], measured left-to-right. */
    @JvmStatic
    fun maxInsets(yi: InsetPadding, wi: InsetSource): InsetBounds {
        // A fixed left-to-right direction makes left and right the physical sides, even in
        // right-to-left layouts.
        val direction = LayoutDir.Ltr
        val paddingLeft = yi.leftPadding(direction)
        val paddingLeftDp = DpValue(paddingLeft)
        val sourceLeft = wi.left(direction)
        // Each side is boxed as a DpValue for Comparisons.max and then unboxed; for example, a
        // padding left of 8 and a source left of 24 give 24.
        val left = (Comparisons.max(paddingLeftDp, DpValue(sourceLeft)) as DpValue).value
        val paddingRight = yi.rightPadding(direction)
        val paddingRightDp = DpValue(paddingRight)
        val sourceRight = wi.right(direction)
        val right = (Comparisons.max(paddingRightDp, DpValue(sourceRight)) as DpValue).value
        val paddingTop = yi.top
        val paddingTopDp = DpValue(paddingTop)
        val sourceTop = wi.top()
        val top = (Comparisons.max(paddingTopDp, DpValue(sourceTop)) as DpValue).value
        val paddingBottom = yi.bottom
        val paddingBottomDp = DpValue(paddingBottom)
        val sourceBottom = wi.bottom()
        val bottom = (Comparisons.max(paddingBottomDp, DpValue(sourceBottom)) as DpValue).value
        return InsetBounds(left, top, right, bottom)
    }

    /**
     * Guards the constraints [l] of a scrolling container: a vertical one may not have an
     * unbounded max height, and any other orientation may not have an unbounded max width.
     */
    @JvmStatic
    fun checkScrollConstraints(l: Long, wg: ScrollOrientation) {
        if (wg === ScrollOrientation.Vertical) {
            // Int.MAX_VALUE is how the constraints report that there is no upper bound.
            if (ConstraintsUtil.maxHeight(l) == Int.MAX_VALUE) {
                Checks.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                return
            }
        } else if (ConstraintsUtil.maxWidth(l) == Int.MAX_VALUE) {
            Checks.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            return
        }
    }

    /**
     * Returns one remembered boolean state, starting false, that a launched collector over [b1]
     * updates; the same state object comes back on every recomposition.
     */
    @JvmStatic
    fun rememberVisibleState(b1: InteractionFeed, composer: Composer, i: Int): MutableValue {
        val appComposer = composer as AppComposer
        var cached = appComposer.rememberedValue()
        val empty = ComposerSentinels.empty
        if (cached === empty) {
            cached = StateFactory.mutableState(false)
            appComposer.updateRememberedValue(cached)
        }
        val state = cached as MutableValue
        // Same changed test as in animateEnterExit, applied to slot zero of [i]: a slot of 4
        // forces a new collector, 2 keeps the old one, and 0 asks the composer about [b1].
        val sourceChanged = ((i and 0xe) xor 6) > 4 && appComposer.changed(b1) || (i and 6) == 4
        var collector = appComposer.rememberedValue()
        if (sourceChanged || collector === empty) {
            collector = InteractionCollector(b1, state, null, 1)
            appComposer.updateRememberedValue(collector)
        }
        // Keyed on [b1], so a new source cancels the old collector and starts the new one, which
        // writes into the same state.
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(appComposer, b1, collector as (Any?, Any?) -> Any?)
        return state
    }

    /**
     * Appends a ComposedElement wrapping [function] after [modifier].
     */
    @JvmStatic
    fun withLayoutScope(modifier: Modifier, function: (Any?, Any?, Any?) -> Any?): Modifier =
        modifier.then(ComposedElement(function))

    /**
     * Links every component to the providers of its dependencies, then peels off components
     * nothing depends on; throws when some remain, listing those caught in a cycle.
     */
    @JvmStatic
    fun sortByDependencies(list: ArrayList<*>) {
        // The keys separate single providers from set providers of the same type, so a type may
        // have one of each.
        val map = HashMap<ProvidedKey, MutableSet<ComponentNode>>(list.size)
        for (item in list) {
            val spec = item as ComponentSpec
            val node = ComponentNode(spec)
            for (type in spec.provides as Set<*>) {
                // kind 0 marks a single provider; a second single provider for the same type
                // throws.
                val single = spec.kind == 0
                val key = ProvidedKey(type as QualifiedType, !single)
                if (!map.containsKey(key)) {
                    map[key] = HashSet()
                }
                val providers = map[key]!!
                if (providers.isNotEmpty() && single) {
                    throw IllegalArgumentException(com.appsflyer.internal.s.l("Multiple components provide ", type, ".").toString())
                }
                providers.add(node)
            }
        }
        for (providers in map.values) {
            for (node in providers) {
                for (entry in node.component.dependencies as Set<*>) {
                    val dependency = entry as DependencySpec
                    // Only dependencies with injectionKind 0 form edges; the others are ignored
                    // for ordering.
                    if (dependency.injectionKind == 0) {
                        // cardinality 2 looks up set providers and any other value looks up the
                        // single provider. A dependency with no provider is skipped rather than
                        // reported.
                        val targets = map[ProvidedKey(dependency.type, dependency.cardinality == 2)] ?: continue
                        for (target in targets) {
                            // Edges are kept in both directions so that removing a node can update
                            // the dependents of each of its dependencies.
                            node.dependencies.add(target)
                            target.dependents.add(node)
                        }
                    }
                }
            }
        }
        val allNodes = HashSet<ComponentNode>()
        for (providers in map.values) {
            allNodes.addAll(providers)
        }
        val roots = HashSet<ComponentNode>()
        // The walk starts from components that nothing depends on.
        for (node in allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node)
            }
        }
        var processed = 0
        // Removing a root drops it from each dependency's dependents, and a dependency left with
        // none becomes a new root. Example: A depends on B and B depends on C; A is the root, then
        // B, then C, so processed reaches 3.
        while (roots.isNotEmpty()) {
            val node = roots.iterator().next()
            roots.remove(node)
            processed++
            for (entry in node.dependencies) {
                val next = entry as ComponentNode
                next.dependents.remove(node)
                if (next.dependents.isEmpty()) {
                    roots.add(next)
                }
            }
        }
        // Every component was reached, so there is no cycle.
        if (processed == list.size) {
            return
        }
        val cycle = ArrayList<Any?>()
        for (node in allNodes) {
            // Components still holding both dependents and dependencies are reported. Example: A
            // and B depending on each other never become roots, so processed stays 0 and both are
            // listed.
            if (node.dependents.isNotEmpty() && node.dependencies.isNotEmpty()) {
                cycle.add(node.component)
            }
        }
        throw DependencyError("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), 2)
    }

    /**
     * Wraps the enum array as an EnumValuesList.
     */
    @JvmStatic
    fun enumIndexer(es: Array<Enum<*>>): EnumValuesList = EnumValuesList(es)

    /**
     * Appends a TraversalElement for [cf] after [modifier].
     */
    @JvmStatic
    fun withTraversalOrder(modifier: Modifier, cf: TraversalGroup): Modifier =
        modifier.then(TraversalElement(cf))

    /**
     * Returns the CoreEntity of the layout node behind [em]. A node of another type, or one
     * without an attached entity, goes to EntityChecks.fail and then yields null.
     */
    @JvmStatic
    fun findCoreEntity(em: EntityNodeBase): CoreEntityValue? {
        val node = em as? SubspaceModifierNode
        val entity = node?.layoutNode?.coreEntity
        if (entity != null) {
            return entity
        }
        EntityChecks.fail("CoreEntityNode must be attached to a SubspaceLayoutNode to access the CoreEntity.")
        return null
    }

    /**
     * Inverts the 4x4 matrix in [fs] into [fs1] by cofactor expansion. Returns false, leaving
     * [fs1] untouched, when either array holds fewer than 16 values or the matrix is singular.
     */
    @JvmStatic
    fun invertMatrix4x4(fs: FloatArray, fs1: FloatArray): Boolean {
        if (fs.size >= 16 && fs1.size >= 16) {
            val m01 = fs[0]
            val m11 = fs[1]
            val m21 = fs[2]
            val m31 = fs[3]
            val m02 = fs[4]
            val m12 = fs[5]
            val m22 = fs[6]
            val m32 = fs[7]
            val m03 = fs[8]
            val m13 = fs[9]
            val m23 = fs[10]
            val m33 = fs[11]
            val m04 = fs[12]
            val m14 = fs[13]
            val m24 = fs[14]
            val m34 = fs[15]
            // s0 to s5 are the six 2x2 determinants built from the first two groups of four
            // values; c0 to c5 are those built from the last two groups.
            val s0 = m01 * m12 - m11 * m02
            val s1 = m01 * m22 - m21 * m02
            val s2 = m01 * m32 - m31 * m02
            val s3 = m11 * m22 - m21 * m12
            val s4 = m11 * m32 - m31 * m12
            val s5 = m21 * m32 - m31 * m22
            val c0 = m03 * m14 - m13 * m04
            val c1 = m03 * m24 - m23 * m04
            val c2 = m03 * m34 - m33 * m04
            val c3 = m13 * m24 - m23 * m14
            val c4 = m13 * m34 - m33 * m14
            val c5 = m23 * m34 - m33 * m24
            // The determinant pairs complementary minors: s0*c5 - s1*c4 + s2*c3 + s3*c2 - s4*c1 +
            // s5*c0. Example: for the identity, only s0 and c5 are non-zero, both 1, so det is 1
            // and fs1[0] = m12 * c5 = 1.
            val det = s5 * c0 + (s3 * c2 + (s2 * c3 + (s0 * c5 - s1 * c4)) - s4 * c1)
            if (det != 0.0f) {
                // Each output entry is the cofactor built from the matching minors, scaled by
                // 1/det.
                val invDet = 1.0f / det
                fs1[0] = (m32 * c3 + (m12 * c5 - m22 * c4)) * invDet
                fs1[1] = (m21 * c4 + -m11 * c5 - m31 * c3) * invDet
                fs1[2] = (m34 * s3 + (m14 * s5 - m24 * s4)) * invDet
                fs1[3] = (m23 * s4 + -m13 * s5 - m33 * s3) * invDet
                val negM02 = -m02
                fs1[4] = (m22 * c2 + negM02 * c5 - m32 * c1) * invDet
                fs1[5] = (m31 * c1 + (c5 * m01 - m21 * c2)) * invDet
                val negM04 = -m04
                fs1[6] = (m24 * s2 + negM04 * s5 - m34 * s1) * invDet
                fs1[7] = (m33 * s1 + (s5 * m03 - m23 * s2)) * invDet
                fs1[8] = (m32 * c0 + (m02 * c4 - m12 * c2)) * invDet
                fs1[9] = (c2 * m11 + -m01 * c4 - m31 * c0) * invDet
                fs1[10] = (m34 * s0 + (m04 * s4 - m14 * s2)) * invDet
                fs1[11] = (s2 * m13 + -m03 * s4 - m33 * s0) * invDet
                fs1[12] = (m12 * c1 + negM02 * c3 - m22 * c0) * invDet
                fs1[13] = (m21 * c0 + (m01 * c3 - m11 * c1)) * invDet
                fs1[14] = (m14 * s1 + negM04 * s3 - m24 * s0) * invDet
                fs1[15] = (m23 * s0 + (m03 * s3 - m13 * s1)) * invDet
            }
            // A NaN determinant also passes the non-zero test above, so NaNs are written into
            // [fs1] and true is returned.
            return !(det == 0.0f)
        }
        return false
    }

    /** Reads the entity local from [rm]; the result is always true. */
    @JvmStatic
    fun validateRequest(rm: SubspaceRequest): Boolean {
        // The cast accepts null or an EntityValue; any other stored type throws
        // ClassCastException.
        rm.locals.read(null, EntityLocals.key) as EntityValue?
        return true
    }
}
