@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
/*
 * Builds Android RemoteViews from a tree of Glance elements, and also holds an unrelated set of
 * Compose screens, text-layout searches and small utilities. createRemoteViews makes one
 * ViewContext and turns either the whole root or each size box into its own RemoteViews. Each
 * element goes to applyElement, which inserts a view through ViewFactory, sets its content,
 * applies its modifiers and recurses through applyChildren, which gives every child a context for
 * its index. The Compose functions form a skin quiz: QuestionScreen keeps the chosen answer in
 * saveable state and picks SkinOptions, SheetCardCompact or SheetCard by the view model's layout
 * type, while SkinSheet shows a modal bottom sheet whenever its view model's visibleState is true.
 * findLineIndex, binarySearchLine and findLineForX binary-search line lists, and findOffsetForRect
 * walks the bidi runs and text segments of one layout line to find an offset inside a rectangle.
 */
package unnamed

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.ParcelableSpan
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import android.util.Log
import android.util.SizeF
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.RemoteViews
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import unnamed.AndroidCompositionLocals_androidKt
import unnamed.LifecycleComposeCalls as ViewModelStoreOwnerDefaults
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import unnamed.LifecycleComposeCalls as ViewModelKt
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.galrotra.luminar.R
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext

public const val UNUSED_INT_A: Int = 0
public const val UNUSED_INT_B: Int = 0
public const val UNUSED_INT_C: Int = 0
public const val UNUSED_INT_D: Int = 0
public const val UNUSED_INT_E: Int = 0
public const val UNUSED_INT_F: Int = 0
public const val UNUSED_INT_G: Int = 0

/**
 * Writes two values into gg.slots at positions measured from the innermost open group. The
 * physical index is index + (currentSlot - slotsStart). For example, with currentSlot 12,
 * slotsStart 10 and index1 1, value1 lands in slots[3].
 */
public fun storeTwoSlots(gg: SlotTable, index1: Int, value1: Any?, index2: Int, value2: Any?) {
    // groupStack[groupDepth - 1] is the innermost open group, so at least one group must be open
    // (groupDepth >= 1) or the index is -1.
    val parentIndex = gg.groupStack[gg.groupDepth - 1].slotsStart
    gg.slots[index1 + (gg.currentSlot - parentIndex)] = value1
    gg.slots[index2 + (gg.currentSlot - parentIndex)] = value2
}

/**
 * Works like storeTwoSlots but always fills the three relative positions 0, 1 and 2 from the same
 * base, in that order.
 */
public fun storeThreeSlots(
    gg: SlotTable,
    value1: Any?,
    value2: Any?,
    value3: Any?,
) {
    val parentIndex = gg.groupStack[gg.groupDepth - 1].slotsStart
    gg.slots[0 + (gg.currentSlot - parentIndex)] = value1
    gg.slots[1 + (gg.currentSlot - parentIndex)] = value2
    gg.slots[2 + (gg.currentSlot - parentIndex)] = value3
}

/**
 * Single-value form of storeTwoSlots. The same base rule applies, and so does the need for an open
 * group.
 */
public fun storeOneSlot(gg: SlotTable, index: Int, value: Any?) {
    gg.slots[index + (gg.currentSlot - gg.groupStack[gg.groupDepth - 1].slotsStart)] = value
}

/**
 * Completes source from this Status. When the receiver's e() check is true, the task gets value as
 * its result. Otherwise the task fails with the exception that SharedExtensions.toApiException
 * builds from this Status. Each call completes the source exactly once.
 */
public fun Status.completeTask(value: Any?, source: TaskCompletionSource<Any?>) {
    if (e()) {
        source.setResult(value)
        return
    }
    source.setException(SharedExtensions.toApiException(this))
}

/**
 * Turns the two alignment codes into one Gravity int. Code 0 maps to the start or top edge, 1 to
 * the centre and 2 to the end or bottom edge. Any other code is handed, with its description, to
 * k0.p, and that axis falls back to START or TOP, so the result is always a usable gravity. For
 * example, horizontal 1 and vertical 2 give CENTER_HORIZONTAL or BOTTOM.
 */
public fun TextContent.toGravity(): Int {
    val horizontal = when (horizontalAlignment) {
        0 -> Gravity.START
        2 -> Gravity.END
        1 -> Gravity.CENTER_HORIZONTAL
        else -> {
            io.sentry.android.core.k0.p(
                "GlanceAppWidget",
                "Unknown horizontal alignment: " + HorizontalAlignment.describe(horizontalAlignment)
            )
            Gravity.START
        }
    }
    val vertical = when (verticalAlignment) {
        0 -> Gravity.TOP
        2 -> Gravity.BOTTOM
        1 -> Gravity.CENTER_VERTICAL
        else -> {
            io.sentry.android.core.k0.p(
                "GlanceAppWidget",
                "Unknown vertical alignment: " + VerticalAlignment.describe(verticalAlignment)
            )
            Gravity.TOP
        }
    }
    // Horizontal and vertical Gravity constants use separate bits, so OR keeps both choices in one
    // value for setGravity.
    return horizontal or vertical
}

/**
 * Copies the four edges in the same order into a TargetRect.
 */
public fun SourceRect.toTargetRect(): TargetRect {
    return TargetRect(left, top, right, bottom)
}

/**
 * Runs action on this event's MotionEvent after moving it into a child's coordinate space. The
 * location is shifted by minus the packed offset, and the action is turned into ACTION_CANCEL when
 * cancelForChild is set. Once action returns, both the location and the action are put back, so
 * callers still see the event as it was.
 */
public fun PointerInputEvent.offsetPointerEvent(
    offset: Long,
    action: (MotionEvent) -> Unit,
    cancelForChild: Boolean,
) {
    val motionEvent = getMotionEvent()
    if (motionEvent != null) {
        // The original action is kept here because the cancel branch overwrites it, and it must be
        // restored after the child sees the event.
        val originalAction = motionEvent.action
        if (cancelForChild) {
            motionEvent.action = MotionEvent.ACTION_CANCEL
        }
        // The offset is packed as two float bit patterns: x in the high half, y in the low half.
        val xBits = (offset shr 32).toInt()
        val yBits = (offset and 0xffffffffL).toInt()
        // Subtracting the offset moves the event into the child's frame. For example, packed x 10f
        // and y 20f turn a touch at (50, 60) into (40, 40).
        motionEvent.offsetLocation(-Float.fromBits(xBits), -Float.fromBits(yBits))
        action(motionEvent)
        // Adding the same amounts back undoes the shift exactly. This must happen after action, or
        // later handlers would receive child-relative coordinates.
        motionEvent.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits))
        motionEvent.action = originalAction
        return
    }
    // An event without a MotionEvent cannot be offset, so Preconditions raises an
    // IllegalArgumentException with this message.
    Preconditions.throwIllegalArgument("The PointerEvent receiver cannot have a null MotionEvent.")
}

/**
 * Translates one Glance element, and through applyChildren its whole subtree, into views inside
 * the given RemoteViews. Each branch asks ViewFactory to insert a view or container of the right
 * LayoutType, sets that view's content through RemoteViews setters, and applies the element's
 * modifiers. Unknown element classes go to WidgetLogger.throwUnknownType.
 */
