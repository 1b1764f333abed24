/*
 * Runs one of many small callbacks through a single Function3 whose branch is fixed by caseId at
 * construction; invoke casts captured and p1..p3 to whatever that branch expects, so a mismatched
 * type throws ClassCastException. Most branches are composable bodies where p2 is a Composer cast
 * to fm3 and p3 is an Int of flag bits tested before any UI is emitted. The rest handle text
 * selection requests, layout measurement, lock and permit release, mask segment drawing and
 * attaching a position-tracking modifier. Case 10 builds new instances with caseId 4, so the
 * branches feed each other.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.rememberLifecycleOwner
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecorator
import com.galrotra.luminar.R
import kotlin.jvm.internal.Ref

/**
 * A constructor must run before invoke, because caseId decides every branch and never changes
 * afterwards.
 */
class ComposeLambda5 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; values 0..20 have their own code, and any other value falls
     * through to the final delegation.
     */
    val caseId: Int
    /**
     * The single object each branch works on, typed only as Any?; each branch casts it to its own
     * type.
     */
    val captured: Any?

    constructor(captured: EditorViewModel) {
        // Case 19 expects an EditorViewModel, so this constructor matches that branch's cast.
        this.caseId = 19
        this.captured = captured
    }

    constructor(captured: y26, waiter: LockWaiter) {
        // Case 5 only calls d(null) on the captured y26, so the LockWaiter argument is not stored.
        this.caseId = 5
        this.captured = captured
    }

    constructor(captured: Any?, caseId: Int) {
        // The general constructor; callers must pair caseId with a captured value of the type that
        // branch casts to.
        this.caseId = caseId
        this.captured = captured
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseId) {
            0 -> {
                val state = captured as g26
                val entry = p1 as NavigationEntry
                val composer = p2 as Composer
                var i = p3 as Int
                // When the mask-6 bits of i are zero, the code sets them from fm.f(entry): 4 when
                // it returns true, 2 otherwise. For example, i = 0 becomes 4 or 2, while i = 4
                // stays unchanged.
                if ((i and 6) == 0) {
                    i = i or if ((composer as fm3).f(entry)) 4 else 2
                }
                val fm = composer as fm3
                // The body runs only when fm.U(i and 1, (i and 0x13) != 18) returns true. For i =
                // 18 the second argument is false; for i = 4 or i = 19 it is true.
                if (fm.U(i and 1, (i and 0x13) != 18)) {
                    // state.value must be a List. An empty list makes the any() check below false,
                    // so the owner is created with CREATED.
                    val list = state.value as List<*>
                    var remembered = fm.P()
                    // The predicate lambda (SingleArgLambda variant 18 around entry) is rebuilt
                    // when the mask-0xe bits equal 4, which is the value set above when
                    // fm.f(entry) was true, or when fm.P() returns EMPTY. Otherwise the earlier
                    // lambda is reused.
                    if ((i and 0xe) == 4 || remembered === CompositionSentinel.EMPTY) {
                        remembered = SingleArgLambda(entry, 18)
                        fm.o0(remembered)
                    }
                    val predicate = remembered as Function1<Any?, Any?>
                    // RESUMED as soon as any list item matches, CREATED otherwise
                    val owner: LifecycleOwner = rememberLifecycleOwner(
                        if (list.any { predicate(it) as Boolean })
                            Lifecycle.State.RESUMED
                        else Lifecycle.State.CREATED, null, fm, 0, 2
                    )
                    // The new lifecycle owner is provided through LocalLifecycleOwner. The entry's
                    // content (EntryContentLambda variant 0) is remembered under a fixed key and
                    // given to ScaffoldContent as its body.
                    LocalProviders.ScaffoldContent(
                        LocalLifecycleOwner.a(owner),
                        LambdaFactory.rememberLambda(-1713684244, EntryContentLambda(entry, 0), fm),
                        fm, 56
                    )
                } else {
                    // When fm.U returns false, the only call made is fm.X(), and no content is
                    // emitted.
                    fm.X()
                }
                return Unit
            }

            1 -> {
                // Treats p1 and p2 as the two ends of a requested selection and p3 as whether they
                // are already in original-text offsets. It returns a Boolean telling whether a new
                // text value was sent.
                val node = captured as TextFieldSemanticsNode
                var size = p1 as Int
                var y = p2 as Int
                val isOriginal = p3 as Boolean
                // Transformed offsets are first mapped back through offsetMapping, so every later
                // check compares original-text offsets.
                if (!isOriginal) {
                    size = node.offsetMapping.toOriginal(size)
                }
                if (!isOriginal) {
                    y = node.offsetMapping.toOriginal(y)
                }
                // A disabled node returns false before the selection manager is touched.
                if (!node.enabled) {
                    return false
                }
                // selection packs the start in its upper 32 bits and the end in its lower 32. For
                // example, start 3 and end 7 are stored as (3L shl 32) or 7.
                val selection = node.textValue.selection
                // Nothing to do when the requested range equals the current selection
                if (size == (selection shr 32).toInt() && y == (selection and 0xffffffffL).toInt()) {
                    return false
                }
                // Both ends must lie in 0..text length inclusive. With text "abc", the range 0..3
                // passes, while 2..4 or -1..1 skips to hiding the toolbar and returning false.
                if (Math.min(size, y) >= 0 && Math.max(size, y) <= node.textValue.annotatedText.text.length) {
                    // A non-empty range that came in transformed offsets enters selection mode. A
                    // collapsed range, or one given in original offsets, instead hides the toolbar
                    // and sets the handle mode to None.
                    if (!isOriginal && size != y) {
                        node.selectionManager.enterSelection(true)
                    } else {
                        val manager = node.selectionManager
                        manager.showToolbar(false)
                        manager.setHandleMode(SelectionHandleMode.None)
                    }
                    // The new value keeps the same annotated text and replaces only the selection
                    // with the packed pair (size, y).
                    node.state.onValueChange.invoke(
                        EditableTextValue(node.textValue.annotatedText, ComposerSetters.packRange(size, y), null)
                    )
                    return true
                }
                // An out-of-range request still resets the toolbar and handles, so no stale
                // handles remain before false is returned.
                val manager = node.selectionManager
                manager.showToolbar(false)
                manager.setHandleMode(SelectionHandleMode.None)
                return false
            }

            2 -> {
                // Stores the latest GridMeasureInput in the shared ObjectRef before measuring, so
                // the ref's holder sees the input of the most recent measure pass.
                val ref = captured as Ref.ObjectRef<Any?>
                val source = p1 as androidx.compose.ui.layout.MeasureScope
                val measurable = p2 as MeasurableItem
                val input = p3 as GridMeasureInput
                ref.element = input
                // The layout takes exactly the measured item's width and height, and
                // PlacementLambda variant 8 places that measured result.
                val placed = measurable.measureWith(input.value)
                return MeasureLayouts.layoutWith(
                    source,
                    placed.width,
                    placed.height,
                    PlacementLambda(placed, 8)
                )
            }

            3 -> {
                // Builds a scrolling column: a full-width image, a title, a subtitle and two
                // actions. The captured Context is used only by the two action lambdas.
                val context = captured as Context
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val i = p3 as Int
                val fm = composer as fm3
                // Same gate as the other composable branches, but with mask 0x11 against 16. For i
                // = 16 the second argument is false; for i = 17 it is true.
                if (fm.U(i and 1, (i and 0x11) != 16)) {
                    // Full width (fraction 1.0) is applied first, then vertical scrolling with a
                    // remembered scroll position. After that comes padding: horizontalPadding on
                    // the first and third sides, 0 on the second and bottomPadding on the fourth.
                    val scrolled = ScrollModifiers.scrollVertically(
                        androidx.compose.foundation.layout.b.f(RootModifier.INSTANCE, 1.0f),
                        ScrollModifiers.rememberScrollPosition(fm), false, 14
                    )
                    val horizontal = PlanCardDefaults.horizontalPadding
                    val padded = PaddingModifiers.paddingWith(
                        scrolled, horizontal, 0.0f, horizontal, PlanCardDefaults.bottomPadding, 2
                    )
                    val spacing = PlanCardDefaults.itemSpacing
                    // Children are separated by PlanCardDefaults.itemSpacing and aligned with
                    // Alignments.columnAlignment.
                    val policy = ColumnPolicies.columnPolicy(
                        SpacedArrangement(spacing, true, AlignLambda(14)), Alignments.columnAlignment, fm, 6
                    )
                    // The key hash, locals and materialized modifier are all read before fm.i0().
                    // After fm.i0() they are written through Updaters in a fixed order: policy,
                    // locals, key hash, then modifier.
                    val keyHash = fm.T.hashCode()
                    val locals = fm.l()
                    val materialized = ModifierUtils.materialize(fm, padded)
                    fm.i0()
                    if (fm.S) {
                        fm.k(LayoutNode.p0)
                    } else {
                        fm.r0()
                    }
                    Updaters.set(fm, policy, NodeSetters.setMeasurePolicy)
                    Updaters.set(fm, locals, NodeSetters.setLocals)
                    Updaters.set(fm, keyHash, NodeSetters.setKeyHash)
                    Updaters.updateKeyHash(fm)
                    Updaters.set(fm, materialized, NodeSetters.setModifier)
                    // The image spans the full width at a 4:3 aspect ratio (1.3333334 is 4/3) and
                    // uses ContentScales.fill.
                    ImageComposables.showImage(
                        UiKit.painterFor(R.drawable.my_plan_web_advert, fm, 0), null,
                        ShapeModifiers.withAspectRatio(
                            1.3333334f,
                            androidx.compose.foundation.layout.b.f(RootModifier.INSTANCE, 1.0f),
                            false
                        ),
                        null, ContentScales.fill, 0.0f, null, fm, 25016, 104
                    )
                    val title = TextResources.string(fm, R.string.Get_Luminar_Web)
                    // SemanticsLambda(25) captures nothing, so it is built only when fm.P()
                    // returns EMPTY and is never rebuilt after that.
                    var semanticsBlock = fm.P()
                    if (semanticsBlock === CompositionSentinel.EMPTY) {
                        semanticsBlock = SemanticsLambda(25)
                        fm.o0(semanticsBlock)
                    }
                    val titleModifier = SemanticsModifiers.withSemantics(
                        RootModifier.INSTANCE, false, semanticsBlock as Function1<Any?, Unit>
                    )
                    val titleStyle = AppTheme.current(fm).typography.titleStyle
                    TextComposables.showText(
                        title, titleModifier, AppTheme.current(fm).colors.textColors.primary, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, titleStyle, fm, 0, 0, 131064
                    )
                    val subtitle = TextResources.string(fm, R.string.string_0x7f130033)
                    val bodyStyle = AppTheme.current(fm).typography.bodyStyle
                    TextComposables.showText(
                        subtitle, null, AppTheme.current(fm).colors.textColors.primary, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, bodyStyle, fm, 0, 0, 131066
                    )
                    // Each action lambda is rebuilt when fm.h(context) returns true or nothing is
                    // remembered yet, so a different Context gives a lambda that holds it. Variant
                    // 4 backs the primary action and variant 5 the send action.
                    val contextChanged = fm.h(context)
                    var primaryAction = fm.P()
                    if (contextChanged || primaryAction === CompositionSentinel.EMPTY) {
                        primaryAction = ContextActionLambda(context, 4)
                        fm.o0(primaryAction)
                    }
                    PlanCardDefaults.PrimaryAction(primaryAction as Function0<Any?>, fm, 0)
                    val sendLabel = TextResources.string(fm, R.string.Send_to_myself)
                    val contextChangedAgain = fm.h(context)
                    var sendAction = fm.P()
                    if (contextChangedAgain || sendAction === CompositionSentinel.EMPTY) {
                        sendAction = ContextActionLambda(context, 5)
                        fm.o0(sendAction)
                    }
                    // The send action is a full-width outlined button labelled with the
                    // Send_to_myself string.
                    SharedComposables.OutlinedAction(
                        sendLabel, sendAction as Function0<Any?>,
                        androidx.compose.foundation.layout.b.f(RootModifier.INSTANCE, 1.0f), fm, 384, 0
                    )
                    // Every child call above runs between fm.i0() and this fm.q(true).
                    fm.q(true)
                } else {
                    fm.X()
                }
                return Unit
            }

            4 -> {
                // This is the body that case 10 wraps in a CompositionCache. It passes the
                // captured MultiKey, the current fm.l() value and p1 to fm.G.
                val content = captured as MultiKey
                val composer = p2 as Composer
                var i = p3 as Int
                if ((i and 6) == 0) {
                    // Bit 8 of i picks the check: fm.f(p1) when it is clear and fm.h(p1) when it
                    // is set. For example, i = 8 uses fm.h; then 4 or 2 is added as in the other
                    // branches.
                    val changed = if ((i and 8) == 0) (composer as fm3).f(p1) else (composer as fm3).h(p1)
                    i = i or if (changed) 4 else 2
                }
                val fm = composer as fm3
                if (fm.U(i and 1, (i and 0x13) != 18)) {
                    fm.G(content, fm.l(), p1, false)
                } else {
                    fm.X()
                }
                return Unit
            }

            5 -> {
                // Ignores all three arguments and calls d(null) on the captured y26.
                val mutex = captured as y26
                mutex.d(null)
                return Unit
            }

            6 -> {
                val holder = captured as ContentHolder
                val composer = p2 as Composer
                val i = p3 as Int
                val fm = composer as fm3
                if (fm.U(i and 1, (i and 0x11) != 16)) {
                    // Content receives null as its first argument and 0 as its flags.
                    holder.Content(null, fm, 0)
                } else {
                    fm.X()
                }
                return Unit
            }

            7 -> {
                val cache = captured as CompositionCache
                val composer = p2 as Composer
                val i = p3 as Int
                val fm = composer as fm3
                if (fm.U(i and 1, (i and 0x11) != 16)) {
                    // The cache is invoked with fm and flags 0; p1 is not passed on.
                    cache.invoke(fm, 0)
                } else {
                    fm.X()
                }
                return Unit
            }

            8 -> {
                val quiz = captured as QuizBase
                val composer = p2 as Composer
                val i = p3 as Int
                val fm = composer as fm3
                if (fm.U(i and 1, (i and 0x11) != 16)) {
                    // The captured QuizBase must also be a QuizModel, or this cast throws
                    // ClassCastException.
                    UiKit.QuizContent(quiz as QuizModel, fm, 8)
                } else {
                    fm.X()
                }
                return Unit
            }

            9 -> {
                val holder = captured as EntryStateHolder
                val entry = p1 as NavigationEntry
                val composer = p2 as Composer
                var i = p3 as Int
                if ((i and 6) == 0) {
                    i = i or if ((composer as fm3).f(entry)) 4 else 2
                }
                val fm = composer as fm3
                if (fm.U(i and 1, (i and 0x13) != 18)) {
                    // holder.provideState is keyed by entry.contentKey. The entry's content
                    // (variant 1) is remembered under a fixed key and passed in as the body.
                    holder.provideState(
                        entry.contentKey,
                        LambdaFactory.rememberLambda(121262920, EntryContentLambda(entry, 1), fm),
                        fm, 48
                    )
                } else {
                    fm.X()
                }
                return Unit
            }

            10 -> {
                val store = captured as SetStore
                val entry = p1 as NavigationEntry
                val composer = p2 as Composer
                var i = p3 as Int
                if ((i and 6) == 0) {
                    i = i or if ((composer as fm3).f(entry)) 4 else 2
                }
                val fm = composer as fm3
                if (fm.U(i and 1, (i and 0x13) != 18)) {
                    val key = entry.contentKey
                    // Content is emitted only when the key is absent from the set in
                    // LocalSets.localKeySet. A key already in that set leads only to fm.e0 and
                    // fm.q(false).
                    if (!(fm.j(LocalSets.localKeySet) as Set<*>).contains(key)) {
                        fm.e0(1574916499)
                        fm.b0(1159182959, key)
                        var content = fm.P()
                        if (content === CompositionSentinel.EMPTY) {
                            // One cached movable content per key, shared across recompositions
                            var cached: Any? = store.get(key)
                            // On a miss, a fresh MultiKey wrapped in case 4 and a CompositionCache
                            // is stored in the SetStore. Later calls with the same key get the
                            // same instance even when fm.P() returns EMPTY again.
                            if (cached == null) {
                                val movable = MultiKey()
                                val lambda = ComposeLambda5(movable, 4)
                                cached = CompositionCache(1032736913, true, lambda)
                                store.put(key, cached)
                            }
                            content = cached as Function3<Any?, Any?, Any?, Any?>
                            fm.o0(content)
                        }
                        (content as Function3<Any?, Any?, Any?, Any?>).invoke(
                            LambdaFactory.rememberLambda(-804085656, EntryContentLambda(entry, 2), fm), fm, 54
                        )
                        // This branch calls fm.e0 and fm.b0 before its content and then
                        // fm.q(false) twice; the other branch calls fm.e0 and fm.q(false) once.
                        fm.q(false)
                        fm.q(false)
                    } else {
                        fm.e0(1576267665)
                        fm.q(false)
                    }
                } else {
                    fm.X()
                }
                return Unit
            }

            11 -> {
                val holder = captured as PermitHolder
                // Ignores the three arguments and only releases the captured PermitHolder.
                holder.release()
                return Unit
            }

            12 -> {
                val viewModel = captured as SubscriptionViewModel
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val i = p3 as Int
                val fm = composer as fm3
                if (fm.U(i and 1, (i and 0x11) != 16)) {
                    // The ColumnScope in p1 is cast but not passed on; SubscriptionContent
                    // receives only the view model and flags 8.
                    SubscriptionComposables.SubscriptionContent(viewModel, fm, 8)
                } else {
                    fm.X()
                }
                return Unit
            }

            13 -> {
                // Gives each entry its own ViewModelStore among the child stores of the captured
                // store, keyed by entry.contentKey, and creates one on first use. Repeated calls
                // with the same key reuse that store.
                val store = captured as ViewModelStore
                val entry = p1 as NavigationEntry
                val composer = p2 as Composer
                var i = p3 as Int
                val key = entry.contentKey
                if ((i and 6) == 0) {
                    i = i or if ((composer as fm3).f(entry)) 4 else 2
                }
                val fm = composer as fm3
                if (fm.U(i and 1, (i and 0x13) != 18)) {
                    val metadata = entry.metadata
                    val stores = ViewModelStores.childStoresOf(store).stores
                    var entryStore = stores.get(key)
                    if (entryStore == null) {
                        entryStore = ViewModelStore()
                        stores.put(key, entryStore)
                    }
                    val entryOwner = StoreOwners.rememberOwner(entryStore as ViewModelStore, fm)
                    var parentOwner: EntryStoreOwner? = null
                    // When the metadata holds mediator_decorator_parent_content_key, its value is
                    // looked up, or created, in the same child stores and wrapped as parentOwner.
                    // Without it, parentOwner stays null.
                    val parentKey = metadata.get("mediator_decorator_parent_content_key")
                    if (parentKey == null) {
                        fm.e0(1074504512)
                        fm.q(false)
                    } else {
                        fm.e0(1074504513)
                        val parentStores = ViewModelStores.childStoresOf(store).stores
                        var parentStore = parentStores.get(parentKey)
                        if (parentStore == null) {
                            parentStore = ViewModelStore()
                            parentStores.put(parentKey, parentStore)
                        }
                        parentOwner = StoreOwners.rememberOwner(parentStore as ViewModelStore, fm)
                        fm.q(false)
                    }
                    // The parent-owner local gets entryOwner when the metadata owner key equals
                    // this entry's key; otherwise it gets parentOwner, which may be null.
                    val providedOwner =
                        if (metadata.get("mediator_decorator_parent_content_owner_key") == key) entryOwner
                        else parentOwner
                    // LocalViewModelStoreOwner is set to the entry's own owner in both cases, so
                    // only the second provided value depends on metadata.
                    LocalProviders.provideValues(
                        arrayOf<ProvidedItem>(
                            LocalViewModelStoreOwner.provides(entryOwner),
                            StoreOwnerLocals.parentOwner.a(providedOwner)
                        ),
                        LambdaFactory.rememberLambda(1213607644, EntryContentLambda(entry, 3), fm),
                        fm, 48
                    )
                } else {
                    fm.X()
                }
                return Unit
            }

            14 -> {
                val s = captured as String
                val scope = p1 as TipAnchorScope
                val composer = p2 as Composer
                var i = p3 as Int
                if ((i and 6) == 0) {
                    // Uses the same bit-8 choice between fm.f and fm.h as case 4, here applied to
                    // the TipAnchorScope.
                    val changed = if ((i and 8) == 0) (composer as fm3).f(scope) else (composer as fm3).h(scope)
                    i = i or if (changed) 4 else 2
                }
                val fm = composer as fm3
                if (fm.U(i and 1, (i and 0x13) != 18)) {
                    // Only the mask-0xe bits of i are forwarded. The string s is both the bubble
                    // text and the value captured by the TextLambda variant 3 content.
                    TipComposables.TipBubble(
                        scope, s, null, 0.0f, null, 0L, 0L,
                        LambdaFactory.rememberLambda(660974002, TextLambda(s, 3), fm),
                        fm, i and 0xe
                    )
                } else {
                    fm.X()
                }
                return Unit
            }

            15 -> {
                val maskState = captured as EraseMaskState
                val from = p1 as PathPoint
                val to = p2 as PathPoint
                val f = p3 as Float
                // Draws one segment from the first point's offset to the second's, passing the
                // Float p3 through unchanged.
                maskState.drawSegment(
                    from.offset,
                    to.offset,
                    f
                )
                return Unit
            }

            16 -> {
                val popup = captured as PopupBody
                val scope = p1 as PopupScope
                val composer = p2 as Composer
                var i = p3 as Int
                if ((i and 6) == 0) {
                    i = i or if ((composer as fm3).f(scope)) 4 else 2
                }
                val fm = composer as fm3
                if (fm.U(i and 1, (i and 0x13) != 18)) {
                    val surface = AppTheme.current(fm).colors.surface
                    // Wraps the popup in a card with corner radius 12 and the theme surface color.
                    // PairLambda variant 5 holds both the scope and the popup for the card's
                    // content.
                    UiKit.RoundedCard(
                        null, null, null, CornerShapes.rounded(12.0f), surface, 0L, 0L, 0L,
                        LambdaFactory.rememberLambda(-39060287, PairLambda(5, scope, popup), fm),
                        fm, 805306368, 463
                    )
                } else {
                    fm.X()
                }
                return Unit
            }

            17 -> {
                val item = captured as ItemModel
                val scope = p1 as Any
                val composer = p2 as Composer
                val i = p3 as Int
                val fm = composer as fm3
                if (fm.U(i and 1, (i and 0x11) != 16)) {
                    // The scope in p1 is cast to Any and ignored; only item.value reaches
                    // ItemView.
                    ItemComposables.ItemView(item.value, fm, 0)
                } else {
                    fm.X()
                }
                return Unit
            }

            18 -> {
                val tool = captured as ToolState
                val scope = p1 as Any
                val composer = p2 as Composer
                val i = p3 as Int
                val fm = composer as fm3
                if (fm.U(i and 1, (i and 0x11) != 16)) {
                    // Modifiers apply in this order: full width, background in the panel color, a
                    // 1.0 border in the outline color at 0.1 alpha with radius 10, then clipping
                    // to the same radius.
                    val filled = BackgroundModifiers.withBackground(
                        androidx.compose.foundation.layout.b.f(RootModifier.INSTANCE, 1.0f),
                        AppTheme.current(fm).colors.panelBackground,
                        BackgroundModifiers.defaultShape
                    )
                    val clipped = ShapeModifiers.clipTo(
                        ModifierUtils.withBorder(
                            1.0f,
                            ColorUtils.withAlpha(AppTheme.current(fm).colors.outline, 0.1f),
                            filled,
                            CornerShapes.rounded(10.0f)
                        ),
                        CornerShapes.rounded(10.0f)
                    )
                    // The box uses Alignments.boxAlignment with false as the second argument, and
                    // its node is written in the same Updaters order as case 3.
                    val policy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
                    val keyHash = fm.T.hashCode()
                    val locals = fm.l()
                    val materialized = ModifierUtils.materialize(fm, clipped)
                    fm.i0()
                    if (fm.S) {
                        fm.k(LayoutNode.p0)
                    } else {
                        fm.r0()
                    }
                    Updaters.set(fm, policy, NodeSetters.setMeasurePolicy)
                    Updaters.set(fm, locals, NodeSetters.setLocals)
                    Updaters.set(fm, keyHash, NodeSetters.setKeyHash)
                    Updaters.updateKeyHash(fm)
                    Updaters.set(fm, materialized, NodeSetters.setModifier)
                    // The tool panel is the only child emitted between fm.i0() and fm.q(true).
                    tool.panel.Content(null, fm, 64, 1)
                    fm.q(true)
                } else {
                    fm.X()
                }
                return Unit
            }

            19 -> {
                val editor = captured as EditorViewModel
                val scope = p1 as Any
                val composer = p2 as Composer
                val i = p3 as Int
                val fm = composer as fm3
                if (fm.U(i and 1, (i and 0x11) != 16)) {
                    // panelState() is read on every run, but the action lambda (EditorActionLambda
                    // variant 7) is rebuilt only when fm.h(editor) is true or nothing is
                    // remembered yet.
                    val panelState = editor.panelState()
                    val editorChanged = fm.h(editor)
                    var onAction = fm.P()
                    if (editorChanged || onAction === CompositionSentinel.EMPTY) {
                        onAction = EditorActionLambda(editor, 7)
                        fm.o0(onAction)
                    }
                    ModifierUtils.ToolPanel(null, panelState, onAction as Function1<Any?, Unit>, fm, 0)
                } else {
                    fm.X()
                }
                return Unit
            }

            20 -> {
                // Returns a Modifier instead of Unit by attaching a PositionTracker to the
                // incoming modifier p1.
                val buttonState = captured as ButtonState
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val fm = composer as fm3
                fm.e0(1980580247)
                val density = fm.j(UiLocals.density) as ScreenDensity
                // The size holder starts at SizeValue(0L) and is created only once. Both lambdas
                // below capture it, so they share one value.
                var sizeHolder = fm.P()
                if (sizeHolder === CompositionSentinel.EMPTY) {
                    sizeHolder = States.mutableOf(SizeValue(0L))
                    fm.o0(sizeHolder)
                }
                val size = sizeHolder as g26
                val stateChanged = fm.h(buttonState)
                var positionBlock = fm.P()
                // The position block is rebuilt when fm.h(buttonState) is true, and the size block
                // when fm.f(density) is true. Each keeps its previous instance otherwise.
                if (stateChanged || positionBlock === CompositionSentinel.EMPTY) {
                    positionBlock = SelectionLambda(0, buttonState, size)
                    fm.o0(positionBlock)
                }
                val position = positionBlock as Function0<Any?>
                val densityChanged = fm.f(density)
                var sizeBlock = fm.P()
                if (densityChanged || sizeBlock === CompositionSentinel.EMPTY) {
                    sizeBlock = DensityLambda(density, size, 2)
                    fm.o0(sizeBlock)
                }
                val onSize = sizeBlock as Function1<Any?, Any?>
                val result = ModifierUtils.attach(modifier, PositionTracker(position, onSize))
                // fm.q(false) follows the fm.e0 at the top of this branch, before the built
                // modifier is returned.
                fm.q(false)
                return result
            }

            else -> {
                // Any caseId outside 0..20 delegates here. captured must be a
                // ViewModelStoreProvider and p1 a NavigationEntry, or the casts throw.
                return ViewModelStoreEntryContent.c(
                    captured as ViewModelStoreProvider,
                    p1 as NavigationEntry,
                    p2 as Composer,
                    p3 as Int
                )
            }
        }
    }
}
