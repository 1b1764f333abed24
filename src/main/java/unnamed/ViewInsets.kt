package unnamed

import android.view.View
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/*
 * The window insets of one view (InsetsHolder, made by ConfigSupplier.getOrCreateInsets): each
 * kind of inset as an observable WindowInsets, kept up to date by a listener on the view while at
 * least one user is attached (attach / detach, counted in attachCount).
 */

/** Four edge sizes in pixels. */
data class EdgeValues(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
)

/** The insets of the window inset [type] (a WindowInsetsCompat.Type mask), observable. */
class TypedInsets(@JvmField val type: Int, @JvmField val name: String) : WindowInsets {
    var insets: Insets by mutableStateOf(Insets.NONE)

    var isVisible: Boolean by mutableStateOf(true)

    /** Takes the insets of [type] from [windowInsets] when [typeMask] includes it. */
    fun update(windowInsets: WindowInsetsCompat, typeMask: Int) {
        if (typeMask == 0 || (typeMask and type) != 0) {
            insets = windowInsets.getInsets(type)
            isVisible = windowInsets.isVisible(type)
        }
    }

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = insets.left

    override fun getTop(density: Density): Int = insets.top

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = insets.right

    override fun getBottom(density: Density): Int = insets.bottom

    override fun equals(other: Any?): Boolean = this === other || (other is TypedInsets && other.type == type)

    override fun hashCode(): Int = type

    override fun toString(): String = "$name(${insets.left}, ${insets.top}, ${insets.right}, ${insets.bottom})"
}

/** Fixed edge sizes under a name, observable. */
class ValueInsets(insets: EdgeValues, @JvmField val name: String) : WindowInsets {
    var value: EdgeValues by mutableStateOf(insets)

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = value.left

    override fun getTop(density: Density): Int = value.top

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = value.right

    override fun getBottom(density: Density): Int = value.bottom

    override fun equals(other: Any?): Boolean = this === other || (other is ValueInsets && other.value == value)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "$name(left=${value.left}, top=${value.top}, right=${value.right}, bottom=${value.bottom})"
}

/** The edge sizes of [insets]. */
fun edgeValuesOf(insets: Insets): EdgeValues = EdgeValues(insets.left, insets.top, insets.right, insets.bottom)

/** Every kind of window inset of one view; InsetsHolder is this for each view. */
open class ViewInsets(view: View) {
    @JvmField val captionBar = TypedInsets(WindowInsetsCompat.Type.captionBar(), "captionBar")
    @JvmField val displayCutout = TypedInsets(WindowInsetsCompat.Type.displayCutout(), "displayCutout")
    @JvmField val ime = TypedInsets(WindowInsetsCompat.Type.ime(), "ime")
    @JvmField val mandatorySystemGestures = TypedInsets(WindowInsetsCompat.Type.mandatorySystemGestures(), "mandatorySystemGestures")
    @JvmField val navigationBars = TypedInsets(WindowInsetsCompat.Type.navigationBars(), "navigationBars")
    @JvmField val statusBars = TypedInsets(WindowInsetsCompat.Type.statusBars(), "statusBars")
    @JvmField val systemBars = TypedInsets(WindowInsetsCompat.Type.systemBars(), "systemBars")
    @JvmField val systemGestures = TypedInsets(WindowInsetsCompat.Type.systemGestures(), "systemGestures")
    @JvmField val tappableElement = TypedInsets(WindowInsetsCompat.Type.tappableElement(), "tappableElement")
    @JvmField val waterfall = ValueInsets(EdgeValues(0, 0, 0, 0), "waterfall")

    @JvmField val captionBarIgnoringVisibility = ValueInsets(EdgeValues(0, 0, 0, 0), "captionBarIgnoringVisibility")
    @JvmField val navigationBarsIgnoringVisibility = ValueInsets(EdgeValues(0, 0, 0, 0), "navigationBarsIgnoringVisibility")
    @JvmField val statusBarsIgnoringVisibility = ValueInsets(EdgeValues(0, 0, 0, 0), "statusBarsIgnoringVisibility")
    @JvmField val systemBarsIgnoringVisibility = ValueInsets(EdgeValues(0, 0, 0, 0), "systemBarsIgnoringVisibility")
    @JvmField val tappableElementIgnoringVisibility = ValueInsets(EdgeValues(0, 0, 0, 0), "tappableElementIgnoringVisibility")

