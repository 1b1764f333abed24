package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.currentComposer

import androidx.xr.runtime.math.IntSize2d
import androidx.xr.scenecore.PanelEntity

import com.galrotra.luminar.R

class ComposePanelHost(
    val context: Context,
    val view: View,
    val scope: FrameScheduler2,
    val sessionHolder: XrSessionHandle,
    val viewId: Int,
    factory: OrbiterData
) : PanelLifecycle {

    var composeView: PanelComposeView? = null
    var entityHolder: ToolbarController? = null
    /** The orbiter's content, laid out in its panel (ComposeLambda4 mode 3); empty until the host is given one. */
    val contentState = MiscHelpers.createState(Dispatch.focusSpec)
    val panelFactory = MiscHelpers.createState(factory)
    var disposable: CoreEntity? = null

    /** The panel this orbiter hangs on; null on the main panel, whose room is the activity's window. */
    var panelSize: PanelSizeState? = null

    /** The activity this orbiter's panel belongs to. */
    val activityHolder = ActivityHolder(context)

    override fun onCreate() {}

    /**
     * The entity holder is disposed before the composition.
     */
    override fun onDispose() {
        entityHolder?.dispose()
        composeView?.disposeComposition()
    }

    override fun attachPanel() {
        val composeView = createComposeView(view, context, scope, viewId)
        this.composeView = composeView

        // The panel starts at zero size, and its name carries the compose view id, so each orbiter
        // panel is named after its own view.
        val panelEntity =
            PanelEntity.create(
                sessionHolder,
                composeView,
                IntSize2d(0, 0),
                "Orbiter:${composeView.id}"
            )

        val entityHolder = ToolbarController(panelEntity)
        // The entity starts disabled, so nothing shows until something enables it.
        entityHolder.setEnabled(false)

        // The tag lets code that holds only the compose view find its entity holder.
        composeView.setTag(R.id.compose_xr_local_view_entity, entityHolder)
        this.entityHolder = entityHolder

        // The panel lays out contentState's content in the room of its panel (ComposeLambda4 mode 3).
        composeView.setContent {
            ComposeLambda4(this, 3).invoke(currentComposer, 0)
        }
    }
}