public fun applyElement(views: RemoteViews, context: ViewContext, glanceNode: GlanceElement) {
    when (glanceNode) {
        is BoxElement -> {
            val layoutConfig = glanceNode.children
            val alignment = glanceNode.contentAlignment
            // The container is told how many children it will hold, so ViewFactory can lay out the
            // child slots before applyChildren fills them.
            val boxSpec = ViewFactory.insertContainer(
                views,
                context,
                LayoutType.Box,
                layoutConfig.size,
                glanceNode.modifier,
                HorizontalAlignment(alignment.horizontalAlignment),
                VerticalAlignment(alignment.verticalAlignment)
            )
            ModifierApplier.applyModifiers(context, views, glanceNode.modifier, boxSpec)
            // Each child's own modifier is wrapped with the box's contentAlignment before
            // recursion, so the alignment is already there when the child is translated. The
            // children are changed in place.
            for (child in layoutConfig) {
                child.setModifier(
                    child.getModifier()
                        .then(ModifierWrapper(glanceNode.contentAlignment))
                )
            }
            applyChildren(views, context, boxSpec, layoutConfig)
        }

        is RowElement -> {
            // The radio variant is used only on API 31 or later, and only when
            // SharedHelpers2.containsMatchingItem finds a match in the row's modifier. Older
            // devices always get a plain Row.
            val layoutType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && SharedHelpers2.containsMatchingItem(
                        glanceNode.modifier
                    )
                )
                    LayoutType.RadioRow
                else
                    LayoutType.Row
            val layoutConfig = glanceNode.children
            val rowSpec = ViewFactory.insertContainer(
                views,
                context,
                layoutType,
                layoutConfig.size,
                glanceNode.modifier,
                null,
                VerticalAlignment(glanceNode.verticalAlignment)
            )
            // Gravity is set from both the row's horizontal and vertical alignment through
            // toGravity. Only the vertical one was passed to insertContainer.
            views.setInt(
                rowSpec.mainViewId, "setGravity",
                TextContent(
                    glanceNode.horizontalAlignment, glanceNode.verticalAlignment
                ).toGravity()
            )
            // Modifiers are applied with a copy made by ViewContext.copyDefault, while
            // applyChildren below still receives the original context.
            ModifierApplier.applyModifiers(
                ViewContext.copyDefault(context, 0, null, null, null, 0L, null, 61439),
                views, glanceNode.modifier, rowSpec
            )
            applyChildren(views, context, rowSpec, layoutConfig)
            if (SharedHelpers2.containsMatchingItem(glanceNode.modifier) && layoutConfig.isNotEmpty()) {
                for (child in layoutConfig) {
                }
            }
        }

        is ColumnElement -> {
            val layoutType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && SharedHelpers2.containsMatchingItem(
                        glanceNode.modifier
                    )
                )
                    LayoutType.RadioColumn
                else
                    LayoutType.Column
            val layoutConfig = glanceNode.children
            val columnSpec = ViewFactory.insertContainer(
                views,
                context,
                layoutType,
                layoutConfig.size,
                glanceNode.modifier,
                HorizontalAlignment(glanceNode.horizontalAlignment),
                null
            )
            views.setInt(
                columnSpec.mainViewId, "setGravity",
                TextContent(
                    glanceNode.horizontalAlignment, glanceNode.verticalAlignment
                ).toGravity()
            )
            ModifierApplier.applyModifiers(
                ViewContext.copyDefault(context, 0, null, null, null, 0L, null, 61439),
                views, glanceNode.modifier, columnSpec
            )
            applyChildren(views, context, columnSpec, layoutConfig)
            if (SharedHelpers2.containsMatchingItem(glanceNode.modifier) && layoutConfig.isNotEmpty()) {
                for (child in layoutConfig) {
                }
            }
        }

        is TextElement -> {
            // Text is inserted as a Text view. Style is applied only when a TextStyleHolder is
            // present, and modifiers are applied last.
            val viewInfo =
                ViewFactory.insertView(views, context, LayoutType.Text, glanceNode.modifier)
            val viewId = viewInfo.mainViewId

            val chars: String = glanceNode.text
            val text: TextStyleHolder? = glanceNode.style
            val maxLines: Int = glanceNode.maxLines
            val context2: Context = context.context

            // Int.MAX_VALUE means no limit, so setMaxLines is skipped and the view keeps its own
            // default.
            if (maxLines != Int.MAX_VALUE) {
                views.setInt(viewId, "setMaxLines", maxLines)
            }

            // Without a style, the raw string is set with no spans, no size and no colour.
            if (text == null) {
                views.setTextViewText(viewId, chars)
            } else {
                val spannable = SpannableString(chars)
                val end = spannable.length
                val fontSize = text.fontSize
                if (fontSize != null) {
                    // The unit sits in bits 32–39 of packedValue. 4294967296 is 1 shl 32, so only
                    // a unit byte of 1 passes; anything else throws before the size is applied.
                    val packedValue: Long = fontSize.packedValue
                    // Only the Sp unit type is accepted here.
                    if ((packedValue and 0xff00000000L) != 4294967296L) {
                        Preconditions.throwIllegalArgument("Only Sp is currently supported for font sizes")
                        return
                    }
                    // The size is always given in scaled pixels, using the float that
                    // FontSize.floatValue reads from the packed value.
                    views.setTextViewTextSize(
                        viewId, TypedValue.COMPLEX_UNIT_SP,
                        FontSize.floatValue(packedValue)
                    )
                }
                // Every style attribute becomes one span collected here. All of them are attached
                // over the whole text at once, further down.
                val layerSpanList: MutableList<ParcelableSpan> = ArrayList()
                val fontStyle = text.fontStyle
                if (fontStyle != null) {
                    // A fontStyle value of 1 gives italic. Every other value, including unknown
                    // ones, gives a normal StyleSpan.
                    val typeface: Int = if (fontStyle.value == 1) {
                        Typeface.ITALIC
                    } else {
                        Typeface.NORMAL
                    }
                    layerSpanList.add(StyleSpan(typeface))
                }
                val fontWeight = text.fontWeight
                if (fontWeight != null) {
                    val weight = fontWeight.weight
                    // Only weights 700 and 500 have their own appearances. Any other weight, such
                    // as 600 or 300, uses the Normal text appearance.
                    val textAppearance: Int = if (weight == 700) {
                        R.style.Glance_AppWidget_TextAppearance_Bold
                    } else if (weight == 500) {
                        R.style.Glance_AppWidget_TextAppearance_Medium
                    } else {
                        R.style.Glance_AppWidget_TextAppearance_Normal
                    }

                    layerSpanList.add(TextAppearanceSpan(context2, textAppearance))
                }
                val fontFamily = text.fontFamily
                if (fontFamily != null) {
                    val fontFamilyName = fontFamily.familyName
                    val fontFamilySpan = TypefaceSpan(fontFamilyName)
                    layerSpanList.add(fontFamilySpan)
                }
                val textAlign = text.textAlign
                if (textAlign != null) {
                    val textAlignment = textAlign.value
                    val sdkInt = Build.VERSION.SDK_INT

                    // From API 31 the alignment is set as view gravity. Older devices get an
                    // AlignmentSpan on the text instead.
                    if (sdkInt >= Build.VERSION_CODES.S) {
                        val gravity: Int = when (textAlignment) {
                            3 -> Gravity.CENTER_HORIZONTAL
                            1 -> Gravity.LEFT
                            2 -> Gravity.RIGHT
                            4 -> Gravity.START
                            5 -> Gravity.END
                            else -> {
                                io.sentry.android.core.k0.p(
                                    "GlanceAppWidget",
                                    "Unknown TextAlign: " + TextAlignHolder.describe(textAlignment)
                                )
                                Gravity.START
                            }
                        }
                        // TOP is always added, so aligned text stays at the top of its box
                        // vertically.
                        val finalGravity = gravity or Gravity.TOP
                        if (sdkInt < Build.VERSION_CODES.S) {
                            Preconditions.throwIllegalArgument("setGravity is only available on SDK 31 and higher")
                            return
                        }
                        views.setInt(viewId, "setGravity", finalGravity)
                    } else {
                        val isRtl = context.isRtl

                        // Layout.Alignment is relative to paragraph direction. So code 1 (LEFT)
                        // becomes ALIGN_OPPOSITE in RTL and code 2 (RIGHT) becomes ALIGN_NORMAL,
                        // while 4 and 5 (START, END) map directly whatever the direction.
                        val textAlignmentValue: Layout.Alignment = when (textAlignment) {
                            3 -> Layout.Alignment.ALIGN_CENTER
                            1 -> {
                                if (isRtl) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL
                            }
                            2 -> {
                                if (isRtl) Layout.Alignment.ALIGN_NORMAL else Layout.Alignment.ALIGN_OPPOSITE
                            }
                            4 -> Layout.Alignment.ALIGN_NORMAL
                            5 -> Layout.Alignment.ALIGN_OPPOSITE
                            else -> {
                                io.sentry.android.core.k0.p(
                                    "GlanceAppWidget",
                                    "Unknown TextAlign: " + TextAlignHolder.describe(textAlignment)
                                )
                                Layout.Alignment.ALIGN_NORMAL
                            }
                        }

                        val alignmentSpan = AlignmentSpan.Standard(textAlignmentValue)
                        layerSpanList.add(alignmentSpan)
                    }
                }

                // Each span covers [0, end) with SPAN_INCLUSIVE_EXCLUSIVE, so the whole string is
                // styled uniformly. With an empty string the spans have zero length.
                for (span in layerSpanList) {
                    spannable.setSpan(span, 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                views.setTextViewText(viewId, spannable)

                // Colour is handled only on the styled path. An unrecognised provider type is
                // passed to k0.p and the view keeps its default text colour.
                val colorProvider = text.color
                if (colorProvider is FixedColor) {
                    views.setTextColor(viewId, ComposeModifiers.toRedComponent(colorProvider.color))
                } else if (colorProvider is ResourceColor) {
                    // On API 31 and later the colour stays tied to its resource through
                    // RemoteViewsColors.setColor. Older devices resolve it once with
                    // context2.getColor, so it is fixed at build time.
                    if (Build.VERSION.SDK_INT >= 31) {
                        RemoteViewsColors.setColor(
                            views, viewId, "setTextColor", colorProvider.resId
                        )
                    } else {
                        views.setTextColor(
                            viewId,
                            ComposeModifiers.toRedComponent(
                                ComposeModifiers.colorFromArgb(context2.getColor(colorProvider.resId))
                            )
                        )
                    }
                } else if (colorProvider is DayNightColor) {
                    // On API 31 and later both colours are handed over and the host picks between
                    // them.
                    if (Build.VERSION.SDK_INT >= 31) {
                        val lightColor = ComposeModifiers.toRedComponent(colorProvider.day)
                        val darkColor = ComposeModifiers.toRedComponent(colorProvider.night)
                        RemoteViewsColors.setDayNight(
                            views,
                            viewId,
                            "setTextColor",
                            lightColor,
                            darkColor
                        )
                    } else {
                        // Below API 31 the colour is chosen here from the night bits of uiMode
                        // when the views are built. Later theme switches are not followed.
                        val isDarkTheme = context2.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                        val dayNightColor =
                            if (isDarkTheme == Configuration.UI_MODE_NIGHT_YES) {
                                colorProvider.night
                            } else {
                                colorProvider.day
                            }
                        views.setTextColor(viewId, ComposeModifiers.toRedComponent(dayNightColor))
                    }
                } else {
                    io.sentry.android.core.k0.p("GlanceAppWidget", "Unexpected text color: $colorProvider")
                }
            }
            // Modifiers are applied after the content, to the same viewInfo returned by
            // insertView.
            ModifierApplier.applyModifiers(context, views, glanceNode.modifier, viewInfo)
        }

        is FrameElement -> {
            val viewInfo = ViewFactory.insertView(
                views, context, LayoutType.Frame, glanceNode.modifier
            )
            ModifierApplier.applyModifiers(context, views, glanceNode.modifier, viewInfo)
        }

        is ImageElement -> {
            // The Boolean from ComposeAnimationUtils.validateRequest picks the Decorative form of
            // each image layout.
            val isDecorative: Boolean = ComposeAnimationUtils.validateRequest(glanceNode)
            val contentScale: Int = glanceNode.contentScale.code
            // contentScale 0, 1 and 2 select the Crop, Fit and FillBounds layouts.
            val layoutType: LayoutType = if (contentScale == 0) {
                if (isDecorative) {
                    LayoutType.ImageCropDecorative
                } else {
                    LayoutType.ImageCrop
                }
            } else if (contentScale == 1) {
                if (isDecorative) {
                    LayoutType.ImageFitDecorative
                } else {
                    LayoutType.ImageFit
                }
            } else if (contentScale == 2) {
                if (isDecorative) {
                    LayoutType.ImageFillBoundsDecorative
                } else {
                    LayoutType.ImageFillBounds
                }
            } else {
                io.sentry.android.core.k0.p(
                    "GlanceAppWidget",
                    "Unsupported ContentScale user: " + ContentScaleKey.describe(
                        glanceNode.contentScale
                    )
                )
                // Any other contentScale is passed to k0.p and the Fit layout is used.
                LayoutType.ImageFit
            }
            val viewInfo = ViewFactory.insertView(
                views, context, layoutType, glanceNode.modifier
            )
            val imageProvider = glanceNode.provider
            // Only resource and bitmap providers can be set. Any other provider throws, leaving
            // the already inserted view without an image.
            when (imageProvider) {
                is ImageProviderResource -> {
                    views.setImageViewResource(viewInfo.mainViewId, imageProvider.resId)
                }

                is ImageProviderBitmap -> {
                    views.setImageViewBitmap(viewInfo.mainViewId, imageProvider.bitmap)
                }

                else -> {
                    Preconditions.throwIllegalArgument("An unsupported ImageProvider type was used.")
                    return
                }
            }
            val alpha = glanceNode.alpha

            if (alpha != null) {
                // Alpha is clamped to [0, 1], scaled to 0–255 and rounded with rint, which rounds
                // halves to even. For example, 0.5f gives 127.5, which rounds to 128, and 1.3f is
                // clamped to 1 and gives 255.
                val alphaInt =
                    Math.rint((RangeMath.clampFloat(alpha.toFloat(), 0.0f, 1.0f) * 255.0f).toDouble())
                        .toFloat().toInt()
                views.setInt(
                    viewInfo.mainViewId, "setImageAlpha",
                    RangeMath.clampInt(alphaInt, 0, 255)
                )
            }
            ModifierApplier.applyModifiers(context, views, glanceNode.modifier, viewInfo)
            // Bounds are adjusted only for Fit (contentScale 1) when the width or height modifier
            // found by foldIn is WrapDimension, so a wrapping side follows the image's aspect
            // ratio. Every other case sets false explicitly.
            val adjustViewBounds =
                glanceNode.contentScale.code == 1 &&
                        ((glanceNode.modifier.foldIn(
                            null,
                            ModifierFinders.findWidth
                        ) as WidthModifier?)?.dimension == WrapDimension.INSTANCE ||
                                (glanceNode.modifier.foldIn(
                                    null,
                                    ModifierFinders.findHeight
                                ) as androidx.glance.layout.HeightModifier?)?.dimension == WrapDimension.INSTANCE)
            views.setBoolean(
                viewInfo.mainViewId,
                "setAdjustViewBounds",
                adjustViewBounds
            )
        }

        is SizeBoxElement -> {
            val children = glanceNode.children
            // Size boxes hold at most one child. More than one means the tree was not normalised,
            // and require throws IllegalArgumentException.
            require(children.size <= 1) {
                "Size boxes can only have at most one child ${children.size}. The normalization of the composition tree failed."
            }
            // The size box adds no view of its own. Its single child is translated straight into
            // views, and an empty box adds nothing.
            children.firstOrNull()?.let { applyElement(views, context, it) }
        }

        else -> WidgetLogger.throwUnknownType(
            glanceNode.javaClass.canonicalName,
            "Unknown element type "
        )
    }
}

/**
 * Builds the widget's RemoteViews from the root node's children. If any child is not a size box,
 * one view tree is built from the element chosen by CollectionsKt.Y. Otherwise each size box gets
 * its own RemoteViews keyed by its size, and the result is either one of them or a combined
 * responsive RemoteViews, depending on the size mode and API level.
 */
public fun createRemoteViews(
    context: Context,
    glanceId: Int,
    glanceNode: ColorSpaceBase,
    layoutConfiguration: LayoutConfig?,
    offset: Int,
    providerInfo: ComponentName?,
    layoutCollectionViewIds: WidgetComponents?,
): RemoteViews? {
    // The RTL flag comes from the resource configuration, where layoutDirection 1 is
    // right-to-left. A fresh AtomicInteger and AtomicBoolean are created for this build.
    val viewContext = ViewContext(
        context,
        glanceId,
        context.resources.configuration.layoutDirection == 1,
        layoutConfiguration,
        -1,
        false,
        AtomicInteger(-1),
        ViewInfo(0, 0, null, 7),
        AtomicBoolean(false),
        9205357640488583168L,
        -1,
        false,
        null,
        providerInfo,
        layoutCollectionViewIds
    )

    val layoutConfig = glanceNode.children
    // Anything other than size boxes at the root is translated as one single view.
    for (child in layoutConfig) {
        // The first child that is not a size box ends the loop and the function at once, whatever
        // comes after it.
        if (child !is SizeBoxElement) {
            val root = layoutConfig.single() as GlanceElement
            val spec = ViewFactory.createRootView(viewContext, root.getModifier(), offset)
            val rv = spec.remoteViews
            // forChild with index 0 places the root element in the first position under the root
            // view's viewInfo.
            val childContext = viewContext.forChild(spec.viewInfo, 0)
            applyElement(
                rv,
                ViewContext.copyDefault(childContext, 0, AtomicInteger(-1), null, AtomicBoolean(false), 0L, null, 65215),
                root
            )
            return rv
        }
    }

    // The size mode is read from the element picked by CollectionsKt.H, and it decides how the
    // per-size views are combined below.
    val profile = (layoutConfig.first() as SizeBoxElement).sizeMode
    val views = ArrayList<Pair<SizeF, RemoteViews>>(CollectionSizes.sizeOrDefault(layoutConfig, 10))
    // Every child is cast to SizeBoxElement. This holds because the loop above returned on any
    // child that was not one.
    for (element in layoutConfig) {
        val child = element as SizeBoxElement
        val viewIds = child.size
        val spec = ViewFactory.createRootView(viewContext, child.getModifier(), offset)
        val rv = spec.remoteViews
        val buildContext = viewContext.forChild(spec.viewInfo, 0)
        applyElement(
            rv,
            ViewContext.copyDefault(buildContext, 0, AtomicInteger(-1), null, AtomicBoolean(false), viewIds, null, 64703),
            child
        )
        // The box's packed size is split into width and height by SizeUnits, and the pair is later
        // used as the key for this layout.
        views.add(
            Pair(
                SizeF(SizeUnits.width(viewIds), SizeUnits.height(viewIds)),
                rv
            )
        )
    }

    // In single-size mode only the RemoteViews of the pair picked by CollectionsKt.Y is returned,
    // and the other built views are dropped.
    if (profile is SingleSizeMode) {
        return (views.single() as Pair<*, *>).second as RemoteViews
    }
    // Only responsive and exact modes may go on. Any other mode throws through ValueErrors.
    if (profile !is ResponsiveSizeMode && profile != ExactSizeMode.INSTANCE) {
        ValueErrors.throwUnexpected(profile, "Unknown sizeMode: ")
        return null
    }
    // On API 31 and later every size maps directly to its RemoteViews.
    if (Build.VERSION.SDK_INT >= 31) {
        return RemoteViewsApi31.createRemoteViews(MapBuilders.toMap(views))
    }
    // Older APIs can combine at most two layouts, so any other count throws.
    if (views.size != 1 && views.size != 2) {
        Preconditions.throwIllegalArgument("unsupported views size")
        return null
    }
    val remoteViews = ArrayList<RemoteViews>(CollectionSizes.sizeOrDefault(views, 10))
    for (pair in views) {
        remoteViews.add(pair.second)
    }
    when (remoteViews.size) {
        1 -> return remoteViews[0]
        // Android's two-argument RemoteViews constructor takes a landscape layout and then a
        // portrait layout, so the first size box becomes landscape and the second portrait.
        2 -> return RemoteViews(remoteViews[0], remoteViews[1])
    }
    Preconditions.throwIllegalArgument("There must be between 1 and 2 views.")
    return null
}

