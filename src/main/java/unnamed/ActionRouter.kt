/*
 * Maps an integer selector to one of many unrelated single-argument functions, so one class can
 * serve as many different lambdas. Each call casts its argument to the type the selected branch
 * expects and returns that branch's result, or Unit for drawing and setup branches. Several
 * branches read a packed size Long whose high 32 bits hold the width and whose low 32 bits hold
 * the height, both as float bits. Selectors outside 0..28 fall through to a branch that returns a
 * fill-color filter.
 */
package unnamed

import android.content.Context
import android.content.Intent

import androidx.compose.ui.semantics.ProgressBarRangeInfo as Direction
import com.android.billingclient.api.ProductDetails
import com.dornetia.sdk.billing.QueryProductDetailsUseCase
import com.dornetia.sdk.network.RequestExecutor
import com.dornetia.sdk.network.URLQueryItem

import java.lang.Float.intBitsToFloat

/**
 * The selector is fixed at construction, so each instance always runs the same branch, and an
 * argument of the wrong type fails with ClassCastException at the cast.
 */
class ActionRouter(private val selector: Int) : (Any?) -> Any? {
	@Suppress("detekt:MagicNumber")
	override fun invoke(value: Any?): Any? = when (selector) {
		// 0: (DrawScope2) -> Unit — draws a thin shaded strip at the top and a wider one at the bottom
		0 -> {
			val scope = value as DrawScope2
			// Offset 0L means x 0 and y 0, so the first strip spans the full width at the top and
			// is one density-scaled pixel tall.
			DrawScope2.drawRect(scope, ColorOps.withAlpha(ColorOps.shadeColor, 0.15f), 0L, SizeOps.withHeight(scope.size(), scope.toPx(1f)), 0f, null, 3, 56)
			val shade = ColorOps.withAlpha(ColorOps.shadeColor, 0.25f)
			// The bottom strip's top edge is the height minus 4 dp in pixels, so a height of 200
			// with 4px gives y 196 and the strip ends flush with the bottom.
			val y = intBitsToFloat((scope.size() and 0xffffffffL).toInt()) - scope.toPx(4f)
			// The offset packs x 0 into the high 32 bits and y into the low 32 bits, the same
			// layout as the size.
			DrawScope2.drawRect(scope, shade, (java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL), SizeOps.withHeight(scope.size(), scope.toPx(4f)), 0f, null, 3, 56)
			Unit
		}
		// 1: (Receiver) -> Unit
		1 -> { (value as Receiver); Unit }
		// 2: (NamedValue2) -> String
		2 -> {
			val named = value as NamedValue2
			named.getName()
		}
		// 3: (DrawScope2) -> EnhanceLinesSize, measured from the scope's size
		3 -> {
			val scope = value as DrawScope2
			val start = scope.size() shr 32
			// The horizontal center is half the width: 1080 wide gives 540.
			val center = intBitsToFloat(start.toInt()) / 2f
			// The margin and y are measured up from the bottom edge, by 15 and 25 dp respectively.
			val margin = intBitsToFloat((scope.size() and 0xffffffffL).toInt()) - scope.toPx(15f)
			val y = intBitsToFloat((scope.size() and 0xffffffffL).toInt()) - scope.toPx(25f)
			val m0 = scope.toPx(120f)
			val m0b = scope.toPx(3f)
			EnhanceLinesSize(center, margin, y, m0, m0b)
		}
		// 4: (DrawTarget) -> Unit — draws the content clipped to the scope's width
		4 -> {
			val target = value as DrawTarget
			val canvasScope = (target as DrawWrapper).canvasScope
			val width = intBitsToFloat((canvasScope.size() shr 32).toInt())
			val context = canvasScope.drawContext
			val previousSize = context.size()
			// The save is paired with the restore in finally, so the canvas stack stays balanced
			// even if drawContent throws.
			context.canvas().save()
			// The clip runs from 0 to the width with an effectively unbounded bottom, so only the
			// left, right and top edges cut the content.
			try {
				(context.transform as ClipTransform).clipRect(0.0f, 0.0f, width, 3.4028235E38f, 1)
				(target as DrawWrapper).drawContent()
			} finally {
				CanvasRestore.restore(context, previousSize)
			}
			Unit
		}
		// 5-8: (Int) -> Int
		5, 6, 7, 8 -> -(value as Int)
		// 9: (LayoutMarker) -> Unit
		9 -> { (value as LayoutMarker?); Unit }
		// 10: (Any?) -> Nothing
		10 -> throw Errors.failure(value)
		// 11: (Dismissal) -> Unit
		11 -> { (value as Dismissal?); Unit }
		// 12: (Dismissal) -> Unit
		12 -> { (value as Dismissal?); Unit }
		// 13: (HostView) -> Unit
		13 -> {
			val view = value as HostView
			// update runs only while the view is attached to a window; otherwise the branch does
			// nothing.
			if (view.isAttachedToWindow()) { view.update() }
			Unit
		}
		// 14: (Float) -> Unit
		14 -> { (value as Float); Unit }
		// 15: (Context) -> ColorCurve
		15 -> {
			(value as Context)
			ColorCurve.instance
		}
		// 16: (ContextHolder) -> ParamPair
		16 -> {
			(value as ContextHolder)
			// Enter and exit both use a 220ms tween with no delay.
			val enter = DimensFactory.enter(AnimationSpecs.tween(220, 0, null, 6), 2)
			val exit = DimensFactory.exit(AnimationSpecs.tween(220, 0, null, 6), 2)
			ParamPair(enter, exit)
		}
		// 17: (ClassHolder) -> KClass
		17 -> {
			val holder = value as ClassHolder
			holder.javaClass.kotlin
		}
		// 18: (Receiver) -> Unit
		18 -> {
			val receiver = value as Receiver
			val key = PropertyKeys.markerKey
			val unit = kotlin.Unit
			receiver.set(key, unit)
			unit
		}
		// 19: (Context) -> List — PROCESS_TEXT activities this app may start
		19 -> {
			val context = value as Context
			// Queries activities that handle PROCESS_TEXT for plain text, with no flags.
			val queryIntentActivities = context.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
			queryIntentActivities.filter {
				// Activities of this app are always kept. Others are kept only when exported and
				// either unprotected or guarded by a permission this app holds, where 0 is
				// PERMISSION_GRANTED.
				if (context.packageName != it.activityInfo.packageName) {
					val activityInfo = it.activityInfo
					if (activityInfo.exported) {
						val activityInfo2 = it.activityInfo
						if (activityInfo2.permission == null || context.checkSelfPermission(activityInfo2.permission) == 0) {
							return@filter true
						} else {
							return@filter false
						}
					} else {
						return@filter false
					}
				} else {
					return@filter true
				}
			}
		}
		// 20: (FrameTimeline) -> Unit — rotation keyframes
		20 -> {
			val timeline = value as FrameTimeline
			// Each quarter turn takes 300ms and then holds for 1200ms: 90° is reached at 300 and
			// held to 1500, and 360° is reached at 4800 and held until 6000.
			timeline.durationMillis = 6000
			// Only the first frame gets the easing preset.
			timeline.addFrame(90f, 300).easing = EasingPresets.base
			timeline.addFrame(90f, 1500)
			timeline.addFrame(180f, 1800)
			timeline.addFrame(180f, 3000)
			timeline.addFrame(270f, 3300)
			timeline.addFrame(270f, 4500)
			timeline.addFrame(360f, 4800)
			timeline.addFrame(360f, 6000)
			Unit
		}
		// 21: (Receiver) -> Unit
		21 -> { Registry.assign(value as Receiver, Direction.preset); Unit }
		// 22: (DrawWrapper) -> Unit — draws the content clipped only at the top
		22 -> {
			val wrapper = value as DrawWrapper
			val context = wrapper.canvasScope.drawContext
			val previousSize = context.size()
			context.canvas().save()
			// Left, right and bottom extend to Float.MAX_VALUE, so only the top edge at 0 clips.
			try {
				(context.transform as ClipTransform).clipRect(-3.4028235E38f, 0.0f, 3.4028235E38f, 3.4028235E38f, 1)
				wrapper.drawContent()
			} finally {
				CanvasRestore.restore(context, previousSize)
			}
			Unit
		}
		// 23: (Float) -> AnimationState2
		23 -> AnimationState2(Animatable2((value as Float), AnimationSpecs.floatConverter, null, 12))
		// 24: (ProductDetails) -> String
		24 -> QueryProductDetailsUseCase.c(value as ProductDetails)
		// 25: (VisibilityState) -> Boolean
		25 -> {
			(value as VisibilityState?)
			false
		}
		// 26: (URLQueryItem) -> CharSequence
		26 -> RequestExecutor.a(value as URLQueryItem)
		// 27: (Byte) -> String — two-digit hex
		27 -> String.format("%02x", *arrayOf<Any>(value as Byte))
		// 28: (Database) -> List — resources marked as deleted
		28 -> {
			val database = value as Database
			// Only rows with a non-null deletedAt are selected.
			val statement = database.prepare("SELECT * from resources WHERE deletedAt IS NOT NULL")
			try {
				// Column indexes are resolved once, before any row is read, and a missing column
				// throws at this point.
				val idColumn = StatementColumns.getColumnIndexOrThrow(statement, "id")
				val nameColumn = StatementColumns.getColumnIndexOrThrow(statement, "name")
				val pathColumn = StatementColumns.getColumnIndexOrThrow(statement, "path")
				val cloudIdColumn = StatementColumns.getColumnIndexOrThrow(statement, "cloud_id")
				val syncedAtColumn = StatementColumns.getColumnIndexOrThrow(statement, "syncedAt")
				val deletedAtColumn = StatementColumns.getColumnIndexOrThrow(statement, "deletedAt")
				val arrayList = ArrayList<ResourceEntity>()
				while (statement.step()) {
					// id and name are read without a null check, while the other four columns map
					// SQL NULL to Kotlin null.
					val resourceEntity = ResourceEntity(
						statement.getText(idColumn),
						statement.getText(nameColumn),
						if (statement.isNull(pathColumn)) null else statement.getText(pathColumn),
						if (statement.isNull(cloudIdColumn)) null else statement.getText(cloudIdColumn),
						if (statement.isNull(syncedAtColumn)) null else statement.getLong(syncedAtColumn),
						if (statement.isNull(deletedAtColumn)) null else statement.getLong(deletedAtColumn),
					)
					arrayList.add(resourceEntity)
				}
				arrayList
			} finally {
				// The statement is closed even if reading a row throws.
				statement.close()
			}
		}
		else -> {
			(value as StyleScope?)
			ColorFilterValue(ColorOps.fillColor)
		}
	}

	/**
	 * This constructor ignores host and fixes selector 10, so invoking the instance always throws
	 * whatever Errors.failure builds from the argument.
	 */
	constructor(host: ActionHost) : this(10)
}
