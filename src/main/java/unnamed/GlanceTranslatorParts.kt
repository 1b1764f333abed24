@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package unnamed

// The Glance app-widget classes that GlanceRemoteViews' translator (applyElement, createRemoteViews)
// names, joined to the glance library; the translation work itself is the library's.

import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.util.SizeF
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.glance.Emittable
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.InsertedViewInfo
import androidx.glance.appwidget.RemoteViewsInfo
import androidx.glance.appwidget.TranslationContext
import androidx.glance.appwidget.insertContainerView
import androidx.glance.appwidget.insertView
import androidx.glance.layout.Alignment
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/** Any glance element of a composed widget tree. */
typealias GlanceElement = Emittable

fun Emittable.getModifier(): GlanceModifier = modifier

fun Emittable.setModifier(value: GlanceModifier) {
    modifier = value
}

/** Glance's column element. */
typealias ColumnElement = androidx.glance.layout.EmittableColumn

/** Glance's spacer, translated as an empty frame. */
typealias FrameElement = androidx.glance.layout.EmittableSpacer

/** Glance's size box: one child laid out for one size of the widget. */
typealias SizeBoxElement = androidx.glance.appwidget.EmittableSizeBox

/** The root of a composed app-widget tree. */
typealias ColorSpaceBase = androidx.glance.appwidget.RemoteViewsRoot

/** The app widget's saved layout configuration. */
typealias LayoutConfig = androidx.glance.appwidget.LayoutConfiguration

/** A text element's style. */
typealias TextStyleHolder = androidx.glance.text.TextStyle

/** An image from an Android drawable resource. */
typealias ImageProviderResource = androidx.glance.AndroidResourceImageProvider

/** An image from a bitmap. */
typealias ImageProviderBitmap = androidx.glance.BitmapImageProvider

/** A colour fixed at composition. */
typealias FixedColor = androidx.glance.unit.FixedColorProvider

/** A colour read from a colour resource. */
typealias ResourceColor = androidx.glance.unit.ResourceColorProvider

/** A pair of colours for the light and the dark theme. */
typealias DayNightColor = androidx.glance.color.DayNightColorProvider

/** Alignment modifier that a box gives each child, so the child's view takes the box's alignment. */
typealias ModifierWrapper = androidx.glance.appwidget.AlignmentModifier

/** The size mode that lays the widget out once. */
typealias SingleSizeMode = androidx.glance.appwidget.SizeMode.Single

/** The size mode that lays the widget out for each of a set of sizes. */
typealias ResponsiveSizeMode = androidx.glance.appwidget.SizeMode.Responsive

/** The size mode that lays the widget out for its exact size. */
object ExactSizeMode {
    @JvmField
    val INSTANCE: androidx.glance.appwidget.SizeMode = androidx.glance.appwidget.SizeMode.Exact
}

/** The view ids a translated element got: its main view, its complex (wrapper) view and its children's stubs. */
typealias ViewInfo = InsertedViewInfo

/** An InsertedViewInfo; bit 1 of mask leaves mainViewId at 0, bit 2 complexViewId at -1 and bit 4 children empty. */
fun ViewInfo(mainViewId: Int, complexViewId: Int, children: Map<Int, Map<androidx.glance.appwidget.SizeSelector, Int>>?, mask: Int): InsertedViewInfo =
    InsertedViewInfo(
        if (mask and 1 != 0) 0 else mainViewId,
        if (mask and 2 != 0) -1 else complexViewId,
        if (mask and 4 != 0 || children == null) emptyMap() else children,
    )

/**
 * The RemoteViews of a root view and the ids of the view inserted in it. (ViewFactory's results are
 * typed by these aliases: the compiler reads the members of glance's internal classes off a value
 * whose declared type names the alias, not off one whose type names the class itself.)
 */
typealias RootViewInfo = RemoteViewsInfo

/** The ids of a root view's inserted view. */
val RemoteViewsInfo.viewInfo: InsertedViewInfo get() = view

/**
 * Where in the RemoteViews tree an element is being translated: the glance TranslationContext the
 * library's view insertion and modifier code reads, plus the widget's components.
 */
class ViewContext(@JvmField val translation: TranslationContext, @JvmField val components: Any?) {
    constructor(
        context: Context,
        appWidgetId: Int,
        isRtl: Boolean,
        layoutConfiguration: LayoutConfig?,
        itemPosition: Int,
        isLazyCollectionDescendant: Boolean,
        lastViewId: AtomicInteger,
        parentContext: InsertedViewInfo,
        isBackgroundSpecified: AtomicBoolean,
        layoutSize: Long,
        layoutCollectionViewId: Int,
        canUseSelectableGroup: Boolean,
        actionTargetId: Int?,
        actionBroadcastReceiver: ComponentName?,
        components: Any?,
    ) : this(
        TranslationContext(
            context, appWidgetId, isRtl, layoutConfiguration, itemPosition, isLazyCollectionDescendant,
            lastViewId, parentContext, isBackgroundSpecified, DpSize(layoutSize), layoutCollectionViewId,
            -1, canUseSelectableGroup, actionTargetId, actionBroadcastReceiver,
        ),
        components,
    )