/**
 * Returns true when AppOpsManager.checkPackage accepts that packageName belongs to callingUid, and
 * false when it throws SecurityException. A missing AppOps service throws NullPointerException,
 * which is not caught.
 */
public fun isPackageOpAllowed(callingUid: Int, context: Context, packageName: String): Boolean {
    val wrapper = PackageManagerWrappers.packageManager(context)
    try {
        // The service is looked up through the context held by the PackageManagerWrappers wrapper,
        // not the context passed in.
        val appOpsManager = wrapper.context.getSystemService("appops") as AppOpsManager?
        if (appOpsManager == null) {
            throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
        }
        // Throws if the package does not belong to the uid.
        appOpsManager.checkPackage(callingUid, packageName)
        return true
    } catch (e: SecurityException) {
        return false
    }
}

/**
 * Renders bytes as a C-style escaped string. Named control characters, backslash and both quotes
 * get two-character escapes, printable ASCII 32–126 is copied as is, and every other byte becomes
 * a backslash and three octal digits. The result has at least as many characters as bytes.
 */
public fun escapeBytes(bytes: ByteArray): String {
    val builder = StringBuilder(bytes.size)
    for (i in bytes.indices) {
        val b: Byte = bytes[i]
        // Kotlin bytes are signed, so bytes from 0x80 up arrive here as negative ints. They fail
        // the 32–126 test and always take the octal path.
        val c = b.toInt()
        when (c) {
            '\u0007'.code -> builder.append("\\a")
            '\b'.code -> builder.append("\\b")
            '\t'.code -> builder.append("\\t")
            '\n'.code -> builder.append("\\n")
            '\u000B'.code -> builder.append("\\v")
            '\u000C'.code -> builder.append("\\f")
            '\r'.code -> builder.append("\\r")
            '\\'.code -> builder.append("\\\\")
            '\''.code -> builder.append("\\\'")
            '\"'.code -> builder.append("\\\"")
            else -> if (c >= 32 && c <= 126) {
                builder.append(c.toChar())
            } else {
                // Three-digit octal escape.
                builder.append('\\')
                // The shifts are unsigned and masked, so a negative c still gives digits 0–7. For
                // byte 0xFF, c is -1 and the digits come out 3, 7, 7, giving the escape \377; byte
                // 0x00 gives \000.
                builder.append(((c ushr 6 and 3) + 48).toChar())
                builder.append(((c ushr 3 and 7) + 48).toChar())
                builder.append(((c and 7) + 48).toChar())
            }
        }
    }
    return builder.toString()
}

/**
 * Builds the CredentialData for a credential. Each known provider fills only the fields it has and
 * gets its fixed provider id string. clientId is always copied in. A null credential is rejected
 * first by AppUtils4.checkNotNull, and an unknown type throws.
 */
public fun toCredentialData(credential: Credential, clientId: String?): CredentialData? {
    AppUtils4.checkNotNull(credential)
    return when (credential) {
        is GoogleCredential -> {
            CredentialData(credential.idToken, credential.accessToken, "google.com", null, null, clientId, null, null)
        }

        is FacebookCredential -> {
            CredentialData(null, credential.accessToken, "facebook.com", null, null, clientId, null, null)
        }

        is TwitterCredential -> {
            CredentialData(null, credential.accessToken, "twitter.com", credential.secret, null, clientId, null, null)
        }

        is GithubCredential -> {
            CredentialData(null, credential.accessToken, "github.com", null, null, clientId, null, null)
        }

        is PlayGamesOrigin -> {
            CredentialData(null, null, "playgames.google.com", null, credential.accountId, clientId, null, null)
        }

        is OtherCredential -> {
            // An OtherCredential that already carries CredentialData returns it unchanged, and its
            // clientId argument is then ignored. Otherwise its own provider id, tokens, secret and
            // nonce are copied field by field.
            credential.data ?: CredentialData(
                credential.idToken,
                credential.accessToken,
                credential.providerId,
                credential.secret,
                null,
                clientId,
                credential.pendingToken,
                credential.nonce
            )
        }

        else -> {
            Preconditions.throwIllegalArgument("Unsupported credential type.")
            null
        }
    }
}

/**
 * Checks the first n entries of args and throws on the first null, naming its index through
 * Errors.withPrefix. n must not exceed args.size, and entries past n are never checked.
 */
public fun requireNonNullElements(n: Int, args: Array<Any?>) {
    for (i in 0 until n) {
        if (args[i] == null) {
            // Only the first null found is reported, so with nulls at 2 and 5 the message names
            // index 2.
            NullChecks.throwNullPointer(Errors.withPrefix(i, "at index "))
            break
        }
    }
}

/**
 * Shows the answer options as a vertical grid, taking the full width from the 1.0f passed to
 * layout.b.f. Each option's click goes through a remembered OptionClickHandler (variant 0) that
 * ties vm to the selected-answer state skin. When recomposition is skipped, the restart scope
 * re-runs this with the same arguments.
 */
public fun SheetCard(
    vm: SheetState2,
    skin: MutableValue,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val fm = composer as RuntimeComposer
    fm.startRestartGroup(1157461968)
    // Bits 1–3 of changed describe vm. If the caller left them at 0, vm is compared here and gets
    // 4 when changed or 2 when unchanged. Bit 8 tells it to compare by instance, which is why
    // QuestionScreen passes 8 or its own bits.
    val dirty0 = if ((changed and 6) == 0) {
        changed or (if (if ((changed and 8) == 0) fm.changed(vm) else fm.changedInstance(vm)) 4 else 2)
    } else {
        changed
    }
    // Bits 4–6 hold skin in the same way (32 changed, 16 unchanged). 0x180 marks the modifier slot
    // as settled without any check.
    val dirty = (if ((changed and 0x30) == 0) dirty0 or (if (fm.changed(skin)) 32 else 16) else dirty0) or 0x180
    val modifier1: Modifier?
    if (fm.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val formFactor = FormFactorDetector.current(fm)
        fm.consume(AndroidCompositionLocals_androidKt.b)
        val base = EmptyModifier.INSTANCE
        val gridModifier = androidx.compose.foundation.layout.b.f(base, 1.0f)
        val columns: CellSpec
        // Phones in portrait always get exactly two columns. Every other form factor gets an
        // adaptive column spec, checked against a 224 minimum size.
        if (formFactor == FormFactor.PhonePortrait) {
            columns = ColumnSpec(2)
        } else {
            columns = AdaptiveColumnSpec()
            if (DpValue.compare(224.0f, 0.0f) <= 0) {
                GridPreconditions.throwIllegalArgument("Provided size should be larger than zero.")
            }
        }
        val verticalArrangement = HeightSpec(18.0f, true, Preconditions(14))
        val cellHeight: ArrangementSpec = if (formFactor == FormFactor.PhonePortrait) {
            HeightSpec(18.0f, true, Preconditions(14))
        } else {
            StaggeredGridSizing.gridDefault
        }
        val bottomPadding: Float
        // Phones take their bottom padding from dialogPadding and other form factors from
        // defaultPadding. Each branch opens its own replace group with a distinct key, so the two
        // layouts never share remembered slots.
        if (DeviceLayouts.isPhone(formFactor)) {
            fm.startReplaceGroup(-75555672)
            bottomPadding = dialogPadding(fm)
        } else {
            fm.startReplaceGroup(-75554718)
            bottomPadding = defaultPadding(fm)
        }
        fm.end(false)
        val contentPadding = PaddingHelpers.paddingValues(0.0f, 16.0f, 0.0f, bottomPadding, 5)
        // The handler is rebuilt when vm's slot reads changed (4), when the instance bit is set
        // and changedInstance(vm) reports a change, or when skin's slot reads changed (32).
        val invalid = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !fm.changedInstance(vm))) 0 else 1) or
                (if ((dirty and 0x70) != 32) 0 else 1)
        // The remembered handler survives recompositions. ComposerMarkers.EMPTY means nothing has
        // been stored yet, so the first pass always creates one.
        var onClick = fm.rememberedValue()
        if (invalid != 0 || onClick === ComposerMarkers.EMPTY) {
            onClick = OptionClickHandler(vm, skin, 0)
            fm.updateRememberedValue(onClick)
        }
        CardList.verticalGrid(
            columns, gridModifier, null, contentPadding, verticalArrangement, cellHeight, null, false, null,
            onClick as Function1<Any?, Any?>, fm, 196608, 916
        )
        // When the body runs, the restart scope keeps EmptyModifier rather than the modifier
        // passed in.
        modifier1 = base
    } else {
        fm.skipToGroupEnd()
        modifier1 = modifier
    }
    val scope = fm.endRestartGroup()
    if (scope != null) {
        scope.updateScope = OptionListRestarter(vm, skin, modifier1, changed, 0)
    }
}

/**
 * Lays out a lazy grid from a GridState. It tracks which arguments changed, resolves defaulted
 * ones to null, and remembers an item provider, semantics state, coroutine scope and measure
 * policy, each rebuilt only when its own inputs change. It then calls LayoutComponents.lazyLayout
 * with a modifier chain of semantics, optional beyond-bounds handling, item animation and
 * scrolling.
 */
