@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
/*
 * Packs many small two-argument callbacks into one class. A constructor fixes tag plus up to two
 * captured operands, and invoke picks a branch by tag, casts first, second, p1 and p2 to that
 * branch's types, and runs it. Most branches treat p1 as a composer and p2 as a changed-flags Int,
 * and either forward to another content function or emit layout nodes directly. Tag 2 builds a
 * Bundle, tag 10 computes a threshold from two Floats, and tag 17 fills a callbacks object with
 * text-selection items. A wrong tag-to-argument pairing fails at the first cast.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import java.util.ArrayList
import kotlin.Unit

/**
 * Two-argument function whose body is selected by [tag].
 */
class ComposeLambda2 : Function2<Any?, Any?, Any> {
    /**
     * Set once in a constructor and never changed. Any value without its own branch, negatives
     * included, falls to the final else branch of invoke.
     */
    val tag: Int
    /**
     * Operands whose real types depend on tag. Each branch casts them, so a nullable cast lets
     * null through while a non-null cast throws on it.
     */
    val first: Any?
    val second: Any?

    constructor(first: Map<*, *>, second: Function2<*, *, *>, dummy: d62?) {
        tag = 10
        this.first = first
        this.second = second
    }

    /**
     * General form used by most tags. The operands are stored as given, with no checks.
     */
    constructor(tag: Int, first: Any?, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Stores first and third as the two operands, with tag taken from the second-to-last argument.
     */
    constructor(first: Any?, second: Int, tag: Int, third: Any?) {
        this.tag = tag
        this.first = first
        this.second = third
    }

    /**
     * Every branch except 2, 10 and 17 returns Unit. The casts come before any work, so a
     * mismatched argument throws ClassCastException before anything is emitted or saved.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (tag) {
            0 -> {
                val viewModel = first as CropViewModel?
                val settingsProvider = second as ContentHolder?
                val p1Final = p1 as Composer
                // Delegating branches such as this one ignore p2 and pass a fixed value through
                // ComposeChangedFlags.updateChangedFlags instead. The callee therefore always
                // receives the same changed bits for this tag, whatever the caller sent.
                CropContents.cropContent(viewModel, settingsProvider, p1Final, ComposeChangedFlags.updateChangedFlags(9))
                Unit
            }

            1 -> {
                val modifier = first as Modifier?
                val typographyViewModel = second as EditorViewModel?
                val p1Final = p1 as Composer
                ComposeSetters.editorContent(modifier, typographyViewModel, p1Final, ComposeChangedFlags.updateChangedFlags(65))
                Unit
            }

            2 -> {
                val entryMetadata = first as SavedValueSerializer?
                val maxName = second as ItemHolder
                // A fresh Bundle is made on each call and filled by a MutableStateBundler that
                // also holds maxName. That same Bundle object is returned, so the caller gets
                // whatever save wrote into it.
                val bundle: Bundle = BundleUtils.bundleOf()
                val bundler = MutableStateBundler(bundle, maxName)
                bundler.save(entryMetadata, p2)
                bundle
            }

            3 -> {
                val s = first as String?
                val modifier = second as Modifier?
                val p1Final = p1 as Composer
                LabelComposables.label(s, modifier, p1Final, ComposeChangedFlags.updateChangedFlags(1))
                Unit
            }

            4 -> {
                val state = first as SkyCatalogState?
                val params = second as CoroutineScope2?
                val p1Final = p1 as Composer
                SkyScreenHelper.skyCatalogContent(state, params, p1Final, ComposeChangedFlags.updateChangedFlags(7))
                Unit
            }

            5 -> {
                val state = first as TipMessage
                val listener = second as pl8?
                val composer = p1 as fm3
                val changed = p2 as Int
                // Only bits 0 and 1 of changed are read. Bit 0 becomes mask, and the low pair
                // equal to 2 flips the second argument of composer.U to false. Example: changed =
                // 6 (binary 110) gives mask 0 and a low pair of 2.
                val mask = changed and 1
                val shouldSkip = (changed and 3) == 2
                // A false result sends control to composer.X and nothing below is emitted. Tags 8,
                // 12, 13, 14, 16 and 19 use the same test.
                if (!composer.U(mask, !shouldSkip)) {
                    composer.X()
                } else {
                    // The column's modifier starts from EmptyModifier, so nothing from the caller
                    // is chained into it.
                    val modifier = androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE, 1.0f)
                    // Column measure policy with 12 units of spacing and start alignment. It is
                    // built before the node is opened so the setters below can apply it.
                    val measurePolicy = ColumnLayout.measurePolicy(
                        SpacedArrangement(12.0f, true, ArrangementLambda(14)),
                        Alignments.start,
                        composer,
                        6
                    )
                    // Node setup sequence shared with tags 13 and 19. It reads the hash of
                    // composer.T and composer.l(), materializes the modifier, and calls
                    // composer.i0. It then takes one of two paths on composer.S and applies
                    // measure policy, local map, key hash, reconcile and modifier in that order,
                    // all before any child is emitted.
                    val d = java.lang.Long.hashCode(composer.T)
                    val persistentMap = composer.l()
                    val composed = ModifierComposer.materialize(composer, modifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(LayoutNode.p0)
                    } else {
                        composer.r0()
                    }
                    ComposerSetters.set(composer, measurePolicy, NodeSetterKeys.setMeasurePolicy)
                    ComposerSetters.set(composer, persistentMap, NodeSetterKeys.setLocalMap)
                    ComposerSetters.set(composer, d, NodeSetterKeys.setKeyHash)
                    ComposerSetters.reconcile(composer)
                    ComposerSetters.set(composer, composed, NodeSetterKeys.setModifier)
                    // First child is the message text from state.content, styled from the theme's
                    // body typography and text color.
                    val messageText = state.content.text
                    val messageStyle = TextStyleFactory.copy(
                        ThemeHolder.current(composer).typography.body,
                        ThemeHolder.current(composer).colors.textColor.value,
                        0L, null, null, 0L, null, 0L, null, null, 16777214
                    )
                    TextComposable.text(
                        messageText,
                        null,
                        0L, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, null,
                        messageStyle,
                        composer,
                        0, 0, 131070
                    )
                    // Second child is the got_it string resource, with the same style built again
                    // from the theme.
                    val buttonText = ComposeContent.stringResource(composer, com.galrotra.luminar.R.string.got_it)
                    val buttonStyle = TextStyleFactory.copy(
                        ThemeHolder.current(composer).typography.body,
                        ThemeHolder.current(composer).colors.textColor.value,
                        0L, null, null, 0L, null, 0L, null, null, 16777214
                    )
                    val alignmentNode = HorizontalAlignElement(Alignments.end)
                    // The click lambda is read back through composer.P. It is rebuilt as
                    // TipDismissAction(listener, 11) and stored with composer.o0 only when
                    // composer.f(listener) is true or the read value is EmptyValue.EMPTY;
                    // otherwise the earlier lambda is reused.
                    val listenerChanged = composer.f(listener)
                    var onClick = composer.P()
                    if (listenerChanged || onClick === EmptyValue.EMPTY) {
                        onClick = TipDismissAction(listener, 11)
                        composer.o0(onClick)
                    }
                    // The clickable wraps an end alignment node, and 12 by 10 symmetric padding is
                    // chained after the clickable.
                    val clickModifier = ClickableHelper.clickable(
                        alignmentNode,
                        onClick as Function0<Unit>,
                        null, false, null, null,
                        48f, composer, 0, 254
                    )
                    TextComposable.text(
                        buttonText,
                        ChipPadding.paddingSymmetric(
                            clickModifier,
                            12f, 10f
                        ),
                        0L, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, null,
                        buttonStyle,
                        composer,
                        0, 0, 131068
                    )
                    // Ends this branch after both children, matching the node opened earlier in
                    // it.
                    composer.q(true)
                }
                Unit
            }

            6 -> {
                val bitmap = first as Bitmap?
                val modifier = second as Modifier?
                val p1Final = p1 as Composer
                PreviewImageHelper.previewImage(bitmap, modifier, p1Final, ComposeChangedFlags.updateChangedFlags(1))
                Unit
            }

            7 -> {
                val viewModel = first as SkyViewModel?
                val screenCallback = second as FormFactor?
                val p1Final = p1 as Composer
                LoginUiUtils.skyContent(viewModel, screenCallback, p1Final, ComposeChangedFlags.updateChangedFlags(1))
                Unit
            }

            8 -> {
                val composableAt2 = first as ComposableBlock
                val param = second as TipMessage
                val changed = p2 as Int
                val mask = changed and 1
                val skip = (changed and 3) == 2
                val composer = p1 as fm3
                if (!composer.U(mask, !skip)) {
                    composer.X()
                } else {
                    // Forwards param to the stored block with 0 as its flags once the skip test
                    // passes. Tags 12 and 16 do the same with 6.
                    composableAt2.invoke(param, composer, 0)
                }
                Unit
            }

            9 -> {
                val descriptor = first as NodeDescriptor?
                val composableAt = second as ComposableBlock?
                val p1Final = p1 as Composer
                SlotContents.slotContent(descriptor, composableAt, p1Final, ComposeChangedFlags.updateChangedFlags(385))
                Unit
            }

            10 -> {
                // Looks up both Float arguments in map and lets curve turn the two looked-up
                // values into a Threshold. It returns HeaderContent.threshold of the two Floats
                // and that threshold's value instead of Unit.
                val map = first as Map<Any?, Any?>
                val curve = second as Function2<Any?, Any?, Any?>
                val e1 = p1 as Float
                val e2 = p2 as Float
                val v1 = MapUtils.getValue(map, e1)
                val v2 = MapUtils.getValue(map, e2)
                val threshold = curve.invoke(v1, v2) as Threshold
                val result = HeaderContent.threshold(e1, e2, threshold.value)
                result
            }

            11 -> {
                val key = first as HostConfig?
                val lambda = second as ComposableBlock?
                val p1Final = p1 as Composer
                ComposeLocals.provide(key, lambda, p1Final, ComposeChangedFlags.updateChangedFlags(49))
                Unit
            }

            12 -> {
                val composableAt2 = first as ComposableBlock
                val key = second as ContentScope?
                val changed = p2 as Int
                val mask = changed and 1
                val skip = (changed and 3) == 2
                val composer = p1 as fm3
                if (!composer.U(mask, !skip)) {
                    composer.X()
                } else {
                    composableAt2.invoke(key, composer, 6)
                }
                Unit
            }

            13 -> {
                val actionState = first as EditorViewModel?
                val callback = second as qt8
                val changed = p2 as Int
                val mask = changed and 1
                val shouldSkip = (changed and 3) == 2
                val composer = p1 as fm3
                if (!composer.U(mask, !shouldSkip)) {
                    composer.X()
                } else {
                    // Column with top arrangement and start alignment around an empty modifier.
                    // emptyModifier is reused below as the base for the divider and button
                    // modifiers.
                    val measurePolicy = ColumnLayout.measurePolicy(
                        CommonUtils.top,
                        Alignments.start,
                        composer,
                        0
                    )
                    val d = java.lang.Long.hashCode(composer.T)
                    val persistentMap = composer.l()
                    val emptyModifier = EmptyModifier.INSTANCE
                    val composed = ModifierComposer.materialize(composer, emptyModifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(LayoutNode.p0)
                    } else {
                        composer.r0()
                    }
                    ComposerSetters.set(composer, measurePolicy, NodeSetterKeys.setMeasurePolicy)
                    ComposerSetters.set(composer, persistentMap, NodeSetterKeys.setLocalMap)
                    ComposerSetters.set(composer, d, NodeSetterKeys.setKeyHash)
                    ComposerSetters.reconcile(composer)
                    ComposerSetters.set(composer, composed, NodeSetterKeys.setModifier)
                    // The HostConfig read from ComposeLocals.LOCAL_CONFIG decides the divider: it
                    // is drawn, padded through ChipPadding.paddingSides, only when enabled is
                    // false.
                    val localProvider = composer.j(ComposeLocals.LOCAL_CONFIG) as HostConfig
                    if (!localProvider.enabled) {
                        // Each arm of both conditionals calls composer.e0 with its own key and
                        // then composer.q(false), even when it emits nothing in between.
                        composer.e0(1436837635)
                        val modifier = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0f)
                        val paddingModifier = ChipPadding.paddingSides(modifier, 0f, 0f, 0f, 16f, 7)
                        ChipHelpers.divider(paddingModifier, null, CommonUtils.bottom, null, composer, 390, 10)
                        composer.q(false)
                    } else {
                        composer.e0(1437207837)
                        composer.q(false)
                    }
                    // The value held by callback must be a Boolean. When it is true, a button is
                    // shown whose action is ReceiverFunction0(actionState, 21). That action is kept
                    // across calls unless composer.h(actionState) is true or the read value is
                    // EmptyValue.EMPTY.
                    val showToast = callback.value as Boolean
                    if (showToast) {
                        composer.e0(1437325885)
                        val handler = composer.h(actionState)
                        var toastAction = composer.P()
                        if (handler || toastAction === EmptyValue.EMPTY) {
                            toastAction = ReceiverFunction0(actionState, 21)
                            composer.o0(toastAction)
                        }
                        val toastFn = toastAction as FunctionRef
                        val paddingModifier = ChipPadding.paddingSides(emptyModifier, 0f, 0f, 0f, 16f, 7)
                        LoginHeader.button(paddingModifier, null, toastFn as Function0<Unit>, null, null, composer, 6, 26)
                        composer.q(false)
                    } else {
                        composer.e0(1437640349)
                        composer.q(false)
                    }
                    // Closes the column node after its conditional children.
                    composer.q(true)
                }
                Unit
            }

            14 -> {
                val feedbackViewModel = first as FeedbackViewModel
                val isLoading = second as qt8
                val changed = p2 as Int
                val mask = changed and 1
                val shouldSkip = (changed and 3) == 2
                val composer = p1 as fm3
                if (!composer.U(mask, !shouldSkip)) {
                    composer.X()
                } else {
                    // The current rating is read once per call and passed to the dialog along with
                    // two modifiers built below.
                    val rating = feedbackViewModel.ratingState.intValue()
                    // Outer container is aligned by columnScope with center alignment. It gets the
                    // theme surface as background with 28-radius rounded corners and is then
                    // padded 40 on all sides.
                    val modifier = androidx.compose.foundation.layout.b.u(EmptyModifier.INSTANCE, 430f)
                    val colVertical = Alignments.center
                    val columnScope = cm0.a
                    var resultModifier = columnScope.a(modifier, colVertical)
                    val dVar = ThemeHolder.current(composer)
                    resultModifier = ContentContainerHelper.background(resultModifier, dVar.colors.surface, RadiusHelper.rounded(28f))
                    val switchModifier = ChipPadding.paddingAll(resultModifier, 40f)

                    // Inner container uses the same alignment, surface background and 28 corners,
                    // sized from the 440 and 480 arguments. It is then padded through
                    // ChipPadding.paddingSides with 24, 0, 24 and 24.
                    var resultModifier2 = columnScope.a(
                        androidx.compose.foundation.layout.b.r(EmptyModifier.INSTANCE, 440f, 480f),
                        colVertical
                    )
                    val surfaceColor = ThemeHolder.current(composer).colors.surface
                    resultModifier2 = ContentContainerHelper.background(resultModifier2, surfaceColor, RadiusHelper.rounded(28f))
                    val modifier3 = ChipPadding.paddingSides(resultModifier2, 24f, 0f, 24f, 24f, 2)

                    // The value held by isLoading is cast to String and passed on as dialog text,
                    // so it must hold a String here.
                    val messagesOnly = isLoading.value as String

                    // Five callbacks follow the same cache step keyed on feedbackViewModel.
                    // FeedbackAction with 1, 2 and 3 become the three one-argument handlers, and
                    // ActionHandler with 22 and 23 the two no-argument ones. Each is rebuilt when
                    // composer.h(feedbackViewModel) is true or its read value is EmptyValue.EMPTY.
                    val changed1 = composer.h(feedbackViewModel)
                    var onComposerClick = composer.P()
                    if (changed1 || onComposerClick === EmptyValue.EMPTY) {
                        onComposerClick = FeedbackAction(feedbackViewModel, 1)
                        composer.o0(onComposerClick)
                    }
                    val composerFnChanged = composer.h(feedbackViewModel)
                    var composerFn = composer.P()
                    if (composerFnChanged || composerFn === EmptyValue.EMPTY) {
                        composerFn = FeedbackAction(feedbackViewModel, 2)
                        composer.o0(composerFn)
                    }
                    val applyStateChanged = composer.h(feedbackViewModel)
                    var applyState = composer.P()
                    if (applyStateChanged || applyState === EmptyValue.EMPTY) {
                        applyState = FeedbackAction(feedbackViewModel, 3)
                        composer.o0(applyState)
                    }
                    val erasedBoundsChanged = composer.h(feedbackViewModel)
                    var erasedBounds = composer.P()
                    if (erasedBoundsChanged || erasedBounds === EmptyValue.EMPTY) {
                        erasedBounds = ReceiverFunction0(feedbackViewModel, 22)
                        composer.o0(erasedBounds)
                    }
                    val dismissChanged = composer.h(feedbackViewModel)
                    var onDismiss = composer.P()
                    if (dismissChanged || onDismiss === EmptyValue.EMPTY) {
                        onDismiss = ReceiverFunction0(feedbackViewModel, 23)
                        composer.o0(onDismiss)
                    }

                    // Unlike tags 5, 13 and 19, this branch opens no node of its own and ends
                    // without composer.q(true); everything visible comes from feedbackDialog.
                    IconButtonHelper.feedbackDialog(
                        rating,
                        switchModifier,
                        modifier3,
                        messagesOnly,
                        (onComposerClick as FunctionRef) as Function1<Any?, Unit>,
                        (composerFn as FunctionRef) as Function1<Any?, Unit>,
                        (applyState as FunctionRef) as Function1<Any?, Unit>,
                        (erasedBounds as FunctionRef) as Function0<Unit>,
                        (onDismiss as FunctionRef) as Function0<Unit>,
                        false,
                        composer, 0, 512
                    )
                }
                Unit
            }

            15 -> {
                val drawable = first as ClassificationIconBox
                val oldBounds = second as Drawable?
                val p1Final = p1 as Composer
                drawable.icon(oldBounds, p1Final, ComposeChangedFlags.updateChangedFlags(49))
                Unit
            }

            16 -> {
                val composableAt2 = first as Function3<Any?, Any?, Any?, Any?>
                val argument = second as ItemScope?
                val changed = p2 as Int
                val mask = changed and 1
                val skip = (changed and 3) == 2
                val composer = p1 as fm3
                if (!composer.U(mask, !skip)) {
                    composer.X()
                } else {
                    composableAt2.invoke(argument, composer, 6)
                }
                Unit
            }

            17 -> {
                // Here p1 is the callbacks container being filled and p2 the Context, so this
                // branch is not a composable call and returns Unit after adding items.
                val drawState = first as TextSelectionState
                val backgroundScope = second as CoroutineScope2?
                val callbacks = p1 as ObservableCallbacks
                val context = p2 as Context

                val enabled = drawState.isEnabled()

                // prevText is the current text's string, or null when there is none. A null text
                // skips both the cache path and the trailing text items.
                val prevMessage = drawState.currentText()
                val prevText: String? = if (prevMessage != null) {
                    val prevText00 = prevMessage.text
                    prevText00
                } else null

                // The packed selection holds one offset in its high 32 bits and the other in its
                // low 32 bits, and each half goes through offsetMapping before being packed again.
                // Example: (5 shl 32) or 9 yields offsets 5 and 9 before mapping.
                val packed = drawState.selection
                val selectionArgs: SelectionUtils? = if (packed != null) {
                    val packedVal = packed.packed
                    val offsetMapping = drawState.offsetMapping
                    val bits64 = packedVal shr 32
                    val bits32 = packedVal and 0xFFFFFFFFL
                    val r0 = offsetMapping.mapOffset(bits64.toInt())
                    val r1 = offsetMapping.mapOffset(bits32.toInt())
                    SelectionUtils(ComposerSetters.packRange(r0, r1))
                } else null

                val cached = drawState.classificationCache
                // Built up front because every path below invokes it exactly once with callbacks.
                val runTask = CommandRunner(drawState, backgroundScope, context, 17)

                // The cache path needs text, a selection and a classificationCache. If any is
                // missing, the else branch runs the task and adds text items only when both text
                // and selection exist.
                if (prevText != null && selectionArgs != null && cached != null) {
                    val targetHash = selectionArgs.packed
                    val getterFn = cached.source
                    val holderState = cached.pending
                    // A cached entry is consulted only while pending is set. Pending is cleared to
                    // null on every such read, match or not, so one setting allows one lookup.
                    val usePrevious = holderState.isSet()
                    // The entry counts only when its range equals the mapped selection and its
                    // text equals prevText. Any other entry is dropped, and the task runs as if
                    // nothing were cached.
                    val cachedResult = if (usePrevious) {
                        val entry = cached.result.value as ClassificationEntry?
                        val match = entry != null && SelectionUtils.rangesEqual(targetHash, entry.range) && prevText == entry.text

                        holderState.set(null)
                        if (match) {
                            entry
                        } else {
                            null
                        }
                    } else null

                    if (cachedResult == null) {
                        runTask.invoke(callbacks)
                    } else {
                        // icons is read by the same index as the action list, so it must hold an
                        // entry for every action.
                        val imageArgs: ArrayList<*> = cachedResult.icons
                        val suffix: TextClassification = cachedResult.classification
                        // Items are added in this order: first the action at index 0, or failing
                        // that a fallback item with index -1 when the classification has an icon
                        // or label plus an intent or click listener. Then come whatever runTask
                        // adds, then the actions from index 1 on, and last the text items.
                        if (!suffix.getActions().isEmpty()) {
                            val activityArg = imageArgs.get(0) as Drawable?
                            val main = WrapCallback(getterFn, suffix, 0, activityArg)
                            callbacks.items.add(main)
                        } else if ((suffix.getIcon() != null || !TextUtils.isEmpty(suffix.getLabel())) &&
                            (suffix.getIntent() != null || suffix.getOnClickListener() != null)
                        ) {
                            val icon3 = suffix.getIcon()
                            val iconCallback = WrapCallback(getterFn, suffix, -1, icon3)
                            callbacks.items.add(iconCallback)
                        }
                        runTask.invoke(callbacks)

                        val secondaryActions: List<RemoteAction> = suffix.getActions()
                        for (i in secondaryActions.indices) {
                            val action: RemoteAction = secondaryActions.get(i)
                            // Index 0 is skipped because it was already added before runTask.
                            if (i > 0) {
                                val argObj = imageArgs.get(i) as Drawable?
                                val secondaryCallback = WrapCallback(getterFn, suffix, i, argObj)
                                callbacks.items.add(secondaryCallback)
                            }
                        }
                    }
                    HeaderContent.addTextItems(callbacks, context, enabled, prevText, selectionArgs.packed)
                    Unit
                } else {
                    runTask.invoke(callbacks)
                    if (prevText != null && selectionArgs != null) {
                        HeaderContent.addTextItems(callbacks, context, enabled, prevText, selectionArgs.packed)
                    }
                    Unit
                }
            }

            18 -> {
                val viewModel = first as DeviceStateViewModel?
                val screenCallback = second as FormFactor
                val p1Final = p1 as Composer
                MiscHelpers.ToolsScreen(viewModel, screenCallback, p1Final, ComposeChangedFlags.updateChangedFlags(1))
                Unit
            }

            19 -> {
                val mutableState = first as g26?
                val content = second as Function2<Any?, Any?, Any?>
                val changed = p2 as Int
                val mask = changed and 1
                val shouldSkip = (changed and 3) == 2
                val composer = p1 as fm3
                if (!composer.U(mask, !shouldSkip)) {
                    composer.X()
                } else {
                    // This PointerLambda is created only when the read value is EmptyValue.EMPTY,
                    // with no check on mutableState.
                    var callback = composer.P()
                    if (callback === EmptyValue.EMPTY) {
                        callback = PointerLambda(mutableState, 4)
                        composer.o0(callback)
                    }
                    // The callback is attached through ModifierUtils.onLayout, and the box
                    // measures with top-start alignment.
                    val modifier = ModifierUtils.onLayout(EmptyModifier.INSTANCE, callback as Function1<Any?, Unit>)
                    val boxAlignment = Alignments.topStart
                    val defaultMeasurePolicy = MeasurePolicies.boxPolicy(boxAlignment, false)
                    val d = java.lang.Long.hashCode(composer.T)
                    val persistentMap = composer.l()
                    val composed = ModifierComposer.materialize(composer, modifier)
                    composer.i0()
                    if (composer.S) {
                        composer.k(LayoutNode.p0)
                    } else {
                        composer.r0()
                    }
                    ComposerSetters.set(composer, defaultMeasurePolicy, NodeSetterKeys.setMeasurePolicy)
                    ComposerSetters.set(composer, persistentMap, NodeSetterKeys.setLocalMap)
                    ComposerSetters.set(composer, d, NodeSetterKeys.setKeyHash)
                    ComposerSetters.reconcile(composer)
                    ComposerSetters.set(composer, composed, NodeSetterKeys.setModifier)
                    // content is emitted as the box's only child, with 0 as its flags, between the
                    // node setup and the closing composer.q(true).
                    content.invoke(composer, 0)
                    composer.q(true)
                }
                Unit
            }

            else -> {
                // Any other tag lands here, and p1 must also cast to fm3. composer.X runs instead
                // only when the low pair of changed is 2 and composer.E() is true; otherwise
                // typeArgument.value is provided to lambda with flags 0.
                val typeArgument = first as ValueHolder
                val lambda = second as Function2<Any?, Any?, Any?>
                val p1Final = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) == 2 && (p1Final as fm3).E()) {
                    (p1Final as fm3).X()
                } else {
                    ContentContainerHelper.provide(typeArgument.value, lambda, p1Final, 0)
                }
                Unit
            }
        }
    }
}
