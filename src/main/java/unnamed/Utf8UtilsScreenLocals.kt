package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

/*
 * The locals Utf8Utils's screen hosts provide (ProvideScreenLocals and ScreenLocalsHost in
 * Utf8Utils2.kt): a callback holder that answers where the host lies on screen (its layout
 * coordinates, kept in a state the host's box fills in once placed), and a value shared by the
 * host's content, made from a shape spec. A nested host reuses what an outer one provides.
 */

/** Answers the host's layout coordinates through [getter] (null until the host is placed). */
class ScreenCallbackHolder(private val getter: Function0<*>) {
    val coordinates: LayoutCoordinates?
        get() = getter.invoke() as LayoutCoordinates?
}

/** The value a host's content shares: the shape its pieces take. */
class SharedScreenValue(@JvmField val shape: Shape)

/** The two locals of a screen host; null where no host provides them. */
object ScreenLocals {
    @JvmField
    val LocalCallback: ProvidableCompositionLocal<ScreenCallbackHolder?> = staticCompositionLocalOf { null }

    @JvmField
    val LocalShared: ProvidableCompositionLocal<SharedScreenValue?> = staticCompositionLocalOf { null }
}

/** The shared value's spec a host starts with: no rounding. */
val ShapeHelpers.DEFAULT_SPEC: Shape
    get() = RectangleShape

@Composable
fun rememberSharedValueOf(spec: Shape): SharedScreenValue = remember(spec) { SharedScreenValue(spec) }

/** A host box: it records its coordinates in [coordinates] once placed, then composes [content]. */
@Composable
fun screenHostBoxOf(modifier: Modifier, coordinates: MutableState<Any?>, content: @Composable () -> Unit) {
    Box(modifier.onGloballyPositioned { coordinates.value = it }) { content() }
}

/** A host box providing a callback holder of its own coordinates around [content]. */
@Composable
fun provideCallbackLocalOf(modifier: Modifier, content: @Composable () -> Unit) {
    val coordinates = remember { mutableStateOf<Any?>(null) }
    val holder = remember(coordinates) { callbackHolderOf(coordinates) }
    CompositionLocalProvider(ScreenLocals.LocalCallback provides holder) {
        screenHostBoxOf(modifier, coordinates, content)
    }
}

/** A host box providing the shared value of ScreenHosts.DEFAULT_CONFIG around [content]. */
@Composable
fun provideSharedLocalOf(modifier: Modifier, content: @Composable () -> Unit) {
    val shared = rememberSharedValueOf(ScreenHosts.DEFAULT_CONFIG)
    CompositionLocalProvider(ScreenLocals.LocalShared provides shared) {
        Box(modifier) { content() }
    }
}

/** Hosts that provide the callback holder alone (an outer host provides the shared value). */
object LocalHosts {
    /** The callback holder over [getter], remembered while the getter stays the same. */
    @JvmStatic
    fun rememberCallbackHolder(getter: Function0<*>, composer: Composer, changed: Int): ScreenCallbackHolder {
        val changedGetter = composer.changed(getter)
        var holder = composer.rememberedValue()
        if (changedGetter || holder === Composer.Empty) {
            holder = ScreenCallbackHolder(getter)
            composer.updateRememberedValue(holder)
        }
        return holder as ScreenCallbackHolder
    }

    /** Provides a callback holder of this host's coordinates around [content]. */
    @JvmStatic
    fun ProvideCallbackLocal(modifier: Modifier, content: ComposableBlock, composer: Composer, changed: Int) =
        Utf8UtilsCalls.provideCallbackLocal(modifier, content, composer)
}

/** Hosts that provide the shared value alone (an outer host provides the callback holder). */
object ScreenHosts {
    /** The spec a host's shared value is made from where none is given. */
    @JvmField
    val DEFAULT_CONFIG: Shape = RectangleShape

    /** Provides the shared value of the default spec around [content]. */
    @JvmStatic
    fun ProvideSharedLocal(modifier: Modifier, content: ComposableBlock, composer: Composer, changed: Int) =
        Utf8UtilsCalls.provideSharedLocal(modifier, content, composer)
}

/**
 * ProvideScreenLocals's content: the host box, which records its coordinates in [valueState] (the
 * state [stateGetter] reads), around [content].
 */
class ProvidedContent(
    @JvmField val modifier: Modifier, @JvmField val valueState: State<Any?>, @JvmField val content: ComposableBlock,
    @JvmField val sharedValue: SharedScreenValue, @JvmField val stateGetter: Function0<*>,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            Utf8UtilsCalls.screenHostBox(modifier, valueState as MutableState<Any?>, content, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The callback local's value for a host with [coordinates]. */
fun callbackHolderOf(coordinates: MutableState<Any?>): ScreenCallbackHolder = ScreenCallbackHolder { coordinates.value }