public fun SheetContent(
    modifier: Modifier,
    state: GridState,
    contentPadding: PaddingValuesBase,
    isVertical: Boolean,
    flingBehavior: FlingBehaviorSpec,
    userScrollEnabled: Boolean,
    overscroll: OverscrollSpec,
    horizontalAlignment: HorizontalAlign?,
    verticalArrangement: VerticalArrangementSpec?,
    verticalAlignment: VerticalAlign?,
    horizontalArrangement: ArrangementSpec?,
    content: Function1<*, *>,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val fm = composer as RuntimeComposer
    fm.startRestartGroup(924924659)
    // Each argument takes a three-bit slot in dirty, starting at bit 1. A slot the caller left at
    // 0 is compared here and set to 4 if changed or 2 if unchanged. For example, a changed state
    // sets 32 in bits 4–6.
    var dirty = if ((changed and 6) == 0) (if (fm.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fm.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (fm.changed(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // The constant false still goes through changedBoolean, so the slot layout stays the same
        // from call to call.
        dirty = dirty or (if (fm.changedBoolean(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (fm.changedBoolean(isVertical)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (fm.changed(flingBehavior)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (fm.changedBoolean(userScrollEnabled)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (fm.changed(overscroll)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        // The slot under 0x6000000 is always marked unchanged with 0x2000000 and is never
        // compared.
        dirty = dirty or 0x2000000
    }
    // Bits 0x200, 0x400, 0x800 and 0x1000 of defaults mark horizontalAlignment,
    // verticalArrangement, verticalAlignment and horizontalArrangement as not supplied. A
    // defaulted slot is marked settled now and resolved to null further down.
    val defaultHorizontalAlignment = defaults and 0x200
    var horizontalAlignment1: HorizontalAlign?
    if (defaultHorizontalAlignment != 0) {
        dirty = dirty or 0x30000000
        horizontalAlignment1 = horizontalAlignment
    } else {
        horizontalAlignment1 = horizontalAlignment
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (fm.changed(horizontalAlignment)) 536870912 else 268435456)
        }
    }
    val defaultVerticalArrangement = defaults and 0x400
    var dirty1: Int
    // The last four arguments live in dirty1, which starts from changed1 and uses the same
    // three-bit slots. content is in bits 10–12.
    if (defaultVerticalArrangement != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (fm.changed(verticalArrangement)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val defaultVerticalAlignment = defaults and 0x800
    if (defaultVerticalAlignment != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (fm.changed(verticalAlignment)) 32 else 16)
    }
    val defaultHorizontalArrangement = defaults and 0x1000
    if (defaultHorizontalArrangement != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (fm.changed(horizontalArrangement)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (fm.changedInstance(content)) 2048 else 1024)
    }
    val verticalAlignment2: VerticalAlign?
    val verticalArrangement2: VerticalArrangementSpec?
    val horizontalArrangement2: ArrangementSpec?
    if (fm.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        fm.startDefaults()
        val noPrefetch: PrefetchStrategy? = null
        val dirtyDefaults: Int
        // If the caller marked defaults as already applied and the composer does not invalidate
        // them, the passed values are kept. Otherwise each defaulted argument becomes null.
        if ((changed and 1) != 0 && !fm.getDefaultsInvalid()) {
            fm.skipToGroupEnd()
            // Masking with 0xf1ffffff clears bits 25–27, the slot that is always marked unchanged,
            // before the bits are reused below.
            dirtyDefaults = dirty and 0xf1ffffff.toInt()
            verticalArrangement2 = verticalArrangement
            verticalAlignment2 = verticalAlignment
            horizontalArrangement2 = horizontalArrangement
        } else {
            dirtyDefaults = dirty and 0xf1ffffff.toInt()
            if (defaultHorizontalAlignment != 0) {
                horizontalAlignment1 = null
            }
            verticalArrangement2 = if (defaultVerticalArrangement != 0) null else verticalArrangement
            verticalAlignment2 = if (defaultVerticalAlignment != 0) null else verticalAlignment
            horizontalArrangement2 = if (defaultHorizontalArrangement != 0) null else horizontalArrangement
        }
        fm.endDefaults()
        // Shifting right by 3 moves state's slot from bits 4–6 down to bits 1–3, so it can be
        // tested with the 0xe mask.
        val shifted = dirtyDefaults shr 3
        val stateBits = shifted and 0xe
        val contentBits = stateBits or (dirty1 shr 6 and 0x70)
        // content reaches the provider only through latestContent, so a new content lambda alone
        // never rebuilds the provider below.
        val latestContent = StateFactories.rememberUpdated(content, fm)
        // The provider check trusts a slot the caller already settled: 4 forces a rebuild, and 2
        // or 6 skip fm.changed. Only an unsettled slot (0, or one with bit 8) asks
        // fm.changed(state).
        val providerInvalid =
            if ((contentBits and 0xe xor 6) > 4 && fm.changed(state) || (contentBits and 6) == 4) 1 else 0
        var providerValue = fm.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (providerInvalid != 0 || providerValue === empty) {
            val nearestRange = NearestRangeHolder()
            // The nearest-range holder starts with Int.MAX_VALUE at both ends, before any item
            // position is known.
            nearestRange.start = IntHolder(Int.MAX_VALUE)
            nearestRange.end = IntHolder(Int.MAX_VALUE)
            val policy = StatePolicies.DEFAULT_POLICY
            val contentState = StateFactories.derived(policy, StateReader(latestContent, 9))
            // The provider is a derived state over the content state, the grid state and the
            // nearest range. It is exposed as a property reference to its value, so readers always
            // see the latest provider.
            val providerState = StateFactories.derived(policy, ItemProviderFactory(contentState, state, nearestRange, 16))
            providerValue = PropertyReference(
                0, providerState, ObservedValue::class.java, "value", "getValue()Ljava/lang/Object;", 2
            )
            fm.updateRememberedValue(providerValue)
        }
        val itemProvider = providerValue as ItemProviderLambda
        val shifted9 = dirtyDefaults shr 9
        // dirtyDefaults shifted right by 9 moves isVertical's slot from bits 13–15 to bits 4–6,
        // next to state's slot in bits 1–3.
        val semanticsBits = stateBits or (shifted9 and 0x70)
        val stateChanged =
            if ((semanticsBits and 0xe xor 6) > 4 && fm.changed(state) || (semanticsBits and 6) == 4) 1 else 0
        // Semantics state is rebuilt when state or isVertical changes, using the same trust rule
        // as the provider check.
        val semanticsInvalid = (if ((semanticsBits and 0x70 xor 0x30) > 32 && fm.changedBoolean(isVertical) ||
            (semanticsBits and 0x30) == 32
        ) 1 else 0) or stateChanged
        var semanticValue = fm.rememberedValue()
        if (semanticsInvalid != 0 || semanticValue === empty) {
            semanticValue = GridSemanticState(state, isVertical)
            fm.updateRememberedValue(semanticValue)
        }
        val semanticState = semanticValue as SemanticStateBase
        var scopeValue = fm.rememberedValue()
        // The coroutine scope is created once, on the first pass, and never rebuilt, because only
        // the EMPTY marker is tested.
        if (scopeValue === empty) {
            scopeValue = Effects.coroutineScope(kotlin.coroutines.g.a, fm)
            fm.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScopeHolder
        val graphicsContext = fm.consume(LocalProviders.graphicsContextLocal) as GraphicsLayers
        // In inspection mode the prefetch strategy is null, so no prefetching happens. Otherwise
        // the default strategy from NodeSetters is used.
        val prefetchStrategy = if (!(fm.consume(LocalProviders.inspectionModeLocal) as Boolean)) {
            NodeSetters.defaultPrefetch
        } else {
            noPrefetch
        }
        val stateFlag = dirtyDefaults and 0x70
        val shifted18 = dirty1 shl 18
        // Repacks the slots for the policy check. State, contentPadding, the constant flag and
        // isVertical keep bits 4–15; horizontalAlignment moves to 19–21; dirty1's
        // verticalAlignment to 22–24, horizontalArrangement to 25–27 and verticalArrangement to
        // 28–30.
        val policyBits = dirtyDefaults and 0xfff0 or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
                (shifted18 and 0xe000000) or (dirty1 shl 27 and 0x70000000)
        val policyStateChanged = (policyBits and 0x70 xor 0x30) > 32 && fm.changed(state) || (policyBits and 0x30) == 32
        // The policy is rebuilt when any of its inputs changes: the argument slots above, the
        // graphics context or the prefetch strategy.
        val policyInvalid =
            ((policyBits and 0x380 xor 0x180) > 256 && fm.changed(contentPadding) || (policyBits and 0x180) == 256) or
                    policyStateChanged or
                    ((policyBits and 0x1c00 xor 0xc00) > 2048 && fm.changedBoolean(false) || (policyBits and 0xc00) == 2048) or
                    ((0xe000 and policyBits xor 0x6000) > 16384 && fm.changedBoolean(isVertical) || (policyBits and 0x6000) == 16384) or
                    // changedInt(0) compares a constant. It still takes its place in the sequence
                    // of checks on every pass.
                    fm.changedInt(0) or
                    ((policyBits and 0x380000 xor 0x180000) > 1048576 && fm.changed(horizontalAlignment1) ||
                            (policyBits and 0x180000) == 1048576) or
                    ((policyBits and 0x1c00000 xor 0xc00000) > 8388608 && fm.changed(verticalAlignment2) ||
                            (policyBits and 0xc00000) == 8388608) or
                    ((policyBits and 0xe000000 xor 0x6000000) > 67108864 && fm.changed(horizontalArrangement2) ||
                            (policyBits and 0x6000000) == 67108864) or
                    ((policyBits and 0x70000000 xor 0x30000000) > 536870912 && fm.changed(verticalArrangement2) ||
                            (policyBits and 0x30000000) == 536870912) or
                    fm.changed(graphicsContext) or fm.changed(prefetchStrategy)
        var policyValue = fm.rememberedValue()
        if (policyInvalid || policyValue === empty) {
            policyValue = GridMeasurePolicy(
                state, isVertical, contentPadding, itemProvider, verticalArrangement2, horizontalArrangement2,
                coroutineScope, graphicsContext, prefetchStrategy, horizontalAlignment1, verticalAlignment2
            )
            fm.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as MeasurePolicyBase
        val axis = if (isVertical) ScrollAxis.Vertical else ScrollAxis.Horizontal
        val beyondBoundsModifier: Modifier
        // Beyond-bounds layout is attached only while user scrolling is on. The scroll state
        // behind it is rebuilt when state changes, and each branch has its own replace group.
        if (userScrollEnabled) {
            fm.startReplaceGroup(-2077147368)
            val scrollInvalid = ((shifted and 0xe xor 6) > 4 && fm.changed(state) || (shifted and 6) == 4) or
                    fm.changedInt(0)
            var scrollValue = fm.rememberedValue()
            if (scrollInvalid || scrollValue === empty) {
                scrollValue = GridScrollState(state)
                fm.updateRememberedValue(scrollValue)
            }
            beyondBoundsModifier =
                LayoutModifiers.beyondBoundsLayout(scrollValue as GridScrollState, state.beyondBoundsInfo, axis)
            fm.end(false)
        } else {
            fm.startReplaceGroup(-2076718545)
            fm.end(false)
            beyondBoundsModifier = EmptyModifier.INSTANCE
        }
        // stateFlag reads 32 only when state's slot says changed, and that alone rebuilds the
        // reverse-layout lambda.
        val reverseInvalid = if (stateFlag != 32) 0 else 1
        var reverseValue = fm.rememberedValue()
        if (reverseInvalid != 0 || reverseValue === empty) {
            reverseValue = ReverseLayoutLambda(state, 2)
            fm.updateRememberedValue(reverseValue)
        }
        val scrollBehavior = ScrollBehaviors.remember(
            isVertical, reverseValue as Function0<Any?>, fm, shifted9 and 0x7e
        )
        // Order of the chain: the caller's modifier, then state's remeasurement and await-layout
        // modifiers, lazy semantics, beyond-bounds, the item animator, and finally the scrolling
        // container.
        LayoutComponents.lazyLayout(
            itemProvider,
            ComposeModifiers.scrollingContainer(
                ComposeSupport.thenAnimator(
                    SharedExtensions.lazyLayoutSemantics(
                        modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                        itemProvider, semanticState, axis, userScrollEnabled
                    ).then(beyondBoundsModifier),
                    state.itemAnimatorModifier
                ),
                state, axis, overscroll, userScrollEnabled, false, flingBehavior, state.interactionSource, scrollBehavior
            ),
            state.prefetchState, measurePolicy, fm, 0
        )
    } else {
        fm.skipToGroupEnd()
        verticalArrangement2 = verticalArrangement
        verticalAlignment2 = verticalAlignment
        horizontalArrangement2 = horizontalArrangement
    }
    val scope = fm.endRestartGroup()
    if (scope != null) {
        // The restart scope captures the resolved values, including the nulls chosen for defaulted
        // arguments, so a restart reproduces the same layout.
        scope.updateScope = GridRestarter(
            modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, overscroll,
            horizontalAlignment1, verticalArrangement2, verticalAlignment2, horizontalArrangement2, content,
            changed, changed1, defaults
        )
    }
}

/**
 * Same flow and change tracking as SheetCard, with a different layout. Phones in portrait get one
 * column and other form factors two, cells use a fixed 40 height spec instead of the grid default,
 * and the handler variant is 1.
 */
public fun SheetCardCompact(
    vm: SheetState2,
    skin: MutableValue,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val fm = composer as RuntimeComposer
    fm.startRestartGroup(-1923954824)
    val dirty0 = if ((changed and 6) == 0) {
        changed or (if (if ((changed and 8) == 0) fm.changed(vm) else fm.changedInstance(vm)) 4 else 2)
    } else {
        changed
    }
    val dirty = (if ((changed and 0x30) == 0) dirty0 or (if (fm.changed(skin)) 32 else 16) else dirty0) or 0x180
    val modifier1: Modifier?
    if (fm.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val formFactor = FormFactorDetector.current(fm)
        fm.consume(AndroidCompositionLocals_androidKt.b)
        val base = EmptyModifier.INSTANCE
        val gridModifier = androidx.compose.foundation.layout.b.f(base, 1.0f)
        // Unlike SheetCard, both branches use a fixed column count, so there is no adaptive spec
        // and no size check.
        val columns = ColumnSpec(if (formFactor == FormFactor.PhonePortrait) 1 else 2)
        val verticalArrangement = HeightSpec(18.0f, true, Preconditions(14))
        val cellHeight = HeightSpec(40.0f, true, Preconditions(14))
        val bottomPadding: Float
        if (DeviceLayouts.isPhone(formFactor)) {
            fm.startReplaceGroup(-2084629808)
            bottomPadding = dialogPadding(fm)
        } else {
            fm.startReplaceGroup(-2084628854)
            bottomPadding = defaultPadding(fm)
        }
        fm.end(false)
        val contentPadding = PaddingHelpers.paddingValues(0.0f, 16.0f, 0.0f, bottomPadding, 5)
        val invalid = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !fm.changedInstance(vm))) 0 else 1) or
                (if ((dirty and 0x70) == 32) 1 else 0)
        var onClick = fm.rememberedValue()
        if (invalid != 0 || onClick === ComposerMarkers.EMPTY) {
            onClick = OptionClickHandler(vm, skin, 1)
            fm.updateRememberedValue(onClick)
        }
        CardList.verticalGrid(
            columns, gridModifier, null, contentPadding, verticalArrangement, cellHeight, null, false, null,
            onClick as Function1<Any?, Any?>, fm, 1769472, 916
        )
        modifier1 = base
    } else {
        fm.skipToGroupEnd()
        modifier1 = modifier
    }
    val scope = fm.endRestartGroup()
    if (scope != null) {
        scope.updateScope = OptionListRestarter(vm, skin, modifier1, changed, 1)
    }
}

/**
 * Shows a modal bottom sheet driven by a SkinSheetViewModel. A launched effect keyed on useNavBar
 * runs VisibilitySync against the view model. The sheet is composed only while visibleState is
 * true, and dismissing it goes through SheetDismissHandler with onClose.
 */
public fun SkinSheet(
    useNavBar: Boolean,
    onClose: Function0<*>,
    sheetState: SkinSheetViewModel?,
    composer: Composer,
    changed: Int,
) {
    val fm = composer as RuntimeComposer
    fm.startRestartGroup(1039772842)
    // onClose is always compared by instance. 0x80 marks sheetState's slot as defaulted. useNavBar
    // is never compared here, so its slot keeps whatever the caller put in changed.
    val dirty = changed or (if (fm.changedInstance(onClose)) 32 else 16) or 0x80
    val viewModel: SkinSheetViewModel?
    if (fm.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        fm.startDefaults()
        val dirtyDefaults: Int
        // When defaults were already applied, the passed sheetState is reused. Otherwise the view
        // model is fetched from the current ViewModelStoreOwner and the passed value is ignored.
        if ((changed and 1) != 0 && !fm.getDefaultsInvalid()) {
            fm.skipToGroupEnd()
            dirtyDefaults = dirty and 0x380.inv()
            viewModel = sheetState
        } else {
            // Without a LocalViewModelStoreOwner the function throws IllegalStateException before
            // any UI is emitted.
            val current = LocalViewModelStoreOwner.INSTANCE.getCurrent(fm, LocalViewModelStoreOwner.`$stable`)
            if (current == null) {
                Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = ViewModelFactories.wrap(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), fm)
            val viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current)
            viewModel = ViewModelKt.viewModel(
                SkinSheetViewModel::class, current, null, factory, viewModelCreationExtras, fm, 0, 0
            ) as SkinSheetViewModel
            dirtyDefaults = dirty and 0x380.inv()
        }
        fm.endDefaults()
        // The sync effect is rebuilt only when a different view model instance arrives, not when
        // useNavBar changes, because useNavBar is the effect's key.
        val invalid = fm.changedInstance(viewModel)
        var syncEffect = fm.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (invalid || syncEffect === empty) {
            syncEffect = VisibilitySync(useNavBar, viewModel, null, 4)
            fm.updateRememberedValue(syncEffect)
        }
        Effects.launched(fm, useNavBar, syncEffect as Function2<Any?, Any?, Any?>)
        // The sheet state is remembered even while the sheet is hidden, so it survives the sheet
        // opening and closing.
        val show: SheetState = BottomSheets.rememberState(fm)
        // The two branches use different replace-group keys, which keeps the sheet's remembered
        // values apart from the hidden state.
        if (viewModel!!.visibleState.value as Boolean) {
            fm.startReplaceGroup(569127775)
            val shape = Corners.roundedCorners(10.0f, 10.0f, 0.0f, 0.0f, 12)
            val containerColor = ColorOps.black
            val scrimColor = ColorOps.withAlpha(containerColor, 0.6f)
            // The dismiss handler is rebuilt when the view model instance changes or onClose's
            // slot reads changed (32).
            val dismissInvalid = fm.changedInstance(viewModel) or ((dirtyDefaults and 0x70) == 32)
            var onDismiss = fm.rememberedValue()
            if (dismissInvalid || onDismiss === empty) {
                onDismiss = SheetDismissHandler(viewModel, onClose, 3)
                fm.updateRememberedValue(onDismiss)
            }
            // The container is black with rounded top corners of 10 and square bottom corners. The
            // scrim is the same black at 60% alpha.
            BottomSheets.modalSheet(
                onDismiss as Function0<Any?>, null, show, 0.0f, false, shape, containerColor, 0L, scrimColor,
                SharedExtensions.sheetDragHandle, null, null,
                Effects.lambda(-1000717341, SheetBody(15, viewModel, onClose), fm),
                fm, 806879232, 3078, 6554
            )
            fm.end(false)
        } else {
            fm.startReplaceGroup(570910616)
            fm.end(false)
        }
    } else {
        fm.skipToGroupEnd()
        viewModel = sheetState
    }
    val scope = fm.endRestartGroup()
    if (scope != null) {
        scope.updateScope = SkinSheetRestarter(changed, 7, viewModel, onClose, useNavBar)
    }
}

/**
 * Shows a not-found screen: a large tinted head icon aligned to the box's middle, and a column
 * aligned to its lower edge holding a faded tool icon, a spacer and an upper-case message. The
 * caller's modifier is applied to the head icon, not to the outer box.
 */
public fun NoSkinFound(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val fm = composer as RuntimeComposer
    fm.startRestartGroup(1495800957)
    val defaultModifier = defaults and 1
    val dirty: Int
    var modifier1: Modifier?
    if (defaultModifier != 0) {
        dirty = changed or 6
        modifier1 = modifier
    } else if ((changed and 6) == 0) {
        modifier1 = modifier
        dirty = changed or (if (fm.changed(modifier)) 4 else 2)
    } else {
        modifier1 = modifier
        dirty = changed
    }
    if (fm.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val base = EmptyModifier.INSTANCE
        // The default is resolved only when the body runs, so a skipped pass passes the original
        // argument to the restarter.
        if (defaultModifier != 0) {
            modifier1 = base
        }
        val fill = androidx.compose.foundation.layout.b.c
        val boxPolicy = BoxPolicies.measurePolicy(Alignments.boxDefault, false)
        val keyHash = fm.compoundKeyHash.hashCode()
        val locals = fm.currentCompositionLocalMap()
        val boxModifier = ComposeAnimationUtils.materializeModifier(fm, fill)
        // Each layout node follows the same order: start a reusable node, create one when
        // inserting or reuse the existing one, then set measure policy, composition locals, key
        // hash and modifier. The matching end(true) closes it.
        fm.startReusableNode()
        val factory = LayoutNode.p0
        if (fm.inserting) {
            fm.createNode(factory)
        } else {
            fm.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        Updaters.set(fm, boxPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.setResolvedCompositionLocals
        Updaters.set(fm, locals, setLocals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        Updaters.set(fm, keyHash, setKeyHash)
        Updaters.updateKeyHash(fm)
        val setModifier = NodeSetters.setModifier
        Updaters.set(fm, boxModifier, setModifier)
        val head = PainterResources.painterResource(R.drawable.head, fm, 0)
        val headTint = ComposeModifiers.colorFromLong(4281742902L)
        // The head is sized 260 by 310 through layout.b.n, applied on top of modifier1.
        val headModifier = androidx.compose.foundation.layout.b.n(modifier1, 260.0f, 310.0f)
        val boxScope = BoxScopeImpl.INSTANCE
        IconComponents.icon(
            head, "", ClipModifiers.clipped(boxScope.align(headModifier, Alignments.boxMiddle)), headTint, fm, 3128, 0
        )
        // The column is centred horizontally, padded 8 on each side and aligned to the box's lower
        // edge.
        val columnModifier = PaddingHelpers.paddingSymmetric(8.0f, 0.0f, 2, boxScope.align(fill, Alignments.boxLower))
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
            StaggeredGridSizing.columnCentered, Alignments.horizontalMiddle, fm, 54
        )
        val keyHash1 = fm.compoundKeyHash.hashCode()
        val locals1 = fm.currentCompositionLocalMap()
        val columnNodeModifier = ComposeAnimationUtils.materializeModifier(fm, columnModifier)
        fm.startReusableNode()
        if (fm.inserting) {
            fm.createNode(factory)
        } else {
            fm.useNode()
        }
        Updaters.set(fm, columnPolicy, setMeasurePolicy)
        Updaters.set(fm, locals1, setLocals)
        NodeUpdates.setCompositeKeyHash(keyHash1, fm, setKeyHash, fm)
        Updaters.set(fm, columnNodeModifier, setModifier)
        val notFound = PainterResources.painterResource(R.drawable.tool_not_found, fm, 0)
        // The tool icon is tinted with the theme icon colour at 40% alpha. The text below uses the
        // primary text colour at the same alpha.
        val iconTint = ColorOps.withAlpha(AppTheme.current(fm).colors.iconTint.value, 0.4f)
        IconComponents.icon(notFound, "", androidx.compose.foundation.layout.b.p(base, 30.0f), iconTint, fm, 440, 0)
        Spacers.spacer(fm, androidx.compose.foundation.layout.b.h(base, 10.0f))
        val textModifier = androidx.compose.foundation.layout.b.f(base, 1.0f)
        // Upper-casing with Locale.ROOT keeps the message the same on every device locale; a
        // Turkish locale, for example, would otherwise change how i is capitalised.
        val message = StringResources.stringResource(fm, R.string.no_skin_found).uppercase(Locale.ROOT)
        val textColor = ColorOps.withAlpha(AppTheme.current(fm).colors.textPrimary.value, 0.4f)
        // The shadow is black at 11% alpha with blur 4. Its offset packs x = 0 in the high 32 bits
        // and y = 4 in the low 32 bits, so it falls straight down by 4.
        val style = TextStyles.copyDefault(
            AppTheme.current(fm).typography.headline, 0L, 0L, null, null, 0L,
            TextStyleValue(
                ColorOps.withAlpha(ColorOps.black, 0.11f),
                (0.0f.toRawBits().toLong() shl 32) or (4.0f.toRawBits().toLong() and 0xffffffffL),
                4.0f
            ),
            SpUnits.sp(20), null, null, 16637951
        )
        TextComposable.text(
            message, textModifier, textColor, 0L, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
            style, fm, 48, 0, 130040
        )
        // The first end(true) closes the column node and the second closes the outer box node.
        // They must come in this order, matching the two startReusableNode calls.
        fm.end(true)
        fm.end(true)
    } else {
        fm.skipToGroupEnd()
    }
    val scope = fm.endRestartGroup()
    if (scope != null) {
        scope.updateScope = NoSkinRestarter(modifier1, changed, defaults, 3)
    }
}

/**
 * Shows one quiz question. It keeps the selected answer in saveable state seeded by
 * InitialSelection, reports each change through onSelectionChange in a launched effect, shows the
 * title and picks one of three option layouts from vm.layoutType. On phones it adds a continue
 * button that is enabled only once an answer is chosen.
 */
public fun QuestionScreen(
    vm: SheetState2,
    modifier: Modifier,
    onSelectionChange: Function0<*>,
    onContinue: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    val fm = composer as RuntimeComposer
    fm.startRestartGroup(-1891544524)
    // All four arguments are compared every time, whatever the caller passed. vm and the two
    // callbacks are compared by instance and modifier by equality, each in its own three-bit slot.
    val dirty = changed or (if (fm.changedInstance(vm)) 4 else 2) or (if (fm.changed(modifier)) 32 else 16) or
            (if (fm.changedInstance(onSelectionChange)) 256 else 128) or
            (if (fm.changedInstance(onContinue)) 2048 else 1024)
    if (fm.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val formFactor = FormFactorDetector.current(fm)
        val inputs = arrayOfNulls<Any>(0)
        val vmBits = dirty and 0xe
        // The initial-selection factory is rebuilt when vm's slot reads changed (4) or
        // changedInstance(vm) reports a new instance.
        val invalid = if (vmBits != 4 && !fm.changedInstance(vm)) 0 else 1
        var initial = fm.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (invalid != 0 || initial === empty) {
            initial = InitialSelection(vm, 19)
            fm.updateRememberedValue(initial)
        }
        // With an empty inputs array the saved value is never reset by inputs. It only starts from
        // initial when no saved value exists.
        val skin = SaveableState.remember(inputs, initial as Function0<Any?>, fm, 0) as MutableValue
        val value = skin.value
        // The effect's block is rebuilt when onSelectionChange's slot reads changed (256) or skin
        // changes. The effect itself restarts only when skin.value changes, because that value is
        // its key.
        val effectInvalid = ((dirty and 0x380) == 256) or fm.changed(skin)
        var selectionEffect = fm.rememberedValue()
        if (effectInvalid || selectionEffect === empty) {
            selectionEffect = SelectionEffect(skin, onSelectionChange, null, 2)
            fm.updateRememberedValue(selectionEffect)
        }
        Effects.launched(fm, value, selectionEffect as Function2<Any?, Any?, Any?>)
        val boxPolicy = BoxPolicies.measurePolicy(Alignments.boxDefault, false)
        val keyHash = fm.compoundKeyHash.hashCode()
        val locals = fm.currentCompositionLocalMap()
        val boxModifier = ComposeAnimationUtils.materializeModifier(fm, modifier)
        fm.startReusableNode()
        val factory = LayoutNode.p0
        if (fm.inserting) {
            fm.createNode(factory)
        } else {
            fm.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        Updaters.set(fm, boxPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.setResolvedCompositionLocals
        Updaters.set(fm, locals, setLocals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        Updaters.set(fm, keyHash, setKeyHash)
        Updaters.updateKeyHash(fm)
        val setModifier = NodeSetters.setModifier
        Updaters.set(fm, boxModifier, setModifier)
        val fill = androidx.compose.foundation.layout.b.c
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(
            StaggeredGridSizing.columnDefault, Alignments.horizontalDefault, fm, 0
        )
        val keyHash1 = fm.compoundKeyHash.hashCode()
        val locals1 = fm.currentCompositionLocalMap()
        val columnModifier = ComposeAnimationUtils.materializeModifier(fm, fill)
        fm.startReusableNode()
        if (fm.inserting) {
            fm.createNode(factory)
        } else {
            fm.useNode()
        }
        Updaters.set(fm, columnPolicy, setMeasurePolicy)
        Updaters.set(fm, locals1, setLocals)
        NodeUpdates.setCompositeKeyHash(keyHash1, fm, setKeyHash, fm)
        Updaters.set(fm, columnModifier, setModifier)
        // Top spacing follows the form factor's ordinal: 0 and 2 give 16, 1 and 5 give 48, 3 and 4
        // give 128. Any other ordinal throws through throwNoWhenBranchMatched.
        val ordinal = formFactor.ordinal
        val topSpace: Float
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    topSpace = 16.0f
                } else if (ordinal == 3 || ordinal == 4) {
                    topSpace = 128.0f
                } else {
                    if (ordinal != 5) {
                        Preconditions.throwNoWhenBranchMatched()
                        return
                    }
                    topSpace = 48.0f
                }
            } else {
                topSpace = 48.0f
            }
        } else {
            topSpace = 16.0f
        }
        val base = EmptyModifier.INSTANCE
        Spacers.spacer(fm, androidx.compose.foundation.layout.b.h(base, topSpace))
        val title = StringResources.stringResource(fm, vm.titleRes)
        val titleStyle = AppTheme.current(fm).typography.title
        TextComposable.text(
            title, null, AppTheme.current(fm).colors.textPrimary.value, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, fm, 0, 0, 131066
        )
        Spacers.spacer(fm, androidx.compose.foundation.layout.b.h(base, 16.0f))
        // layoutType ordinal 0 shows SkinOptions, 1 SheetCardCompact and 2 SheetCard. Each gets
        // its own replace group, and any other ordinal throws.
        val layoutOrdinal = vm.layoutType.ordinal
        if (layoutOrdinal != 0) {
            if (layoutOrdinal != 1) {
                if (layoutOrdinal != 2) {
                    fm.startReplaceGroup(-252114274)
                    fm.end(false)
                    Preconditions.throwNoWhenBranchMatched()
                    return
                }
                fm.startReplaceGroup(-252106693)
                // 8 or vmBits hands over vm's already checked bits with bit 8 set, so the callee
                // compares vm by instance instead of checking it again.
                SheetCard(vm, skin, null, fm, 8 or vmBits)
                fm.end(false)
            } else {
                fm.startReplaceGroup(-252109541)
                SheetCardCompact(vm, skin, null, fm, 8 or vmBits)
                fm.end(false)
            }
        } else {
            fm.startReplaceGroup(-252112389)
            SkinOptions(vm, skin, fm, 8 or vmBits)
            fm.end(false)
        }
        fm.end(true)
        if (DeviceLayouts.isPhone(formFactor)) {
            fm.startReplaceGroup(-1201154207)
            val buttonModifier = BoxScopeImpl.INSTANCE.align(base, Alignments.boxMiddle)
            // The button's bottom padding is the navigation bar inset, but never less than 44. For
            // example, an inset of 24 gives 44 and an inset of 48 gives 48.
            val navigationBottom =
                ComposeSupport.asPaddingValues(DeviceLayouts.insetsHolder(fm).navigationBars, fm).calculateBottomPadding()
            // The button is enabled only once skin holds a value. Shifting dirty left by 3 and
            // masking with 0xe000 moves onContinue's bits 10–12 into the slot the button reads at
            // bits 13–15.
            LayoutComponents.primaryButton(
                PaddingHelpers.padding(
                    buttonModifier, 0.0f, 0.0f, 0.0f,
                    (DpMath.max(DpValue(navigationBottom), DpValue(44.0f)) as DpValue).value, 7
                ),
                StringResources.stringResource(fm, R.string.continue_text),
                skin.value != null, false, onContinue, fm, dirty shl 3 and 0xe000, 8
            )
            fm.end(false)
        } else {
            fm.startReplaceGroup(-1200624696)
            fm.end(false)
        }
        fm.end(true)
    } else {
        fm.skipToGroupEnd()
    }
    val scope = fm.endRestartGroup()
    if (scope != null) {
        scope.updateScope = QuestionRestarter(vm, modifier, onSelectionChange, onContinue, changed, 10)
    }
}

/**
 * Shows an ImageBitmapRef loaded from bitmap by a launched BitmapLoader that writes into
 * remembered state. Nothing is drawn until the state holds a value, and the image is then drawn
 * with LayoutModifiers.squareSize at 32.
 */
public fun BitmapImage(bitmap: Bitmap, modifier: Modifier, composer: Composer, changed: Int) {
    val fm = composer as RuntimeComposer
    fm.startRestartGroup(1486566628)
    val dirty = (if (fm.changedInstance(bitmap)) 4 else 2) or changed or (if (fm.changed(modifier)) 32 else 16)
    if (fm.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The image state is created once, starting as null, and kept across recompositions, even
        // when the bitmap changes.
        var stateValue = fm.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (stateValue === empty) {
            stateValue = StateFactories.mutable(null)
            fm.updateRememberedValue(stateValue)
        }
        val imageState: ObservedValue = stateValue as MutableValue
        val invalid = fm.changedInstance(bitmap)
        var loader = fm.rememberedValue()
        // A new bitmap instance rebuilds the loader block. The effect keyed on bitmap then
        // restarts and loads the new image into the same state.
        if (invalid || loader === empty) {
            loader = BitmapLoader(bitmap, imageState, null, 7)
            fm.updateRememberedValue(loader)
        }
        Effects.launched(fm, bitmap, loader as Function2<Any?, Any?, Any?>)
        // The two branches use adjacent group keys, so switching from the empty state to a loaded
        // image replaces the group instead of reusing its slots.
        val value = imageState.value as ImageBitmapRef?
        if (value == null) {
            fm.startReplaceGroup(899064715)
            fm.end(false)
        } else {
            fm.startReplaceGroup(899064716)
            ImageComponents.image(
                value, null, LayoutModifiers.squareSize(modifier, 32.0f), null, ScaleModes.DEFAULT, null, fm, 24624, 232
            )
            fm.end(false)
        }
    } else {
        fm.skipToGroupEnd()
    }
    val scope = fm.endRestartGroup()
    if (scope != null) {
        scope.updateScope = BitmapImageRestarter(bitmap, changed, 6, modifier) as (Composer, Int) -> Unit
    }
}

/**
 * Shows one answer as a rounded row card. The card is clipped and filled with the theme's card
 * colour, and clicking runs AnswerClickLambda with onClick and skin. A selected card gets a tinted
 * fill and a 1 border; an unselected one gets a 1 two-colour gradient through
 * ComposeAnimationUtils.shadowWithBrush. Inside are the label, a spacer and a selection indicator.
 */
public fun SkinOption(
    modifier: Modifier,
    skin: QuizAnswer,
    isSelected: Boolean,
    onClick: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    val fm = composer as RuntimeComposer
    fm.startRestartGroup(-2081791639)
    // Only modifier respects the caller's settled bits. skin, isSelected and onClick are always
    // compared, in slots 1, 2 and 3.
    val dirty = (if ((changed and 6) == 0) changed or (if (fm.changed(modifier)) 4 else 2) else changed) or
            (if (fm.changed(skin)) 32 else 16) or (if (fm.changedBoolean(isSelected)) 256 else 128) or
            (if (fm.changedInstance(onClick)) 2048 else 1024)
    if (fm.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        fm.consume(AndroidCompositionLocals_androidKt.b)
        val background = Backgrounds.background(
            ClipModifiers.clip(modifier, Corners.rounded(16.0f)),
            AppTheme.current(fm).colors.cardBackground,
            Backgrounds.rectangleShape
        )
        val shape = Corners.rounded(16.0f)
        // The click lambda is rebuilt when onClick's slot (0x1c00) reads changed (2048) or skin's
        // slot (0x70) reads changed (32).
        val invalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
        var click = fm.rememberedValue()
        if (invalid != 0 || click === ComposerMarkers.EMPTY) {
            click = AnswerClickLambda(12, onClick, skin)
            fm.updateRememberedValue(click)
        }
        val clickable = ClickModifiers.clickable(
            background, click as Function0<Any?>, null, false, null, shape, 0.0f, fm, 0, 382
        )
        val decorated: Modifier
        // The selected look adds a 10% alpha tint and a border on top of the clickable modifier,
        // so the ripple and click area stay the same in both states.
        if (isSelected) {
            val selectedShape = Corners.rounded(16.0f)
            val tint = ColorOps.withAlpha(ComposeModifiers.colorFromLong(4294949927L), 0.1f)
            val brush = SolidBrush(tint)
            val filled = clickable.then(BackgroundElement(selectedShape, brush))
            decorated = ComposeAnimationUtils.border(
                1.0f, ComposeModifiers.colorFromLong(4287652882L), filled, Corners.rounded(16.0f)
            )
        } else {
            val brushes = Brushes.Companion
            val colors = arrayOfNulls<ColorOps>(2)
            colors[0] = ColorOps(ComposeModifiers.colorFromLong(4282400832L))
            colors[1] = ColorOps(ComposeModifiers.colorFromLong(4280690214L))
            decorated = ComposeAnimationUtils.shadowWithBrush(
                1.0f,
                BrushCompanion.linearGradient(brushes, ListBuilders.listOfElements(colors), 0L, 0L, 14),
                clickable,
                Corners.rounded(16.0f)
            )
        }
        val rowModifier = PaddingHelpers.paddingSymmetric(16.0f, 0.0f, 2, decorated)
        val rowPolicy = RowPolicies.rowMeasurePolicy(StaggeredGridSizing.rowDefault, Alignments.verticalMiddle, fm, 48)
        val keyHash = fm.compoundKeyHash.hashCode()
        val locals = fm.currentCompositionLocalMap()
        val rowNodeModifier = ComposeAnimationUtils.materializeModifier(fm, rowModifier)
        fm.startReusableNode()
        if (fm.inserting) {
            fm.createNode(LayoutNode.p0)
        } else {
            fm.useNode()
        }
        Updaters.set(fm, rowPolicy, NodeSetters.setMeasurePolicy)
        Updaters.set(fm, locals, NodeSetters.setResolvedCompositionLocals)
        Updaters.set(fm, keyHash, NodeSetters.setCompositeKeyHash)
        Updaters.updateKeyHash(fm)
        Updaters.set(fm, rowNodeModifier, NodeSetters.setModifier)
        val label = StringResources.stringResource(fm, skin.titleRes)
        // TextFit(true, 1.0f) lets the label fill the space the spacer and indicator leave over.
        val weight = TextFit(true, 1.0f)
        val bodyStyle = AppTheme.current(fm).typography.body
        TextComposable.text(
            label, weight, AppTheme.current(fm).colors.textPrimary.value, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, bodyStyle, fm, 0, 0, 131064
        )
        Spacers.spacer(fm, androidx.compose.foundation.layout.b.u(EmptyModifier.INSTANCE, 16.0f))
        // Shifting dirty right by 6 moves isSelected's bits from 7–9 into bits 1–3, the
        // indicator's first slot. 0x30 marks its second slot as settled.
        SelectionIndicators.indicator(isSelected, null, false, null, fm, dirty shr 6 and 0xe or 0x30, 60)
        fm.end(true)
    } else {
        fm.skipToGroupEnd()
    }
    val scope = fm.endRestartGroup()
    if (scope != null) {
        scope.updateScope = SkinOptionRestarter(modifier, skin, isSelected, onClick, changed, 5)
    }
}

/**
 * Lists every answer of vm. Phones in portrait get a lazy column with 16 spacing and a remembered
 * OptionClickHandler (variant 2). Other form factors get a row of equal-width SkinOption cards,
 * 130 tall, each marked selected when its titleRes equals skin.value.
 */
public fun SkinOptions(vm: SheetState2, skin: MutableValue, composer: Composer, changed: Int) {
    val fm = composer as RuntimeComposer
    fm.startRestartGroup(-1600956624)
    // Same vm handling as SheetCard: an unsettled slot is compared by instance when bit 8 is set
    // and by equality otherwise. There is no modifier slot here.
    val dirty0 = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) fm.changed(vm) else fm.changedInstance(vm)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x30) == 0) dirty0 or (if (fm.changed(skin)) 32 else 16) else dirty0
    // Only bit 0 and the vm and skin bits count here (0x13 against 18).
    if (fm.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val formFactor = FormFactorDetector.current(fm)
        fm.consume(AndroidCompositionLocals_androidKt.b)
        val empty = ComposerMarkers.EMPTY
        val noBottomInset = 0.0f
        if (formFactor == FormFactor.PhonePortrait) {
            fm.startReplaceGroup(1513266208)
            val fill = androidx.compose.foundation.layout.b.c
            val spacing = HeightSpec(16.0f, true, Preconditions(14))
            val contentPadding = PaddingHelpers.paddingValues(0.0f, 16.0f, 0.0f, defaultPadding(fm), 5)
            val invalid = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !fm.changedInstance(vm))) 0 else 1) or
                    (if ((dirty and 0x70) != 32) 0 else 1)
            var onClick = fm.rememberedValue()
            if (invalid != 0 || onClick === empty) {
                onClick = OptionClickHandler(vm, skin, 2)
                fm.updateRememberedValue(onClick)
            }
            LazyLists.column(
                fill, null, contentPadding, spacing, null, null, false, null,
                onClick as Function1<Any?, Any?>, fm, 24582, 490
            )
            fm.end(false)
        } else {
            fm.startReplaceGroup(1514057483)
            val base = EmptyModifier.INSTANCE
            val rowBase = androidx.compose.foundation.layout.b.f(base, 1.0f)
            // The row gets 32 top padding, plus 44 bottom padding on phones and none elsewhere.
            val rowModifier = PaddingHelpers.padding(
                rowBase, 0.0f, 32.0f, 0.0f, if (DeviceLayouts.isPhone(formFactor)) 44.0f else noBottomInset, 5
            )
            val rowPolicy = RowPolicies.rowMeasurePolicy(
                HeightSpec(16.0f, true, Preconditions(14)), Alignments.verticalDefault, fm, 6
            )
            val keyHash = fm.compoundKeyHash.hashCode()
            val locals = fm.currentCompositionLocalMap()
            val rowNodeModifier = ComposeAnimationUtils.materializeModifier(fm, rowModifier)
            fm.startReusableNode()
            if (fm.inserting) {
                fm.createNode(LayoutNode.p0)
            } else {
                fm.useNode()
            }
            Updaters.set(fm, rowPolicy, NodeSetters.setMeasurePolicy)
            Updaters.set(fm, locals, NodeSetters.setResolvedCompositionLocals)
            Updaters.set(fm, keyHash, NodeSetters.setCompositeKeyHash)
            Updaters.updateKeyHash(fm)
            Updaters.set(fm, rowNodeModifier, NodeSetters.setModifier)
            fm.startReplaceGroup(434634455)
            // Each answer's remembered handler takes the next remembered slot in order, so the
            // list's order decides which handler each card reuses.
            for (skinOption in vm.answers as List<QuizAnswer>) {
                val value = skin.value as Int?
                val answerId = skinOption.titleRes
                // A null skin value selects nothing, so on the first pass every card shows as
                // unselected.
                val isSelected = value != null && value == answerId
                // Every item shares the same weight of 1, so the cards split the row's width
                // equally.
                val itemModifier = androidx.compose.foundation.layout.b.h(base, 130.0f).then(TextFit(true, 1.0f))
                val skinChanged = if ((dirty and 0x70) == 32) 1 else 0
                val invalid = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !fm.changedInstance(vm))) 0 else 1) or
                        skinChanged
                var onClick = fm.rememberedValue()
                if (invalid != 0 || onClick === empty) {
                    onClick = OptionClickHandler(skin, vm)
                    fm.updateRememberedValue(onClick)
                }
                SkinOption(itemModifier, skinOption, isSelected, onClick as Function1<*, *>, fm, 0)
            }
            // The closing calls run innermost first: the loop's replace group, the row node, then
            // the landscape replace group.
            fm.end(false)
            fm.end(true)
            fm.end(false)
        }
    } else {
        fm.skipToGroupEnd()
    }
    val scope = fm.endRestartGroup()
    if (scope != null) {
        scope.updateScope = SkinOptionsRestarter(vm, changed, 18, skin)
    }
}