    val context: Context get() = translation.context

    val isRtl: Boolean get() = translation.isRtl

    /** The context of the child at index inside the view parent. */
    fun forChild(parent: InsertedViewInfo, index: Int): ViewContext =
        ViewContext(translation.forChild(parent, index), components)

    companion object {
        /**
         * A copy of base with the fields whose bit is clear in mask replaced: bit 16 the item
         * position, bit 64 the last view id, bit 128 the parent view, bit 256 whether a background
         * was set, bit 512 the layout size and bit 4096 the action target id.
         */
        @JvmStatic
        fun copyDefault(
            base: ViewContext,
            itemPosition: Int,
            lastViewId: AtomicInteger?,
            parentContext: InsertedViewInfo?,
            isBackgroundSpecified: AtomicBoolean?,
            layoutSize: Long,
            actionTargetId: Int?,
            mask: Int,
        ): ViewContext {
            val t = base.translation
            return ViewContext(
                t.copy(
                    itemPosition = if (mask and 16 != 0) t.itemPosition else itemPosition,
                    lastViewId = if (mask and 64 != 0 || lastViewId == null) t.lastViewId else lastViewId,
                    parentContext = if (mask and 128 != 0 || parentContext == null) t.parentContext else parentContext,
                    isBackgroundSpecified =
                        if (mask and 256 != 0 || isBackgroundSpecified == null) t.isBackgroundSpecified else isBackgroundSpecified,
                    layoutSize = if (mask and 512 != 0) t.layoutSize else DpSize(layoutSize),
                    actionTargetId = if (mask and 4096 != 0) t.actionTargetId else actionTargetId,
                ),
                base.components,
            )
        }

        @JvmStatic
        fun copyDefault(
            base: ViewContext,
            itemPosition: Int,
            lastViewId: AtomicInteger?,
            parentContext: InsertedViewInfo?,
            isBackgroundSpecified: AtomicBoolean?,
            layoutSize: DpSize,
            actionTargetId: Int?,
            mask: Int,
        ): ViewContext = copyDefault(
            base, itemPosition, lastViewId, parentContext, isBackgroundSpecified, layoutSize.packedValue,
            actionTargetId, mask,
        )
    }
}

/** Inserts the views of glance layouts into a RemoteViews (the glance library's layout selection). */
object ViewFactory {
    @JvmStatic
    fun insertContainer(
        views: RemoteViews,
        context: ViewContext,
        type: androidx.glance.appwidget.LayoutType,
        numChildren: Int,
        modifier: GlanceModifier,
        horizontalAlignment: Alignment.Horizontal?,
        verticalAlignment: Alignment.Vertical?,
    ): ViewInfo =
        views.insertContainerView(
            context.translation, type, numChildren, modifier, horizontalAlignment, verticalAlignment,
        )

    @JvmStatic
    fun insertView(views: RemoteViews, context: ViewContext, type: androidx.glance.appwidget.LayoutType, modifier: GlanceModifier): ViewInfo =
        views.insertView(context.translation, type, modifier)

    @JvmStatic
    fun createRootView(context: ViewContext, modifier: GlanceModifier, aliasIndex: Int): RootViewInfo =
        androidx.glance.appwidget.createRootView(context.translation, modifier, aliasIndex)
}

/** Applies an element's glance modifiers to its inserted view (the glance library's modifier code). */
object ModifierApplier {
    @JvmStatic
    fun applyModifiers(context: ViewContext, views: RemoteViews, modifier: GlanceModifier, viewInfo: InsertedViewInfo) {
        androidx.glance.appwidget.applyModifiers(context.translation, views, modifier, viewInfo)
    }
}

object WidgetLogger {
    /** Fails on an element class the translator has no branch for. */
    @JvmStatic
    fun throwUnknownType(className: String?, message: String): Nothing =
        throw IllegalArgumentException(message + className)
}

/** RemoteViews made of one layout per size (API 31 and later). */
object RemoteViewsApi31 {
    @RequiresApi(Build.VERSION_CODES.S)
    @JvmStatic
    fun createRemoteViews(views: Map<SizeF, RemoteViews>): RemoteViews = RemoteViews(views)
}

/** Colour setters of RemoteViews that take a colour resource or a day/night pair (API 31 and later). */
object RemoteViewsColors {
    @RequiresApi(Build.VERSION_CODES.S)
    @JvmStatic
    fun setColor(views: RemoteViews, viewId: Int, methodName: String, colorResId: Int) {
        views.setColor(viewId, methodName, colorResId)
    }

