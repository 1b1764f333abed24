@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
/*
 * Implements one two-argument function object whose body is chosen by caseIndex, with the three
 * captures cast to whatever that body needs. Most bodies take a Composer and an Int, forward the
 * captures to one composable and return Unit. A few emit a layout node themselves, keep values in
 * the composer's remembered slots, or build a navigation host. The rest extend a drawn path from
 * pointer samples, compute staggered grid column slots, or apply a scroll delta. The constructors
 * only decide which slot each value lands in, and each body reads the slots back in a matching
 * order.
 */
package unnamed

import android.content.Context
import android.graphics.Path
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation3.runtime.NavBackStack
import androidx.xr.scenecore.MainPanelEntity
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import java.time.LocalDate
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import unnamed.TextLabel as IconViews
import unnamed.TextComposable as TextViews
import unnamed.TextStyleSpec as TextStyles
import androidx.compose.ui.platform.UriHandler as OwnerContext
import androidx.compose.ui.unit.Density as DensityScope
import androidx.compose.ui.unit.Constraints as LayoutConstraints
import androidx.compose.ui.unit.LayoutDirection as Direction
import androidx.compose.foundation.layout.PaddingValues as Insets
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells.Fixed as GridColumns
import androidx.compose.foundation.layout.Arrangement.Horizontal as Spacing
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots as GridSlots
import androidx.compose.foundation.ScrollState as ScrollPosition
import androidx.compose.foundation.layout.IntrinsicSize as SizeMode
import androidx.compose.foundation.gestures.ScrollingLogic as ScrollLogic
import androidx.compose.foundation.gestures.NestedScrollScope as ScrollSession
import androidx.compose.foundation.lazy.LazyListState as ListState
import androidx.compose.ui.input.pointer.PointerInputChange as PointerSample
import androidx.compose.ui.geometry.Offset as Point
import unnamed.DrawnStroke as StrokePath
import unnamed.DrawingFlag as ValueHolder
import unnamed.CoordinatesState as ObservableState
import unnamed.CoordinatesCallback as StateCallback
import unnamed.PainterResources as Painters
import androidx.compose.material3.SheetState

