package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * The crop screen's tool row and ratio menu (MultiLambda kinds 5 and 6): the tool buttons, the
 * callbacks they run on the crop view model, and the menu's items.
 */

/** The crop screen's tool row. */
object CropTools {
    /** The widest gap (dp) between two tool buttons, however wide the row is: the size of a crop handle. */
    const val maxSpacing: Float = HandleSize

    /**
     * A tool button: [icon] over the [label] string, running [onClick]; [iconColor] and
     * [background] are the icon's tint and the button's fill (see CropTemplateCard for the masks).
     */
    @JvmStatic
    fun toolButton(
        icon: ImageVector, label: Int, onClick: Function0<Unit>, modifier: Modifier?, iconColor: Long, background: Long,
        composer: Composer, changed: Int, mask: Int,
    ) {
        CropTemplateCard(icon, label, onClick, modifier, iconColor, background, composer, changed, mask)
    }

    /** The tools after the four buttons of the row: the templates button and its ratio menu. */
    @JvmStatic
    fun extraControls(viewModel: CropViewModel, composer: Composer, changed: Int) {
        TemplatesSection(viewModel, composer, changed)
    }
}

/** The selected crop ratio (the view model's aspect state). */
val CropViewModel.selectedRatio: androidx.compose.runtime.MutableState<AspectOption>
    get() = aspectFlags

/** The ratios of the crop menu, in its order. */
val AspectOption.Companion.all: List<AspectOption>
    get() = ALL

/**
 * A crop tool's click: [kind] 4 rotates the photo (its picture, rotation and ratio a quarter turn), 5 switches
 * automatic transform correction; ActionDispatcher3's kinds 4 and 5 are these actions.
 */
typealias CropActionLambda = ActionDispatcher3

/**
 * A flip tool's click: [kind] 8 flips the photo horizontally, 1 vertically (CropViewModel.flip
 * takes the axis flipped in the photo's turned frame first, the other second).
 */
class CropFlipLambda(@JvmField val viewModel: CropViewModel, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            8 -> viewModel.flip(true, false)
            1 -> viewModel.flip(false, true)
            else -> throw IllegalStateException("No flip action of kind $kind")
        }
    }
}

/** A ratio menu item's label ([kind] 18): the ratio's name. */
class RatioLabelLambda(@JvmField val ratio: AspectOption, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind != 18) throw IllegalStateException("No ratio label of kind $kind")
        val c = composer as Composer
        if (c.shouldExecute(((changed as Int) and 3) != 2, changed and 1)) {
            Texts.text(ratio.id, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

/** A ratio menu item's click ([kind] 11): [ratio] becomes the crop's ratio and the menu closes. */
class RatioSelectLambda(
    @JvmField val viewModel: CropViewModel,
    @JvmField val ratio: AspectOption,
    @JvmField val menuState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (kind != 11) throw IllegalStateException("No ratio selection of kind $kind")
        viewModel.selectedRatio.value = ratio
        menuState.value = false
    }
}