/**
 * Returns the border used for a skin card. The modifier is clipped to 16 rounded corners and drawn
 * with a 2 gradient through ComposeAnimationUtils.shadowWithBrush. Selected cards blend a fixed
 * colour into the theme accent; unselected ones alternate transparent white and 15% white across
 * four stops.
 */
public fun skinBorder(modifier: Modifier, isSelected: Boolean, fm: RuntimeComposer): Modifier {
    val clipped = ClipModifiers.clip(modifier, Corners.rounded(16.0f))
    val brushes = Brushes.Companion
    val list: List<*>
    // The replace groups bracket the theme read in the selected branch, so switching selection
    // never mixes remembered slots.
    if (isSelected) {
        fm.startReplaceGroup(1934494811)
        val colors = arrayOfNulls<ColorOps>(2)
        colors[0] = ColorOps(ComposeModifiers.colorFromLong(4288242944L))
        colors[1] = ColorOps(AppTheme.current(fm).colors.accent)
        list = ListBuilders.listOfElements(colors)
        fm.end(false)
    } else {
        fm.startReplaceGroup(1934500281)
        fm.end(false)
        val colors = arrayOfNulls<ColorOps>(4)
        val white = ColorOps.white
        colors[0] = ColorOps(ColorOps.withAlpha(white, 0.0f))
        colors[1] = ColorOps(ColorOps.withAlpha(white, 0.15f))
        colors[2] = ColorOps(ColorOps.withAlpha(white, 0.0f))
        colors[3] = ColorOps(ColorOps.withAlpha(white, 0.15f))
        list = ListBuilders.listOfElements(colors)
    }
    return ComposeAnimationUtils.shadowWithBrush(
        2.0f,
        BrushCompanion.linearGradient(brushes, list, 0L, 0L, 14),
        clipped,
        Corners.rounded(16.0f)
    )
}