/**
 * Two-argument lambdas sharing one class; [caseIndex] selects the body and the three
 * captures hold the values each body needs.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda6 private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Always builds case 16 and ignores i. b goes to the first slot, c to the second and d to the
     * third. Case 16 reads them back as d, b, c, so the caller's d becomes the card's first
     * action.
     */
    constructor(d: Function0<*>, b: Function0<*>, c: Modifier, i: Int) : this(16, b, c, d)

    /**
     * The last Int picks the case and i is ignored; the three values keep their order in the
     * slots.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, i: Int, i1: Int) : this(i1, o, o1, o2)

    // The second and third arguments are stored in swapped order.
    constructor(o: Any?, o1: Any?, o2: Any?, i: Int, i1: Int, z: Boolean) : this(i1, o, o2, o1)

    /**
     * Here the single Int is the case index, and the values keep their order.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, i: Int) : this(i, o, o1, o2)

    /**
     * Always builds case 2, with b, c and d in slots one to three. Case 2 reads them back as c, d,
     * b, which matches this constructor's own parameter order.
     */
    constructor(c: Function1<*, *>, d: Function0<*>, b: Function0<*>, i: Int) : this(2, b, c, d)

    /**
     * Dispatches on caseIndex. Each branch casts captures and arguments, so a value of the wrong
     * type fails with ClassCastException only when that branch runs. Any index not listed falls
     * through to the two-slot body. Composer branches return Unit, case 13 returns the grid slots,
     * case 14 returns its call's result, and case 19 can return null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read on every call, although only cases 1 and 15 pass it to createNode, and only when
        // the composer is inserting.
        val nodeFactory: NodeFactory = LayoutNode.p0
        // Value that rememberedValue yields for a slot never written. It is compared by identity
        // to decide whether to build and store a value.
        val empty: Any = EmptyMarker.EMPTY
        when (caseIndex) {
            0 -> {
                val owner = firstCapture as LifecycleOwner
                val callback = secondCapture as Function1<Any?, Unit>
                val action = thirdCapture as Function0<Unit>
                val composer = p1 as Composer
                // The Int argument is only cast, not used; the call below gets its flags from
                // updateChangedFlags instead.
                p2 as Int
                LifecycleEffects.observeLifecycle(owner, callback, action, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val modifier = firstCapture as Modifier
                val state = secondCapture as ObservableState
                val content = thirdCapture as ComposableBlock
                val composer = p1 as Composer
                val bits = p2 as Int
                // shouldRender is false only when the low two bits equal 2, for example bits 2 or
                // 6. Values such as 0, 1, 3 or 5 give true.
                val shouldRender = (bits and 3) != 2
                val activeComposer = composer as ActiveComposer
                // When shouldExecute returns false, the else branch calls skipToGroupEnd. That
                // moves the composer past this group and leaves its stored slots and node as they
                // were.
                if (activeComposer.shouldExecute(bits and 1, shouldRender)) {
                    // Built only while the slot still holds the empty marker, then reused on every
                    // later composition of this group.
                    var callback = activeComposer.rememberedValue()
                    if (callback === empty) {
                        callback = StateCallback(state, 0)
                        activeComposer.updateRememberedValue(callback)
                    }
                    // The remembered callback is attached to the caller's modifier before the box
                    // measure policy is chosen.
                    val callbackModifier = ModifierCallbacks.withCallback(modifier, callback as Function1<Any?, Unit>)
                    val policy = BoxPolicies.boxPolicy(Alignments.boxAlignment, true)
                    val hashCode = java.lang.Long.hashCode(activeComposer.compositeKeyHashCode)
                    val localMap = activeComposer.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(activeComposer, callbackModifier)
                    // Node emission keeps a fixed order. Start the reusable node, then create or
                    // reuse it, then set policy, local map, key hash and modifier. Then run the
                    // content so its children attach under this node, and end(true) to close it.
                    activeComposer.startReusableNode()
                    // On first composition at this position inserting is true and a new node comes
                    // from nodeFactory; otherwise the existing node is reused.
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory)
                    } else {
                        activeComposer.useNode()
                    }
                    // The setters run only after createNode or useNode, because they act on the
                    // node just opened.
                    NodeUpdater.set(activeComposer, policy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(activeComposer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.set(activeComposer, hashCode, NodeSetters.setKeyHash)
                    NodeUpdater.applyKeyHash(activeComposer)
                    NodeUpdater.set(activeComposer, materializedModifier, NodeSetters.setModifier)
                    // Content receives the composer and 0 and emits its children inside the open
                    // node; end(true) afterwards closes it.
                    content.invoke(activeComposer, 0)
                    activeComposer.end(true)
                } else {
                    activeComposer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Slots are read as second, third, first, so Callbacks receives the values in the
                // order of the Function1-first constructor.
                val callback = secondCapture as Function1<Any?, Unit>
                val firstAction = thirdCapture as Function0<Unit>
                val secondAction = firstCapture as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                // The Int argument is ignored here as in the other forwarding cases.
                CallbackViews.Callbacks(callback, firstAction, secondAction, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val modifier = firstCapture as Modifier
                val panelState = secondCapture as PanelState
                val action = thirdCapture as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                PanelViews.Panel(modifier, panelState, action, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val item = firstCapture as ItemModel
                val style = secondCapture as ItemStyle
                val content = thirdCapture as ComposableBlock
                val composer = p1 as Composer
                p2 as Int
                // Same forwarding shape as the neighbouring cases; only the flag value passed to
                // updateChangedFlags differs.
                ItemViews.ItemRow(item, style, content, composer, ComposeFunctions.updateChangedFlags(385))
                return Unit
            }
            5 -> {
                val option = firstCapture as LimitDialogType
                val modifier = secondCapture as Modifier
                val action = thirdCapture as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                BoxContent.LimitExceededDialog(option, modifier, action, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val label = firstCapture as String
                val typography = secondCapture as TypographySet
                val palette = thirdCapture as ColorPalette
                val composer = p1 as Composer
                val bits = p2 as Int
                val shouldRender = (bits and 3) != 2
                val activeComposer = composer as ActiveComposer
                if (activeComposer.shouldExecute(bits and 1, shouldRender)) {
                    // Only the label and a style are supplied, and every other parameter gets a
                    // null, zero or false value. The style is the typography group's style copied
                    // with palette.primary's value.
                    TextViews.Text(
                        label, null, 0L, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        TextStyles.copy(typography.group.style, palette.primary.value, 0L, null, null, 0L, null, 0L, null, null, 16777214),
                        activeComposer, 0, 0, 131070
                    )
                } else {
                    activeComposer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val iconModel = firstCapture as IconModel
                val palette = secondCapture as ColorPalette
                val description = thirdCapture as String
                val composer = p1 as Composer
                val bits = p2 as Int
                val shouldRender = (bits and 3) != 2
                val activeComposer = composer as ActiveComposer
                if (activeComposer.shouldExecute(bits and 1, shouldRender)) {
                    // The painter is resolved from iconModel.icon through the composer each time
                    // the group runs. The tint comes from palette.secondary, and description is
                    // passed alongside it.
                    val painter = Painters.painter(iconModel.icon, activeComposer, 0)
                    val tint = palette.secondary.value
                    IconViews.Icon(
                        painter,
                        description,
                        androidx.compose.foundation.layout.b.p(ModifierRoot.empty, 32.0f),
                        tint,
                        activeComposer,
                        392,
                        0
                    )
                } else {
                    activeComposer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val owner = firstCapture as Owner
                val ownerContext = secondCapture as OwnerContext
                val content = thirdCapture as ComposableBlock
                val composer = p1 as Composer
                p2 as Int
                // Owner, its context and the content block go through unchanged to Provide.
                OwnerProviders.Provide(owner, ownerContext, content, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val modifier = firstCapture as Modifier
                val sectionState = secondCapture as SectionState
                val content = thirdCapture as ComposableBlock
                val composer = p1 as Composer
                p2 as Int
                SectionViews.Section(modifier, sectionState, content, composer, ComposeFunctions.updateChangedFlags(385))
                return Unit
            }
            10 -> {
                // The style is read from the third slot and the callback from the second, so Items
                // receives model, style, callback.
                val listModel = firstCapture as ReadOnlyList<*>
                val listStyle = thirdCapture as ParameterKey
                val callback = secondCapture as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                ComposeStyles.styleSection(listModel, listStyle, callback, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            11 -> {
                val area = firstCapture as DrawArea
                val stroke = secondCapture as StrokePath
                val drawing = thirdCapture as ValueHolder
                // Handles one pointer sample. p1 carries the position, and the second argument is
                // only cast.
                val sample = p1 as PointerSample
                p2 as Point?
                val position = sample.position
                // A sample outside the area, judged with the drawing flag, clears lastPoint. The
                // next sample inside then starts a new subpath with moveTo rather than curving
                // from a stale point.
                if (PointerMath.isInside(position, drawing.value as Boolean, area)) {
                    // local is a packed Long: the high 32 bits hold x as float bits and the low 32
                    // bits hold y.
                    val local = PointerMath.toLocal(position, area)
                    // Only a path that already holds something is extended. On an empty path the
                    // sample changes neither the path, lastPoint nor the counter.
                    if (!stroke.path().isEmpty) {
                        val lastPoint = stroke.lastPoint
                        if (lastPoint != null) {
                            // Curve through the previous point towards the midpoint of the new segment.
                            val packed = lastPoint.packed
                            val path: Path = stroke.path()
                            val xBits = (packed shr 32).toInt()
                            val lastX = Float.fromBits(xBits)
                            val yBits = (packed and 0xffffffffL).toInt()
                            val lastY = Float.fromBits(yBits)
                            // Worked example: last point (10, 20) and new point (30, 40) give
                            // quadTo(10, 20, 20, 30). The old point is the control and the curve
                            // ends halfway, so consecutive curves join smoothly.
                            val midX = (Float.fromBits((local shr 32).toInt()) + Float.fromBits(xBits)) / 2.0f
                            path.quadTo(
                                lastX,
                                lastY,
                                midX,
                                (Float.fromBits((local and 0xffffffffL).toInt()) + Float.fromBits(yBits)) / 2.0f
                            )
                        } else {
                            // The first sample after re-entering the area only moves the pen to
                            // the new point.
                            stroke.path().moveTo(
                                Float.fromBits((local shr 32).toInt()),
                                Float.fromBits((local and 0xffffffffL).toInt())
                            )
                        }
                        // The counter rises once per appended curve or move. lastPoint then
                        // becomes this sample, so the next sample curves from here.
                        val counter = stroke.counter
                        counter.setIntValue(counter.intValue() + 1)
                        stroke.lastPoint = Point(local)
                    }
                } else {
                    // Leaving the area ends the current stroke segment without touching the path
                    // itself.
                    stroke.lastPoint = null
                }
                return Unit
            }
            12 -> {
                val host = firstCapture as DialogHost
                val context = secondCapture as Context
                val dialogState = thirdCapture as DialogState
                val composer = p1 as Composer
                p2 as Int
                // Render is called on the host capture itself, with the context and dialog state.
                host.Render(context, dialogState, composer, ComposeFunctions.updateChangedFlags(65))
                return Unit
            }
            13 -> {
                val padding = firstCapture as Insets
                val columns = secondCapture as GridColumns
                val spacing = thirdCapture as Spacing
                // Computes the horizontal slots of a staggered grid, with p1 as the density scope
                // and p2 as the incoming constraints.
                val density = p1 as DensityScope
                val constraints = p2 as LayoutConstraints
                // An unbounded width (Int.MAX_VALUE) cannot be split into columns, so
                // Preconditions.fail is called with a message for that case.
                if (LayoutConstraints.maxWidth(constraints.packed) == Int.MAX_VALUE) {
                    Preconditions.fail("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                // Padding and arrangement both use left-to-right here, whatever the actual layout
                // direction is.
                val direction = Direction.Ltr
                val startPadding = InsetMath.start(padding, direction)
                val horizontalPadding = InsetMath.end(padding, direction) + startPadding
                // available is the max width minus start and end padding in pixels. For example, a
                // max width of 1080 with padding rounding to 64 px gives 1016.
                val available = LayoutConstraints.maxWidth(constraints.packed) - density.roundToPx(horizontalPadding)
                val gap = density.roundToPx(spacing.spacing())
                val count = columns.count
                // Split the width left after the gaps evenly, giving the remainder to the first columns.
                val usable = available - (count - 1) * gap
                // Worked example: available 1016, 3 columns and a gap of 8 give usable 1000,
                // baseSize 333 and remainder 1. The sizes are then 334, 333, 333.
                val baseSize = usable / count
                val remainder = usable % count
                val sizes = IntArray(count)
                for (index in 0 until count) {
                    // When gaps exceed the width, baseSize is negative and every column is 0.
                    // Integer division truncates toward zero, so usable -2 over 3 columns gives
                    // base 0 and remainder -2, and each column is still 0.
                    sizes[index] = if (baseSize < 0) 0 else (if (index < remainder) 1 else 0) + baseSize
                }
                val positions = IntArray(count)
                // spacing.arrange fills positions with each column's offset, using the sizes and
                // the available width.
                spacing.arrange(density, available, sizes, Direction.Ltr, positions)
                // The result pairs those offsets with the column widths, index by index.
                return GridSlots(positions, sizes)
            }
            // Passes the three captures and both arguments, cast to consumers, and returns the
            // call's result unchanged rather than Unit.
            14 -> return MainPanelEntity.a(
                firstCapture as MainPanelEntity,
                secondCapture as Executor,
                thirdCapture as PanelListener,
                p1 as Consumer<Any?>,
                p2 as Consumer<Any?>
            )
            15 -> {
                val modifier = firstCapture as Modifier
                val scrollPosition = secondCapture as ScrollPosition
                val content = thirdCapture as ComposableBlock
                val composer = p1 as Composer
                val bits = p2 as Int
                val shouldRender = (bits and 3) != 2
                val activeComposer = composer as ActiveComposer
                if (activeComposer.shouldExecute(bits and 1, shouldRender)) {
                    // The caller's modifier is wrapped in three steps: a fill using
                    // FillDefaults.value, then max intrinsic size, then scrolling driven by
                    // scrollPosition.
                    val scrollModifier = ScrollModifiers.scroll(
                        ScrollModifiers.intrinsic(InsetMath.fill(0.0f, FillDefaults.value, 1, modifier), SizeMode.Max),
                        scrollPosition,
                        false,
                        14
                    )
                    // The column policy is built from the vertical arrangement and column
                    // alignment through the composer, before the node opens.
                    val policy = ColumnPolicies.columnPolicy(Arrangements.vertical, Alignments.columnAlignment, activeComposer, 0)
                    val hashCode = java.lang.Long.hashCode(activeComposer.compositeKeyHashCode)
                    val localMap = activeComposer.currentLocalMap()
                    val materializedModifier = ModifierMaterializer.materialize(activeComposer, scrollModifier)
                    // Same node sequence as the box case, but with a column policy and the scroll
                    // modifier.
                    activeComposer.startReusableNode()
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory)
                    } else {
                        activeComposer.useNode()
                    }
                    NodeUpdater.set(activeComposer, policy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(activeComposer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.set(activeComposer, hashCode, NodeSetters.setKeyHash)
                    NodeUpdater.applyKeyHash(activeComposer)
                    NodeUpdater.set(activeComposer, materializedModifier, NodeSetters.setModifier)
                    // Content runs with the column receiver instance as its first argument, inside
                    // the opened node.
                    content.invoke(ColumnReceiver.instance, activeComposer, 6)
                    activeComposer.end(true)
                } else {
                    activeComposer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                // Slots are read as third, first, second, so ActionCard gets d, b, c from the
                // constructor that always builds this case.
                val firstAction = thirdCapture as Function0<Unit>
                val secondAction = firstCapture as Function0<Unit>
                val modifier = secondCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                CardViews.ActionCard(firstAction, secondAction, modifier, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val cardModel = firstCapture as CardModel
                // The slots hold model, modifier, action, while ModelCard takes model, action,
                // modifier.
                val action = thirdCapture as Function0<Unit>
                val modifier = secondCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                CardViews.ModelCard(cardModel, action, modifier, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            18 -> {
                val cardItem = firstCapture as CardItem
                // Same slot layout as the model card: item, modifier, action in the slots, passed
                // as item, action, modifier.
                val action = thirdCapture as Function0<Unit>
                val modifier = secondCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                CardViews.ItemCard(cardItem, action, modifier, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            19 -> {
                // Builds the navigation host. It remembers a back callback and two entry
                // decorators, registers every destination, shows the back stack, then composes two
                // overlays.
                val controller = firstCapture as NavigationController
                val sceneConfig = secondCapture as SceneConfig
                val stack = thirdCapture as NavBackStack<*>
                val composer = p1 as Composer
                val bits = p2 as Int
                val shouldRender = (bits and 3) != 2
                val activeComposer = composer as ActiveComposer
                if (activeComposer.shouldExecute(bits and 1, shouldRender)) {
                    // The back callback is rebuilt when the controller instance changes or the
                    // slot is empty, so it always wraps the current controller.
                    val controllerChanged = activeComposer.changedInstance(controller)
                    // Remembered slots here are read in a fixed order: back callback, saveable
                    // decorator, factory, store decorator, transition. Each read takes the next
                    // slot, so changing this order would hand values to the wrong reader.
                    var rememberedBack = activeComposer.rememberedValue()
                    if (controllerChanged || rememberedBack === empty) {
                        rememberedBack = ControllerAction(controller, 28)
                        activeComposer.updateRememberedValue(rememberedBack)
                    }
                    val backCallback = rememberedBack as BackCallback
                    val sceneList = kotlin.collections.a.c(sceneConfig)
                    val holder = StateHolders.rememberHolder(activeComposer)
                    // Unlike the controller, the holder is compared with changed rather than
                    // changedInstance.
                    val holderChanged = activeComposer.changed(holder)
                    var rememberedSaveable = activeComposer.rememberedValue()
                    // The saveable decorator wraps the holder both in an action and in a
                    // composable block, and is rebuilt whenever the holder changes.
                    if (holderChanged || rememberedSaveable === empty) {
                        val holderAction = HolderAction(holder, 5)
                        val wrapper = ContentWrapper(holder, 9)
                        val block = ComposableBlock(-1320822745, true, wrapper)
                        rememberedSaveable = SaveableDecorator(holderAction, block)
                        activeComposer.updateRememberedValue(rememberedSaveable)
                    }
                    val saveableDecorator = rememberedSaveable as SaveableDecorator
                    // The view-model decorator needs an owner from the composition. Without one,
                    // Errors.illegalState is called and invoke returns null, before any
                    // destination is registered.
                    val current: ViewModelStoreOwner? = LocalViewModelStoreOwner.getCurrent(activeComposer, 6)
                    if (current == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    var rememberedFactory = activeComposer.rememberedValue()
                    if (rememberedFactory === empty) {
                        // The factory is created only once for this group and never rebuilt.
                        rememberedFactory = DefaultFactory(11)
                        activeComposer.updateRememberedValue(rememberedFactory)
                    }
                    val factory = rememberedFactory as Function0<*>
                    // The store decorator is rebuilt when either the owner or the latest factory
                    // changes.
                    val latestFactory = StateMemos.rememberLatest(factory, activeComposer)
                    val storeChanged = activeComposer.changed(current) or activeComposer.changed(latestFactory)
                    var rememberedStore = activeComposer.rememberedValue()
                    if (storeChanged || rememberedStore === empty) {
                        // The owner's viewModelStore is captured when the decorator is built,
                        // which is why a new owner forces a rebuild.
                        val viewModelStore: ViewModelStore = current.viewModelStore
                        val storeAction = StoreAction(27, factory, viewModelStore)
                        val wrapper = ContentWrapper(viewModelStore, 13)
                        val block = ComposableBlock(-65705444, true, wrapper)
                        rememberedStore = ViewModelDecorator(storeAction, block)
                        activeComposer.updateRememberedValue(rememberedStore)
                    }
                    // Decorators are passed with saveable state first and view model second.
                    val decorators = Lists.of(arrayOf<EntryDecorator>(saveableDecorator, rememberedStore as ViewModelDecorator))
                    // The registry and the entries map are created anew on every run of this
                    // group, unlike the remembered values above.
                    val registry = EntryRegistry(20, false)
                    // LoginScreen names itself under the owner key, and SignupScreen below names
                    // LoginScreen under the content key. MainScreen and EraseScreen follow the
                    // same pairing.
                    val loginMetadata = Maps.of(Pair("mediator_decorator_parent_content_owner_key", "LoginScreen"))
                    registry.register(
                        NavDestination.LoginScreen::class, DestinationKeys.loginKey,
                        EntryMetadata(loginMetadata, 10), DestinationContents.loginContent
                    )
                    val signupMetadata = MapBuilders.singleEntry("mediator_decorator_parent_content_key", "LoginScreen")
                    registry.register(
                        NavDestination.LoginScreen.SignupScreen::class, DestinationKeys.signupKey,
                        EntryMetadata(signupMetadata, 11), DestinationContents.signupContent
                    )
                    // Destinations without special metadata share this one empty instance.
                    val emptyMetadata = EmptyMetadata.instance
                    registry.register(
                        NavDestination.NewOnboardingScreen::class, DestinationKeys.onboardingKey,
                        EntryMetadata(emptyMetadata, 12), DestinationContents.onboardingContent
                    )
                    registry.register(
                        NavDestination.AssetsDeliveryScreen::class, DestinationKeys.assetsDeliveryKey,
                        EntryMetadata(emptyMetadata, 13), DestinationContents.assetsDeliveryContent
                    )
                    registry.register(
                        NavDestination.PaywallScreen::class, DestinationKeys.paywallKey,
                        EntryMetadata(emptyMetadata, 0), DestinationContents.paywallContent
                    )
                    registry.register(
                        NavDestination.PaywallScreen.NeoUpsaleScreen::class, DestinationKeys.upsaleKey,
                        EntryMetadata(emptyMetadata, 1), DestinationContents.upsaleContent
                    )
                    registry.register(
                        NavDestination.MyPlanScreen::class, DestinationKeys.myPlanKey,
                        EntryMetadata(emptyMetadata, 2), DestinationContents.myPlanContent
                    )
                    registry.register(
                        NavDestination.CatalogScreen::class, DestinationKeys.catalogKey,
                        EntryMetadata(emptyMetadata, 3), DestinationContents.catalogContent
                    )
                    val mainMetadata = Maps.of(Pair("mediator_decorator_parent_content_owner_key", "MainScreen"))
                    registry.register(
                        NavDestination.MainScreen::class, DestinationKeys.mainKey,
                        EntryMetadata(mainMetadata, 4), DestinationContents.mainContent
                    )
                    registry.register(
                        NavDestination.MainScreen.CropScreen::class, DestinationKeys.cropKey,
                        EntryMetadata(emptyMetadata, 5), DestinationContents.cropContent
                    )
                    val eraseMetadata = MapBuilders.singleEntry("mediator_decorator_parent_content_key", "MainScreen")
                    registry.register(
                        NavDestination.MainScreen.EraseScreen::class, DestinationKeys.eraseKey,
                        EntryMetadata(eraseMetadata, 6), DestinationContents.eraseContent
                    )
                    registry.register(
                        NavDestination.PortfolioScreen::class, DestinationKeys.portfolioKey,
                        EntryMetadata(emptyMetadata, 7), DestinationContents.portfolioContent
                    )
                    // Both settings destinations carry settingsRailPane set to true.
                    val railPane = java.lang.Boolean.TRUE
                    val settingsMetadata = Maps.of(Pair("settingsRailPane", railPane))
                    registry.register(
                        NavDestination.SettingsScreen::class, DestinationKeys.settingsKey,
                        EntryMetadata(settingsMetadata, 8), DestinationContents.settingsContent
                    )
                    val sectionMetadata = Maps.of(Pair("settingsRailPane", railPane))
                    registry.register(
                        NavDestination.SettingsScreen.SettingsSectionScreen::class, DestinationKeys.settingsSectionKey,
                        EntryMetadata(sectionMetadata, 9), DestinationContents.settingsSectionContent
                    )
                    val entries = LinkedHashMap<Any?, Any?>()
                    // The provider gets the registry and an empty entries map.
                    val provider = ProviderLambda(28, registry, entries)
                    val onBack = backCallback as Function0<*>
                    var rememberedTransition = activeComposer.rememberedValue()
                    // The transition is remembered once and never rebuilt.
                    if (rememberedTransition === empty) {
                        rememberedTransition = DefaultTransition(20)
                        activeComposer.updateRememberedValue(rememberedTransition)
                    }
                    // Gets the back stack as captured and the remembered back callback as onBack.
                    // It also gets the decorators, the scene list, the transition and the
                    // provider, with the other parameters left null.
                    ComposeFunctions.navDisplay(
                        stack, null, null, onBack, decorators, null, sceneList, null, null,
                        rememberedTransition as Function2<*, *, *>, provider, activeComposer, 0
                    )
                    // Both overlays are composed after the navigation display, within the same
                    // group.
                    WebLicenseSheet.WebLicenseScreen(null, activeComposer, 0)
                    PurchaseSuccessKt.PurchaseSuccessRoute(null, activeComposer, 0)
                } else {
                    activeComposer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val label = firstCapture as String
                val action = thirdCapture as Function0<Unit>
                val modifier = secondCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                // Slots hold label, modifier, action; LabeledAction takes label, action, modifier.
                UpsellBannerKt.ChevronRow(label, action, modifier, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val title = firstCapture as String
                val subtitle = secondCapture as String?
                val titleStyle = thirdCapture as PaywallViewModel
                val composer = p1 as Composer
                p2 as Int
                ScreenContent.viewModelHost(title, subtitle, titleStyle, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            22 -> {
                val modifier = firstCapture as Modifier
                val items = secondCapture as List<*>
                val rowLayout = thirdCapture as RowLayout
                val composer = p1 as Composer
                p2 as Int
                RowViews.Rows(modifier, items, rowLayout, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            23 -> {
                val pickerState = firstCapture as ListState
                // Items come from the third slot and the callback from the second, matching
                // Picker's parameter order.
                val items = thirdCapture as List<*>
                val callback = secondCapture as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                PanelContent.PackList(pickerState, items, callback, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            24 -> {
                val sheetModel = firstCapture as SheetModel
                val sheetState = secondCapture as SheetState
                val action = thirdCapture as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                SheetViews.Sheet(sheetModel, sheetState, action, composer, ComposeFunctions.updateChangedFlags(385))
                return Unit
            }
            25 -> {
                val date = firstCapture as LocalDate
                // The third slot is passed as the success sheet's first action and the second slot as its
                // second.
                val firstAction = thirdCapture as Function0<Unit>
                val secondAction = secondCapture as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                PurchaseSuccessKt.PurchaseSuccessSheet(date, firstAction, secondAction, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val toggleModel = firstCapture as ToggleModel
                val callback = secondCapture as Function1<Any?, Unit>
                val modifier = thirdCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                ToggleViews.Toggle(toggleModel, callback, modifier, composer, ComposeFunctions.updateChangedFlags(1))
                return Unit
            }
            27 -> {
                // consumedSoFar is shared across calls and accumulates what has been consumed. p1
                // is treated as a running total, and the second float is unused.
                val consumedSoFar = firstCapture as Ref.FloatRef
                val logic = secondCapture as ScrollLogic
                val session = thirdCapture as ScrollSession
                val floatValue = p1 as Float
                p2 as Float
                // Scroll by the part of the delta not yet consumed and add what was consumed now.
                val offset = logic.toOffset(logic.reverse(floatValue - consumedSoFar.element))
                val sessionLogic = session.logic
                // reverse is applied to the request and again to the result, so consumed is in
                // p1's orientation. Example: p1 = 50 with 20 consumed asks for 30 more; if 25 is
                // used, consumedSoFar becomes 45.
                val consumed = logic.reverse(logic.toScalar(sessionLogic.performScroll(sessionLogic.scrollScope, offset, 1)))
                consumedSoFar.element += consumed
                return Unit
            }
            28 -> {
                val label = firstCapture as String
                val modifier = secondCapture as Modifier
                val content = thirdCapture as ComposableBlock
                val composer = p1 as Composer
                p2 as Int
                // Labeled takes its arguments in the order flags, content, composer, modifier,
                // label.
                LabelViews.Labeled(ComposeFunctions.updateChangedFlags(385), content, composer, modifier, label)
                return Unit
            }
            else -> {
                // Every index not matched above lands here, negative or above 28 included. Both
                // outer slots must hold composable blocks.
                val leading = firstCapture as ComposableBlock
                val modifier = secondCapture as Modifier
                val trailing = thirdCapture as ComposableBlock
                val composer = p1 as Composer
                p2 as Int
                SlotViews.TwoSlots(leading, modifier, trailing, composer, ComposeFunctions.updateChangedFlags(391))
                return Unit
            }
        }
    }
}
