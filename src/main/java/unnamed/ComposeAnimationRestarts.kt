/*
 * Holds the pieces that ComposeAnimationUtils' animated composables share: type names for the
 * transitions an AnimatedVisibility follows, the fixed lambdas it remembers, and one restart block
 * per composable. Each restart block captures every argument of one call, including its changed
 * flags and, where present, its defaults mask. When Compose invokes the block with a composer, it
 * calls the same composable again with those arguments, the saved flags with bit 0 set and passed
 * through updateChangedFlags. Blocks with a kind or a withDefaults flag use it to choose between
 * two composables that take the same arguments.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/*
 * The transitions ComposeAnimationUtils' AnimatedVisibility composables drive, the identity
 * visibility lambdas they remember, and the blocks that recompose each of its composables with
 * the arguments it last ran with.
 */

/** The transition an AnimatedVisibility follows (Compose's Transition). */
typealias VisibilityTransition = Transition<Any?>

/** The child transition of enter/exit phases under a visibility transition (Compose's Transition). */
typealias ChildTransition = Transition<Any?>

/** The state a child transition starts from (Compose's MutableTransitionState). */
typealias MutableTransitionValue = MutableTransitionState<Any?>

/** The lambdas AnimatedVisibility remembers: a Boolean state is its own visibility. */
object Lambdas {
    // Casts the transition's state straight to Boolean, so a state that is null or not a Boolean
    // throws instead of being read as hidden.
    @JvmField val visibleIdentity: (Any?) -> Boolean = { it as Boolean }

    // Does the same cast as visibleIdentity, with the same failure on a non-Boolean state.
    @JvmField val booleanIdentity: (Any?) -> Boolean = { it as Boolean }

    // Also a bare Boolean cast; any of the three can stand for another.
    @JvmField val shownIdentity: (Any?) -> Boolean = { it as Boolean }

    /** The slide of an exit replayed while seeking: no offset at any size. */
    @JvmField val slideIdentity: (Any?) -> Any? = { IntOffset.Zero }

    /** The size change of an exit replayed while seeking: every size stays as it is. */
    @JvmField val sizeIdentity: (Any?) -> Any? = { it }
}

/** Recomposes ComposeAnimationUtils.animateEnterExit. */
class AnimateEnterExitRestart(
    private val transition: VisibilityTransition,
    private val visible: (Any?) -> Boolean,
    private val modifier: Modifier,
    private val enter: EnterSpec,
    private val exit: ExitSpec,
    private val content: (Any?, Any?) -> Any?,
    private val visibleOverride: Boolean,
    private val cache: CompositionCache,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is never read, so the rerun depends only on the values captured at
     * construction.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set on the captured flags before updateChangedFlags: for example, changed 6
        // becomes 7. defaults is passed unchanged, so parameters left at their defaults on the
        // first call stay defaulted on the rerun.
        ComposeAnimationUtils.animateEnterExit(
            transition, visible, modifier, enter, exit, content, visibleOverride, cache, composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1), defaults,
        )
    }
}

/** Recomposes ComposeAnimationUtils.animatedVisibilityDefault. */
class AnimatedVisibilityRestart(
    private val visible: Boolean,
    private val modifier: Modifier,
    private val enter: EnterSpec,
    private val exit: ExitSpec,
    private val label: String,
    private val cache: CompositionCache,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * This block captures no defaults mask, because animatedVisibilityDefault takes none.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposeAnimationUtils.animatedVisibilityDefault(
            visible, modifier, enter, exit, label, cache, composer, ComposeChangedFlags.updateChangedFlags(changed or 1),
        )
    }
}

/**
 * Recomposes an AnimatedVisibility variant: [kind] 0 animatedVisibilityWithModifier, 1
 * animatedVisibilityWithTransitions.
 */
class AnimatedVisibilityVariantRestart(
    private val visible: Boolean,
    private val modifier: Modifier,
    private val enter: EnterSpec,
    private val exit: ExitSpec,
    private val label: String,
    private val cache: CompositionCache,
    private val changed: Int,
    private val defaults: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags are computed once and shared by both branches, so both variants receive the same
     * restart flags.
     */
    override fun invoke(composer: Composer, force: Int) {
        val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
        // Only kind 0 selects the modifier variant. Any other value, not just 1, falls through to
        // animatedVisibilityWithTransitions.
        if (kind == 0) {
            ComposeAnimationUtils.animatedVisibilityWithModifier(visible, modifier, enter, exit, label, cache, composer, flags, defaults)
        } else {
            ComposeAnimationUtils.animatedVisibilityWithTransitions(visible, modifier, enter, exit, label, cache, composer, flags, defaults)
        }
    }
}