    /** What content must avoid to stay readable: the system bars, the keyboard and the cutout. */
    @JvmField val safeDrawing: WindowInsets = systemBars.union(ime).union(displayCutout)

    /** Where gestures of the system take precedence. */
    @JvmField val safeGestures: WindowInsets = tappableElement.union(mandatorySystemGestures).union(systemGestures).union(waterfall)

    @JvmField val safeContent: WindowInsets = safeDrawing.union(safeGestures)

    /** Whether the view's listener consumes the insets it is handed, so children do not see them. */
    @JvmField var consumes: Boolean = true

    /** How many users listen through this holder; the view's listeners are set while above zero. */
    @JvmField var attachCount: Int = 0

    @JvmField val attachListener: InsetsViewListener = InsetsViewListener(this)

    /** Counts a user of [view]'s insets; the first sets the listeners and asks for the insets. */
    fun attach(view: View) {
        if (attachCount == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, attachListener)
            if (view.isAttachedToWindow) {
                view.requestApplyInsets()
            }
            view.addOnAttachStateChangeListener(attachListener)
            ViewCompat.setWindowInsetsAnimationCallback(view, attachListener)
        }
        attachCount++
    }

    /** Counts a user off; the last removes the listeners. */
    fun detach(view: View) {
        attachCount--
        if (attachCount == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
            ViewCompat.setWindowInsetsAnimationCallback(view, null)
            view.removeOnAttachStateChangeListener(attachListener)
        }
    }

    /** Takes the view's current insets ([typeMask] 0 for every kind) and notifies the readers. */
    fun update(windowInsets: WindowInsetsCompat, typeMask: Int = 0) {
        captionBar.update(windowInsets, typeMask)
        ime.update(windowInsets, typeMask)
        displayCutout.update(windowInsets, typeMask)
        navigationBars.update(windowInsets, typeMask)
        statusBars.update(windowInsets, typeMask)
        systemBars.update(windowInsets, typeMask)
        systemGestures.update(windowInsets, typeMask)
        tappableElement.update(windowInsets, typeMask)
        mandatorySystemGestures.update(windowInsets, typeMask)
        if (typeMask == 0) {
            captionBarIgnoringVisibility.value = edgeValuesOf(windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.captionBar()))
            navigationBarsIgnoringVisibility.value = edgeValuesOf(windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars()))
            statusBarsIgnoringVisibility.value = edgeValuesOf(windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars()))
            systemBarsIgnoringVisibility.value = edgeValuesOf(windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()))
            tappableElementIgnoringVisibility.value = edgeValuesOf(windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.tappableElement()))
            val cutout = windowInsets.displayCutout
            if (cutout != null) {
                waterfall.value = edgeValuesOf(cutout.waterfallInsets)
            }
        }
        Snapshot.sendApplyNotifications()
    }
}

/**
 * The listener a [ViewInsets] sets on its view: it takes each new set of insets, follows inset
 * animations (the keyboard sliding in) frame by frame, and asks for the insets again when the
 * view is attached.
 */
class InsetsViewListener(@JvmField val holder: ViewInsets) :
    WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE),
    OnApplyWindowInsetsListener,
    View.OnAttachStateChangeListener {

    /** Insets that arrived while an animation ran; they are taken when it ends. */
    private var savedInsets: WindowInsetsCompat? = null

    private var animating = false

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (animating) {
            savedInsets = insets
        } else {
            holder.update(insets)
        }
        return if (holder.consumes) WindowInsetsCompat.CONSUMED else insets
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        animating = true
        super.onPrepare(animation)
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        holder.update(insets, runningAnimations.fold(0) { mask, animation -> mask or animation.typeMask })
        return if (holder.consumes) WindowInsetsCompat.CONSUMED else insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        animating = false
        val insets = savedInsets
        savedInsets = null
        if (insets != null) {
            holder.update(insets)
        }
        super.onEnd(animation)
    }

    override fun onViewAttachedToWindow(view: View) {
        view.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}

/** The effect that keeps [holder] listening to [view] while it is in the composition. */
class InsetsAttachEffect(@JvmField val holder: ViewInsets, @JvmField val view: View) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        holder.attach(view)
        return object : DisposableEffectResult {
            override fun dispose() {
                holder.detach(view)
            }
        }
    }
}