    @RequiresApi(Build.VERSION_CODES.S)
    @JvmStatic
    fun setDayNight(views: RemoteViews, viewId: Int, methodName: String, lightColor: Int, darkColor: Int) {
        views.setColorInt(viewId, methodName, lightColor, darkColor)
    }
}

/** The width and height in dp of a packed DpSize. */
object SizeUnits {
    @JvmStatic
    fun width(size: Long): Float = DpSize(size).width.value

    @JvmStatic
    fun height(size: Long): Float = DpSize(size).height.value

    @JvmStatic
    fun width(size: DpSize): Float = size.width.value

    @JvmStatic
    fun height(size: DpSize): Float = size.height.value
}

/** A text unit packed in a long: the unit type in bits 32 and up (1 sp, 2 em), the value's float bits below. */
val TextUnit.packedValue: Long
    get() = (if (isSp) 0x100000000L else if (isEm) 0x200000000L else 0L) or (value.toRawBits().toLong() and 0xffffffffL)

object FontSize {
    /** The number of a packed text unit. */
    @JvmStatic
    fun floatValue(packedValue: Long): Float = Float.fromBits((packedValue and 0xffffffffL).toInt())
}

/** A glance font style's code: 1 italic, 0 normal. */
val androidx.glance.text.FontStyle.value: Int
    get() = if (this == androidx.glance.text.FontStyle.Italic) 1 else 0

/** A glance font weight's number (400 normal, 500 medium, 700 bold). */
val androidx.glance.text.FontWeight.weight: Int get() = value

/** A glance font family's name. */
val androidx.glance.text.FontFamily.familyName: String get() = family

/** A glance text alignment's code: 1 left, 2 right, 3 centre, 4 start, 5 end. */
val androidx.glance.text.TextAlign.value: Int
    get() = when (this) {
        androidx.glance.text.TextAlign.Left -> 1
        androidx.glance.text.TextAlign.Right -> 2
        androidx.glance.text.TextAlign.Center -> 3
        androidx.glance.text.TextAlign.Start -> 4
        androidx.glance.text.TextAlign.End -> 5
        else -> 0
    }

object TextAlignHolder {
    /** The name of a text alignment code, for log messages. */
    @JvmStatic
    fun describe(value: Int): String = when (value) {
        1 -> "Left"
        2 -> "Right"
        3 -> "Center"
        4 -> "Start"
        5 -> "End"
        else -> "Invalid"
    }
}

object ContentScaleKey {
    /** The name of an image content-scale code (0 crop, 1 fit, 2 fill bounds), for log messages. */
    @JvmStatic
    fun describe(value: Int): String = when (value) {
        0 -> "Crop"
        1 -> "Fit"
        2 -> "FillBounds"
        else -> "ContentScale(value=$value)"
    }

    @JvmStatic
    fun describe(value: androidx.glance.layout.ContentScale): String = value.toString()
}

/** A box's content alignment, split into its horizontal and vertical parts. */
val Alignment.horizontalAlignment: Alignment.Horizontal get() = horizontal

val Alignment.verticalAlignment: Alignment.Vertical get() = vertical

/** The ARGB int of a glance colour. */
fun AppUtils.toRedComponent(color: androidx.compose.ui.graphics.Color): Int = toArgb(color.value.toLong())

/** Glance's width modifier (its dimension: fixed dp, wrap, fill or expand). */
typealias WidthModifier = androidx.glance.layout.WidthModifier

/** Glance's wrap-content dimension. */
object WrapDimension {
    @JvmField
    val INSTANCE: androidx.glance.unit.Dimension = androidx.glance.unit.Dimension.Wrap
}

/** Folds that pick the last width or height modifier out of a glance modifier chain. */
object ModifierFinders {
    @JvmField
    val findWidth: (Any?, GlanceModifier.Element) -> Any? =
        { found, element -> if (element is androidx.glance.layout.WidthModifier) element else found }

    @JvmField
    val findHeight: (Any?, GlanceModifier.Element) -> Any? =
        { found, element -> if (element is androidx.glance.layout.HeightModifier) element else found }
}

/** Glance images have no alpha of their own in this glance version: always null, so none is set. */
val androidx.glance.EmittableImage.alpha: Float? get() = null

/** A glance content scale's code: 0 crop, 1 fit, 2 fill bounds. */
val androidx.glance.layout.ContentScale.code: Int
    get() = when (this) {
        androidx.glance.layout.ContentScale.Crop -> 0
        androidx.glance.layout.ContentScale.Fit -> 1
        androidx.glance.layout.ContentScale.FillBounds -> 2
        else -> -1
    }