/**
 * Wraps a FlowBlock built from the state source, channelId and withStartTime into a FlowHandle
 * through MultiCaseFunction.create. Variant tag 5 tells it apart from the FlowBlock in
 * runOnDefault.
 */
public fun createStateFlow(initialState: StateSource, channelId: String, withStartTime: Function0<*>): FlowHandle {
    return MultiCaseFunction.create(FlowBlock(initialState, channelId, withStartTime, 5))
}

/**
 * Finds the position of the line whose [startIndex, endIndex) range contains index, using a binary
 * search over lines sorted by offset. An index past the endIndex of the element picked by
 * CollectionsKt.O is rejected first. For example, with lines [0,5) and [5,9), index 6 returns 1.
 */
public fun findLineIndex(index: Int, lines: List<*>): Int {
    val lastEnd = (lines.last() as LineInfo).endIndex
    // This check throws through TextPreconditions before any search happens.
    if (index > (lines.last() as LineInfo).endIndex) {
        TextPreconditions.throwIllegalArgument("Index $index should be less or equal than last line's end $lastEnd")
    }

    var lo = 0
    var hi = lines.size - 1

    while (lo <= hi) {
        // ushr 1 halves the sum as an unsigned value, so lo + hi cannot turn negative even for
        // very large lists.
        val mid = (lo + hi) ushr 1
        val midVal = lines[mid] as LineInfo

        // A line is greater when it starts after index, and smaller when its end is at or before
        // index. The end is exclusive.
        val cmp = when {
            midVal.startIndex > index -> 1
            midVal.endIndex <= index -> -1
            else -> 0
        }
        when {
            cmp < 0 -> lo = mid + 1
            cmp > 0 -> hi = mid - 1
            else -> return mid
        }
    }

    // After a miss lo is at least 0, so index2 is at most -1 and the range check below always
    // throws with the debug message.
    val index2 = -(lo + 1)
    if (index2 < 0 || index2 >= lines.size) {
        val size = lines.size
        val paragraphs = ListJoins.join(lines, null, ParagraphFormatter(5), 31)
        TextPreconditions.throwIllegalArgument(
            MessageBuilders.build(
                index2, size, "Found paragraph index ", " should be in range [0, ", ").\nDebug info: index="
            ).append(index).append(", paragraphs=[").append(paragraphs).append("]").toString()
        )
    }
    return index2
}

