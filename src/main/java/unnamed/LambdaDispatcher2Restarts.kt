package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * The restarts of LambdaDispatcher2 (R8's l8) whose composables are in the files, by the names
 * its branches call: 8 BoxContent.StatusInfoDialog (BoxContent's LayoutLambda), 11
 * CatalogHelpers' ProvideOwnerLocals, 14 and 15 CropComposables' CropImage and CropPanel
 * (ModelBinder there), 26 TourComposablesKt's TourActionButton (ValueActionRestart there); kind
 * 13 is the drag on CropPanel's crop frame.
 */

/** Kind 8: the status dialog of [status] until [onDismiss]. */
object ActionViews {
    @JvmStatic
    fun show(status: StatusInfo, onDismiss: Function0<Any?>, composer: Composer, changed: Int) =
        BoxContent.StatusInfoDialog(status, onDismiss, composer, changed)
}

/** Kind 11: [content] with the composition locals of [owner]'s subspace. */
object HeaderViews {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(owner: gi, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
        ProvideOwnerLocals(owner, content as (Composer, Int) -> Unit, composer, changed)
}

/** Kinds 14 and 15: the crop screen's picture and its panel. */
object EditorViews {
    @JvmStatic
    fun preview(viewModel: CropViewModel, bitmap: Bitmap, composer: Composer, changed: Int) =
        CropImage(viewModel, bitmap, composer, changed)

    @JvmStatic
    fun workspace(viewModel: CropViewModel, modifier: Modifier, composer: Composer, changed: Int) =
        CropPanel(viewModel, modifier, composer, changed)
}

/** Kind 26: the action button of a guided tour's [step]. */
object ToolbarViews {
    @JvmStatic
    fun show(step: GuidedTourStep, onClick: Function0<Any?>, composer: Composer, changed: Int) =
        TourComposablesKt.TourActionButton(step, onClick, composer, changed)
}

/** The crop state a drag on the crop frame changes (kind 13). */
val CropViewModel.controls: androidx.compose.runtime.MutableState<CropParameters?>
    get() = cropState

/** The crop rectangle of these parameters. */
val CropParameters.settings: CropRect
    get() = cropRect

/** Applies [rect] to the crop, [properties] saying which of its sides the drag changed. */
@Suppress("UNCHECKED_CAST")
fun CropViewModel.applySelection(rect: CropRect, properties: Set<*>) =
    applyCropRect(rect, properties as Set<BoundsProperty>)