/** Recomposes ComposeAnimationUtils.animateTransitionContent. */
class TransitionContentRestart(
    private val transition: ChildTransition,
    private val visible: (Any?) -> Boolean,
    private val modifier: Modifier,
    private val enter: EnterSpec,
    private val exit: ExitSpec,
    private val cache: CompositionCache,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The block keeps the child transition it was built with, so the rerun animates that same
     * transition object.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposeAnimationUtils.animateTransitionContent(
            transition, visible, modifier, enter, exit, cache, composer, ComposeChangedFlags.updateChangedFlags(changed or 1),
        )
    }
}

/** Recomposes ComposeAnimationUtils.deviceContent ([kind] 10). */
class DeviceContentRestart(
    private val posture: DevicePosture,
    private val screen: ScreenState,
    private val content: (Any?) -> Any?,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The kind field is not read here: every instance reruns deviceContent, whatever its kind.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposeAnimationUtils.deviceContent(posture, screen, content, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes a bar of ComposeAnimationUtils: [kind] 0 drawVerticalBar, 1 drawHorizontalBar. */
class BarRestart(
    private val modifier: Modifier,
    private val fraction: Float,
    private val flag: Boolean,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags are computed before the branch so that both bars get the identical restart value.
     */
    override fun invoke(composer: Composer, force: Int) {
        val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
        // Kind 0 draws the vertical bar; every other kind, not only 1, draws the horizontal one.
        if (kind == 0) {
            ComposeAnimationUtils.drawVerticalBar(modifier, fraction, flag, composer, flags)
        } else {
            ComposeAnimationUtils.drawHorizontalBar(modifier, fraction, flag, composer, flags)
        }
    }
}

/** Recomposes a screen of ComposeAnimationUtils: [kind] 0 createTabletopScreen, 1 createPhoneScreen. */
class ScreenRestart(
    private val modifier: Modifier,
    private val screen: ScreenState,
    private val content: (Any?) -> Any?,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The saved screen state and content lambda are passed as they were, so the rerun shows the
     * same screen.
     */
    override fun invoke(composer: Composer, force: Int) {
        val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
        // Kind 0 picks the tabletop layout; any nonzero kind falls to the phone layout.
        if (kind == 0) {
            ComposeAnimationUtils.createTabletopScreen(modifier, screen, content, composer, flags)
        } else {
            ComposeAnimationUtils.createPhoneScreen(modifier, screen, content, composer, flags)
        }
    }
}

/** Recomposes ComposeAnimationUtils.toggleContent ([kind] 0). */
class ToggleContentRestart(
    private val flag: Boolean,
    private val content: (Any?, Any?) -> Any?,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the toggle flag, the content and the flags are captured, so the rerun shows the same
     * toggle state as the first call.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposeAnimationUtils.toggleContent(flag, content, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes ComposeAnimationUtils.createPostureScreen ([kind] 6). */
class PostureScreenRestart(
    private val modifier: Modifier,
    private val screen: ScreenState,
    private val posture: DevicePosture,
    private val content: (Any?) -> Any?,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Posture and screen are passed in the order that createPostureScreen takes them, which
     * differs from ScreenRestart's argument list.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposeAnimationUtils.createPostureScreen(modifier, screen, posture, content, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/**
 * Recomposes a widget image of ComposeAnimationUtils: with [defaults] layoutWithDefaults, without
 * deviceConfigHasApi33System.
 */
class LayoutRestart private constructor(
    private val provider: NodeContent,
    private val modifier: NodeStyle,
    private val contentScale: Int,
    private val changed: Int,
    private val defaults: Int,
    private val withDefaults: Boolean,
) : (Composer, Int) -> Unit {
    /**
     * Built with a defaults mask, the block reruns layoutWithDefaults.
     */
    constructor(provider: NodeContent, modifier: NodeStyle, contentScale: Int, changed: Int, defaults: Int) :
        this(provider, modifier, contentScale, changed, defaults, true)

    /**
     * Built without a mask, the block stores 0 for defaults, which is never passed on, and reruns
     * deviceConfigHasApi33System.
     */
    constructor(provider: NodeContent, modifier: NodeStyle, contentScale: Int, changed: Int) :
        this(provider, modifier, contentScale, changed, 0, false)

    /**
     * The constructor used fixes which composable runs, so one instance always reruns the same
     * one.
     */
    override fun invoke(composer: Composer, force: Int) {
        val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
        // withDefaults is true only through the five-argument constructor. On that path the
        // captured defaults travel with the flags.
        if (withDefaults) {
            ComposeAnimationUtils.layoutWithDefaults(provider, modifier, contentScale, composer, flags, defaults)
        } else {
            // This composable takes no defaults mask, so the stored 0 is dropped here.
            ComposeAnimationUtils.deviceConfigHasApi33System(provider, modifier, contentScale, composer, flags)
        }
    }
}