/**
 * Binary search for the element whose [startLineIndex, endLineIndex) contains lineBottom,
 * returning its position. For example, with [0,3) and [3,7), lineBottom 4 returns 1. When
 * lineBottom 8 falls past both, the result is -(2 + 1) = -3.
 */
public fun binarySearchLine(lineBottom: Int, lineBottomOffsets: List<*>): Int {
    var start = 0
    var end = lineBottomOffsets.size - 1

    while (start <= end) {
        val mi = (start + end) ushr 1
        val midVal = lineBottomOffsets[mi] as LineInfo

        val cmp = when {
            midVal.startLineIndex > lineBottom -> 1
            midVal.endLineIndex <= lineBottom -> -1
            else -> 0
        }
        when {
            cmp < 0 -> start = mi + 1
            cmp > 0 -> end = mi - 1
            else -> return mi
        }
    }
    // Not found: negative insertion point.
    return -(start + 1)
}

/**
 * Finds the element whose [top, bottom) range contains x. x at or below 0 always gives 0, and x at
 * or past the last element's bottom gives the last index, so only values in between are searched.
 */
public fun findLineForX(lineHorizontalOffsets: ArrayList<*>, x: Float): Int {
    // Clamping both ends first means a normal search returns a position whenever the ranges touch.
    // Only gaps between ranges give the negative insertion result.
    if (x <= 0f) return 0
    if (x >= (lineHorizontalOffsets.last() as LineInfo).bottom)
        return lineHorizontalOffsets.size - 1

    var lo = 0
    var hi = lineHorizontalOffsets.size - 1

    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val midVal =
            lineHorizontalOffsets[mid] as LineInfo

        val cmp = when {
            midVal.top > x -> 1
            midVal.bottom <= x -> -1
            else -> 0
        }
        when {
            cmp < 0 -> lo = mid + 1
            cmp > 0 -> hi =
                mid - 1
            else -> return mid
        }
    }
    // Not found: negative insertion point.
    return -(lo + 1)
}

/**
 * Calls block for each line that overlaps the packed textRange. It starts at the line holding the
 * range start and stops at the first line starting at or after the range end.
 */
public fun forEachLineInRange(
    lines: ArrayList<*>,
    textRange: Long,
    block: (LineInfo) -> Unit,
) {
    // A range start that no line contains throws inside findLineIndex before block is ever called.
    val startLineIndex = findLineIndex(FormattingUtils.rangeStart(textRange), lines)
    val endLineIndex = lines.size

    for (i in startLineIndex until endLineIndex) {
        val line = lines[i] as LineInfo
        // The range end is exclusive. A line starting exactly at the end is not visited, and
        // neither is anything after it.
        if (line.startIndex >= FormattingUtils.rangeEnd(textRange)) {
            break
        }

        // A line whose start equals its end holds no characters and is never passed to block.
        if (line.startIndex == line.endIndex) {
            continue
        }

        block(line)
    }
}

/**
 * Bottom padding equal to the navigation bar inset plus 116. For example, an inset of 24 gives
 * 140.
 */
public fun defaultPadding(composer: Composer): Float {
    return ComposeSupport.asPaddingValues(DeviceLayouts.insetsHolder(composer).navigationBars, composer)
        .calculateBottomPadding() + 116.0f
}

/**
 * Characters are stored as (left, right) pairs, so this reads the right edge of the character at
 * index. For example, index 12 with arrayStart 10 reads array[5].
 */
public fun getFloatAt(index: Int, arrayStart: Int, array: FloatArray): Float = array[(index - arrayStart) * 2 + 1]

/**
 * Returns a text offset on one line whose segment, as a cursor rectangle, satisfies condition
 * against rectF, or -1 if none does. It first fills an array with every character's left and right
 * edge, then splits the line into bidi runs and searches each run that overlaps the rectangle
 * horizontally. When reversed is true, runs are visited first to last and segments forward from
 * the rectangle's leading edge, returning a segment start. When reversed is false, runs are
 * visited last to first and segments backward, returning a segment end.
 */
public fun findOffsetForRect(
    text: TextLayoutHelper,
    layout: Layout,
    bidiHelper: BidiHelper,
    line: Int,
    rectF: RectF,
    segmentFinder: SegmentFinder,
    condition: RectMatcher,
    reversed: Boolean,
): Int {
    val top = layout.getLineTop(line)
    val bottom = layout.getLineBottom(line)
    val start = layout.getLineStart(line)
    val end = layout.getLineEnd(line)

    // An empty line has no characters to test, so it never matches.
    if (start == end) return -1

    // The array is sized from the line range of layout, but filled from the line range of
    // text.layout. The check below makes sure the second range fits.
    val arraySize = (end - start) * 2
    val array = FloatArray(arraySize)
    val textLayout = text.layout
    val startOffset = textLayout.getLineStart(line)
    val finalOffset = text.lineEndOffset(line)
    if (arraySize < (finalOffset - startOffset) * 2) {
        TextPreconditions.throwIllegalArgument(
            "array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2"
        )
    }

    // Fill the array with the left and right edge of every character of the line.
    val charHelper = HorizontalPositionCache(text)
    // Paragraph direction 1 is left-to-right. Each character's edges are read in the order that
    // matches its own direction compared with the paragraph's.
    val isLtrLine = textLayout.getParagraphDirection(line) == 1
    var index = 0
    for (i in startOffset until finalOffset) {
        val isRtl = textLayout.isRtlCharAt(i)
        val left: Float
        val right: Float
        // In an LTR paragraph an LTR character's left edge is at i and its right edge at i + 1.
        // For an RTL character the two are swapped. The RTL paragraph branches below apply the
        // same swap with the other position flag.
        if (isLtrLine && !isRtl) {
            left = charHelper.position(i, false, false, true)
            right = charHelper.position(i + 1, true, true, true)
        } else if (isLtrLine && isRtl) {
            right = charHelper.position(i, false, false, false)
            left = charHelper.position(i + 1, true, true, false)
        } else if (isRtl) {
            right = charHelper.position(i, false, false, true)
            left = charHelper.position(i + 1, true, true, true)
        } else {
            left = charHelper.position(i, false, false, false)
            right = charHelper.position(i + 1, true, true, false)
        }
        array[index] = left
        array[index + 1] = right
        index += 2
    }

    // Runs are built from bidiHelper's layout and its paragraph data, so their offsets must match
    // the offsets used to fill the array.
    val bidiLayout = bidiHelper.layout as Layout
    val layoutStart = bidiLayout.getLineStart(line)
    val layoutDirectionalChars = bidiLayout.getLineEnd(line)
    val paragraphIndex = bidiHelper.paragraphForOffset(layoutStart, false)
    val trimmedLineStart = bidiHelper.paragraphStart(paragraphIndex)
    val bidi = bidiHelper.paragraphBidi(paragraphIndex)
    // createLineBidi takes offsets relative to the paragraph start, so the line bounds are shifted
    // by trimmedLineStart. Run offsets are shifted back by layoutStart below.
    val lineBidi = bidi?.createLineBidi(
        layoutStart - trimmedLineStart,
        layoutDirectionalChars - trimmedLineStart
    )

    val runs = if (lineBidi != null) {
        // An odd bidi level marks a right-to-left run. For example, level 1 is RTL and level 2 is
        // LTR.
        Array(lineBidi.runCount) { runIndex ->
            Run(
                lineBidi.getRunStart(runIndex) + layoutStart,
                lineBidi.getRunLimit(runIndex) + layoutStart,
                lineBidi.getRunLevel(runIndex) % 2 == 1
            )
        }
    } else {
        // Without bidi data the whole line is one run, whose direction is taken from its first
        // character.
        arrayOf(Run(layoutStart, layoutDirectionalChars, bidiLayout.isRtlCharAt(layoutStart)))
    }

    // Runs are visited ascending when reversed is true and descending when it is false.
    val progression: IntProgression = if (reversed) {
        IntRange(0, runs.size - 1)
    } else {
        IntProgression.fromClosedRange(runs.size - 1, 0, -1)
    }
    var runIndex = progression.first
    val lastRun = progression.last
    val step = progression.step
    // The loop runs only when the progression holds at least one run. Its body returns -1 itself
    // once the last run has been tried.
    if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
        while (true) {
            val run = runs[runIndex]
            val isRun = run.isRtl
            val startInLine = run.start
            val endInLine = run.end
            // A run's left edge is the left of its first character for LTR and of its last
            // character for RTL. Its right edge is taken from the opposite end.
            val leftInRun =
                if (isRun) array[(endInLine - 1 - start) * 2] else array[(startInLine - start) * 2]
            val rightInRun = if (isRun) getFloatAt(
                startInLine,
                start,
                array
            ) else getFloatAt(endInLine - 1, start, array)
            val leftInRect = rectF.left

            // A run is searched only if it overlaps the rectangle horizontally. Otherwise the next
            // run is tried.
            if (reversed) {
                if (rightInRun >= leftInRect && leftInRun <= rectF.right) {
                    val rightInRect = rectF.right
                    // If the rectangle already covers the run's leading edge, the search starts at
                    // the run start. Otherwise the binary search narrows to the character under
                    // rect.left (rect.right in an RTL run).
                    val startPos = if (!isRun && leftInRect <= leftInRun || isRun && rightInRect >= rightInRun) {
                        startInLine
                    } else {
                        var high = endInLine
                        var low = startInLine
                        // The search keeps low and high adjacent-bound around the edge, using left
                        // edges from the array. It ends after about log2 of the run length steps.
                        while (high - low > 1) {
                            val midPos = (high + low) / 2
                            val midValue = array[(midPos - start) * 2]
                            if (!isRun && midValue > rectF.left || isRun && midValue < rectF.right) {
                                high = midPos
                            } else {
                                low = midPos
                            }
                        }
                        if (isRun) high else low
                    }

                    // The segment containing startPos is found from its end boundary back to its
                    // start. No end boundary means no segment, and the run is skipped.
                    var prevEnd = segmentFinder.nextEndBoundary(startPos)
                    if (prevEnd != -1) {
                        var prevStart = segmentFinder.previousStartBoundary(prevEnd)
                        // A segment that starts at or after the run end lies outside this run.
                        // Otherwise it is clamped to the run's bounds.
                        if (prevStart < endInLine) {
                            if (prevStart < startInLine) {
                                prevStart = startInLine
                            }
                            if (prevEnd > endInLine) {
                                prevEnd = endInLine
                            }
                            // The cursor rectangle takes the line's full top and bottom, and each
                            // segment's horizontal span is filled in per step.
                            val cursorRect = RectF(0f, top.toFloat(), 0f, bottom.toFloat())
                            while (true) {
                                // For an RTL run the segment's left edge comes from its last
                                // character and its right edge from its first. prevEnd is lowered
                                // by one so it points at the segment's last character.
                                cursorRect.left =
                                    if (isRun) array[(prevEnd - 1 - start) * 2] else array[(prevStart - start) * 2]
                                val cursorRight: Float
                                if (isRun) {
                                    cursorRight = getFloatAt(prevStart, start, array)
                                } else {
                                    prevEnd--
                                    cursorRight = getFloatAt(prevEnd, start, array)
                                }
                                cursorRect.right = cursorRight
                                // The first segment that satisfies condition returns its start
                                // offset.
                                if (condition.invoke(cursorRect, rectF) as Boolean) {
                                    return prevStart
                                }
                                // Segments are walked forward until no boundary remains or the
                                // next one starts past the run end, and each end is clamped to the
                                // run.
                                prevStart = segmentFinder.nextStartBoundary(prevStart)
                                if (prevStart == -1 || prevStart >= endInLine) {
                                    break
                                }
                                prevEnd = segmentFinder.nextEndBoundary(prevStart)
                                if (prevEnd > endInLine) {
                                    prevEnd = endInLine
                                }
                            }
                        }
                    }
                }
            } else {
                if (rightInRun >= leftInRect && leftInRun <= rectF.right) {
                    val rightInRect = rectF.right
                    // If the rectangle covers the run's trailing edge, the search starts at the
                    // run's last character. Otherwise the binary search finds the character under
                    // rect.right (rect.left in an RTL run).
                    val endPos = if (!isRun && rightInRect >= rightInRun || isRun && leftInRect <= leftInRun) {
                        endInLine - 1
                    } else {
                        var high = endInLine
                        var low = startInLine
                        while (high - low > 1) {
                            val midPos = (high + low) / 2
                            val midValue = array[(midPos - start) * 2]
                            if (!isRun && midValue > rectF.right || isRun && midValue < rectF.left) {
                                high = midPos
                            } else {
                                low = midPos
                            }
                        }
                        if (isRun) high else low
                    }

                    // endPos + 1 finds the segment that ends at or holds endPos. A missing
                    // boundary skips this run.
                    var clusterStart = segmentFinder.previousStartBoundary(endPos + 1)
                    if (clusterStart != -1) {
                        var clusterEnd = segmentFinder.nextEndBoundary(clusterStart)
                        // A segment ending at or before the run start lies outside this run, so
                        // the backward walk never starts.
                        if (clusterEnd > startInLine) {
                            if (clusterStart < startInLine) {
                                clusterStart = startInLine
                            }
                            if (clusterEnd > endInLine) {
                                clusterEnd = endInLine
                            }
                            val cursorRect = RectF(0f, top.toFloat(), 0f, bottom.toFloat())
                            while (true) {
                                cursorRect.left =
                                    if (isRun) array[(clusterEnd - 1 - start) * 2] else array[(clusterStart - start) * 2]
                                cursorRect.right =
                                    if (isRun) getFloatAt(clusterStart, start, array) else getFloatAt(
                                        clusterEnd - 1,
                                        start,
                                        array
                                    )
                                if (condition.invoke(cursorRect, rectF) as Boolean) {
                                    return clusterEnd
                                }
                                // Segments are walked backward through end boundaries until one
                                // falls at or before the run start. The start of each segment is
                                // clamped to the run.
                                clusterEnd = segmentFinder.previousEndBoundary(clusterEnd)
                                if (clusterEnd == -1 || clusterEnd <= startInLine) {
                                    break
                                }
                                clusterStart = segmentFinder.previousStartBoundary(clusterEnd)
                                if (clusterStart < startInLine) {
                                    clusterStart = startInLine
                                }
                            }
                        }
                    }
                }
            }
            // Reaching the final run of the progression without a match gives -1.
            if (runIndex == lastRun) {
                return -1
            }
            runIndex += step
        }
    }
    return -1
}

/**
 * Bottom padding of 64 plus the navigation bar inset, with the inset never taken as less than 44.
 * For example, an inset of 24 gives 108 and an inset of 48 gives 112.
 */
public fun dialogPadding(composer: Composer): Float {
    val bottomInset = ComposeSupport.asPaddingValues(DeviceLayouts.insetsHolder(composer).navigationBars, composer)
        .calculateBottomPadding()
    return 64.0f + (DpMath.max(DpValue(bottomInset), DpValue(44.0f)) as DpValue).value
}

/**
 * True when the props of the node's config contain ObservableType2.trackedKey.
 */
public fun isCompleted(task: TrackedNode): Boolean {
    val config = task.config()
    val key = ObservableType2.trackedKey
    return config.props.contains(key)
}

/**
 * Returns true only when uid passes isPackageOpAllowed for the package com.google.android.gms, its
 * PackageInfo can be read, and SignatureVerifier matches it. A match against the non-test
 * signatures is enough. A match against the test signatures counts only when
 * BuildSettings.honorsDebugCertificates allows it.
 */
public fun isGmsSignatureValid(context: Context, uid: Int): Boolean {
    if (isPackageOpAllowed(uid, context, "com.google.android.gms")) {
        val packageManager = context.packageManager

        // A missing package is logged, only when debug logging is on for the tag, and gives false
        // instead of an exception.
        val packageInfo: PackageInfo? = try {
            packageManager.getPackageInfo("com.google.android.gms", 64)
        } catch (e: PackageManager.NameNotFoundException) {
            if (Log.isLoggable("UidVerifier", 3)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false")
            }
            return false
        }

        val googleSignatureVerifier = SignatureVerifier.getInstance(context)

        if (packageInfo != null) {
            // The second check, with true, runs only after the first has failed.
            if (!SignatureVerifier.matchesKnownSignature(packageInfo, false)) {
                if (!SignatureVerifier.matchesKnownSignature(packageInfo, true)) {
                    return false
                }
                // Test-key matches are passed to k0.p with this message and rejected when the
                // build does not honour debug certificates.
                if (!BuildSettings.honorsDebugCertificates(googleSignatureVerifier.context as Context)) {
                    io.sentry.android.core.k0.p("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.")
                    return false
                }
            }
            return true
        }
        return false
    }
    return false
}

/**
 * Wraps ioFunction, the given context and the DEFAULT start mode into a FlowBlock with variant tag
 * 6, and returns the FlowHandle from MultiCaseFunction.create.
 */
public fun runOnDefault(
    ioDispatcher: CoroutineContext,
    ioFunction: Function2<*, *, *>,
): FlowHandle {
    val startMode = CoroutineStartMode.DEFAULT
    return MultiCaseFunction.create(FlowBlock(ioDispatcher, startMode, ioFunction, 6))
}

/**
 * Blends two TextStyleValue shadows at fraction f. The colour, the packed offset and the blur
 * radius are each interpolated separately, by their own lerp helpers.
 */
public fun lerpTextStyle(q: TextStyleValue, q1: TextStyleValue, f: Float): TextStyleValue {
    return TextStyleValue(
        ComposeModifiers.lerpColor(q.color, q1.color, f),
        OffsetMath.lerp(q.offset, q1.offset, f),
        AppUtils4.lerp(q.blurRadius, q1.blurRadius, f)
    )
}

/**
 * Parses a major.minor.patch version with an optional qualifier after a dash. Null, and any string
 * that StringsKt.I flags, are rejected at once, and anything that does not fully match gives null.
 * For example, "2.10.3-beta" gives 2, 10, 3 and "beta", while "1.2" gives null because minor and
 * patch are both required.
 */
public fun parseVersion(versionString: String?): VersionNumber? {
    if (versionString != null && !versionString.isBlank()) {
        // The dotted groups are non-capturing but not optional, so all three numbers must appear.
        // Only the dash part can be left out.
        val regex = "(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?"
        val matcher = Pattern.compile(regex).matcher(versionString)
        if (matcher.matches()) {
            val majorText = matcher.group(1)
            if (majorText != null) {
                // Each number is matched as digits only, but Integer.parseInt still throws
                // NumberFormatException when the value overflows an int, for example 9999999999.
                val major = Integer.parseInt(majorText)
                val minorText = matcher.group(2)
                if (minorText != null) {
                    val minor = Integer.parseInt(minorText)
                    val patchText = matcher.group(3)
                    if (patchText != null) {
                        val patch = Integer.parseInt(patchText)
                        // Without a qualifier, an empty string is stored, so the first argument to
                        // VersionInfo is never null.
                        val qualifier = if (matcher.group(4) != null) matcher.group(4) else ""
                        return VersionNumber(
                            Objects.requireNonNull<String>(qualifier),
                            major,
                            minor,
                            patch
                        )
                    }
                }
            }
        }
    }
    return null
}

/**
 * Translates each child of the list returned by CollectionsKt.c0 through applyElement. Each child
 * gets context.forChild(parent, index), so siblings are placed by their position under the same
 * parent view.
 */
public fun applyChildren(
    views: RemoteViews,
    context: ViewContext,
    parent: ViewInfo,
    layoutConfig: List<*>,
) {
    layoutConfig.take(10).forEachIndexed { index, child ->
        applyElement(
            views, context.forChild(parent, index),
            child as GlanceElement
        )
    }
}

/** A dialog state's title and message with continue and close buttons (ContinueSectionContent). */
@androidx.compose.runtime.Composable
fun ContinueSection(state: DialogState, modifier: Modifier, onContinue: () -> Any?, onClose: () -> Any?) =
    ContinueSectionContent(state, modifier, onContinue, onClose)
