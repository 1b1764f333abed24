/*
 * Bundles unrelated behaviour behind one class keyed by factoryId: reading configuration flags,
 * looking up message digests, building a cached gradient shape, checking for pending background
 * work and logging. The companion adds helpers for window gravity, gradient stops, file names and
 * threads. The companion's flag instances differ only in factoryId, which getFlagValue switches on
 * to pick the flag key, its default and its result type. Window placement runs from a Rect through
 * toWindowPosition and toGravityCode into applyWindowGravity. defaultShape builds its shader
 * through createSweepGradient once, then reuses the stored result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR")
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.Window
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * factoryId decides what getFlagValue and toString return; every other method ignores it.
 */
class GravityFlags(@JvmField val factoryId: Int) :
    StartPolicy<Any?>,
    Typography,
    DigestEngine<Any?>,
    IndexMapper<Any?>,
    EventLogger,
    Deserializer
 {

    // Hands itself to root.accept and expects a ResolvedValue back; any other result throws
    // ClassCastException.
    override fun resolveFromHolder(root: ResolverHost): Any? {
        return root.accept(this) as ResolvedValue
    }

    // The flag instances differ only by factoryId; filterCountFlag's 29 has no branch of its own
    // and is served by getFlagValue's else case.
    companion object {
        @JvmField
        val booleanFlag = GravityFlags(22)
        @JvmField
        val uploadUrlFlag = GravityFlags(24)
        @JvmField
        val sgtmDelayFlag = GravityFlags(26)
        @JvmField
        val realtimeIntervalFlag = GravityFlags(27)
        @JvmField
        val initialDelayFlag = GravityFlags(28)
        @JvmField
        val filterCountFlag = GravityFlags(29)

        @JvmStatic
        fun isNotClassFile(om: ClassNameHolder): Boolean {
            val startIndex = FileDefaults.defaultPath
            var name = om.bytes
            // The last '/' wins; only a name with no '/' at all is split at its last backslash.
            var separator = ByteText.lastIndexOf(name, PathSeparators.slash)
            if (separator == -1) {
                separator = ByteText.lastIndexOf(om.bytes, PathSeparators.backslash)
            }
            if (separator != -1) {
                name = ByteText.substring(name, separator + 1, 0, 2)
            } else if (om.driveLetter() != null && name.size() == 2) {
                name = ByteText.EMPTY
            }
            // The check ignores case, so a name ending in .CLASS also counts as a class file and
            // gives false.
            return !name.utf8().endsWith(".class", true)
        }

        @JvmStatic
        fun applyWindowGravity(window: Window, position: Rect, callerName: String) {
            // TOP and BOTTOM keep their edge and gain horizontal centring; CENTER_VERTICAL and any
            // other code become full CENTER.
            val gravity = toGravityCode(position)
            val attrs = window.attributes
            attrs.gravity = when (gravity) {
                Gravity.TOP -> Gravity.CENTER_HORIZONTAL or Gravity.TOP
                Gravity.BOTTOM -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                else -> Gravity.CENTER
            }
            // Reassigning the attributes is what makes the window apply the new gravity.
            window.attributes = attrs
            TypeScale.log("InAppLayoutService", "Applied window gravity from $callerName: ${attrs.gravity}")
        }

        @JvmStatic
        fun createSweepGradient(
            qg: GravityFlags,
            focusCenter: List<ColorStop>,
            scale: Int,
            gradientType: Int
        ): ShaderSpec {
            // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
            val center = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xFFFFFFFFL)
            val colorStops: List<ColorStop>
            // With bit 8 clear the stops are laid out in mirrored sectors; with it set, as in
            // defaultShape's 12, they are copied and rotated.
            if ((gradientType and 8) == 0) {
                // Each stop's angle around the centre in degrees, from atan2(y, x) of its offset,
                // where the low 32 bits hold y and the high bits hold x.
                val angles = focusCenter.map { value ->
                    val delta = OffsetMath.minus(value.position, center)
                    kotlin.math.atan2(
                        Float.fromBits((delta and 0xFFFFFFFFL).toInt()).toDouble(),
                        Float.fromBits((delta shr 32).toInt()).toDouble()
                    ).toFloat() * 180.0f / PI.toFloat()
                }
                val radii = focusCenter.map { OffsetMath.distance(OffsetMath.minus(it.position, center)) }

                // Doubling scale makes even and odd sectors alternate, each spanning 360 /
                // numIterations degrees; scale 3 gives 6 sectors of 60°.
                val numIterations = scale * 2
                val maxIndex = focusCenter.lastIndex

                colorStops = buildList {
                    for (i in 0 until numIterations) {
                        for (j in IntRange(0, maxIndex)) {
                            // Odd steps walk the points backwards to mirror them.
                            val index = if (i % 2 == 0) j else maxIndex - j
                            // Index 0 comes last on odd sectors and is skipped there, so 2 stops
                            // with scale 1 yield 2 + 1 = 3 stops.
                            if (index == 0 && i % 2 != 0) continue

                            val numberAngle = 360f / numIterations
                            val finalAngle = if (i % 2 == 0) {
                                i * numberAngle + angles.get(index)
                            } else {
                                // Mirrored angle example: step 60, angles[0] 10, angles[1] 30,
                                // sector 1 gives 60 + (20 + 60 − 30) = 110°.
                                i * numberAngle + (angles.get(0) * 2.0f + (numberAngle - angles.get(index)))
                            }

                            // The cos and sin of the angle give a unit direction, scaled by the
                            // stop's own radius, so each stop keeps its distance from the centre.
                            val radians = (finalAngle / 360.0f * 2.0f * PI.toFloat()).toDouble()
                            val cosX = cos(radians).toFloat()
                            val sinY = sin(radians).toFloat()
                            val point = OffsetMath.times(
                                (cosX.toRawBits().toLong() shl 32) or (sinY.toRawBits().toLong() and 0xFFFFFFFFL),
                                radii.get(index)
                            )
                            val translatedPoint = OffsetMath.plus(point, center)
                            add(ColorStop(translatedPoint, focusCenter.get(index).value))
                        }
                    }
                }
            } else {
                val size = focusCenter.size
                // Copy number i / size uses integer division, so with 2 stops and scale 10, stops
                // 0–1 stay unrotated, 2–3 turn 36°, and so on up to 18–19 at 324°.
                colorStops = (0 until size * scale).map { i ->
                    val index = i % size
                    val a = focusCenter[index].position
                    val theta = (i / size) * 360.0f / scale / 360.0f * 2.0f * PI.toFloat()
                    val delta = OffsetMath.minus(a, center)
                    val x = Float.fromBits((delta shr 32).toInt())
                    val y = Float.fromBits((delta and 0xFFFFFFFFL).toInt())
                    val d = theta.toDouble()
                    // Standard 2D rotation of the offset by theta about the centre.
                    val rotatedX = x * cos(d).toFloat() - y * sin(d).toFloat()
                    val rotatedY = y * cos(d).toFloat() + x * sin(d).toFloat()
                    val point = (rotatedX.toRawBits().toLong() shl 32) or (rotatedY.toRawBits().toLong() and 0xFFFFFFFFL)
                    ColorStop(OffsetMath.plus(point, center), focusCenter[index].value)
                }
            }

            // Flattened as x0, y0, x1, y1 and so on: even slots take the high 32 bits and odd
            // slots the low.
            val coordinates = FloatArray(colorStops.size * 2) { j ->
                val packed = colorStops[j / 2].position
                Float.fromBits(if (j % 2 == 0) (packed shr 32).toInt() else (packed and 0xFFFFFFFFL).toInt())
            }
            val colors = buildList { for (stop in colorStops) add(stop.value) }
            val tileMode = ColorStopValue.none
            val centerX = Float.fromBits((center shr 32).toInt())
            val centerY = Float.fromBits((center and 0xFFFFFFFFL).toInt())
            return HeaderContent.create(coordinates, tileMode, colors, centerX, centerY)
        }

        @JvmStatic
        fun toWindowPosition(rect: Rect): WindowPosition {
            return when {
                // The tests run in order, so a rect with top and bottom both 0 is FULLSCREEN
                // before the TOP and BOTTOM tests; positive or mixed values fall to CENTER.
                rect.top == 0 && rect.bottom == 0 -> WindowPosition.FULLSCREEN
                rect.top == 0 && rect.bottom < 0 -> WindowPosition.TOP
                rect.top < 0 && rect.bottom == 0 -> WindowPosition.BOTTOM
                else -> WindowPosition.CENTER
            }
        }

        @JvmStatic
        fun toGravityCode(rect: Rect): Int {
            // Mapped by the declaration order of WindowPosition.
            return when (toWindowPosition(rect).ordinal) {
                // Ordinals 2 and 3 share CENTER_VERTICAL; any other ordinal goes to
                // Failures.noWhenBranchMatched before the 0.
                0 -> Gravity.TOP
                1 -> Gravity.BOTTOM
                2, 3 -> Gravity.CENTER_VERTICAL
                else -> {
                    Failures.noWhenBranchMatched()
                    0
                }
            }
        }

        @JvmStatic
        fun splitCommaList(s: String): List<String> {
            // An empty string gives an empty list rather than one empty element, while inner
            // blanks stay, so "a,,b" gives three parts.
            return if (s.isEmpty()) emptyList() else s.split(",")
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            val myLooper = Looper.myLooper()
            val mainLooper = Looper.getMainLooper()
            // A thread with no Looper gets null from myLooper(), which never equals the main
            // looper, so the result is false.
            return myLooper == mainLooper
        }
    }

    override fun command(subscriptionCount: SubscriberCount): CommandStream {
        val command = ShareCommand.START
        return SingleCommandStream(command, 3)
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        // With no provider the highest-priority registered provider supplies the algorithm; both
        // paths throw NoSuchAlgorithmException if none offers it.
        if (provider == null) {
            return MessageDigest.getInstance(algorithm)
        }
        return MessageDigest.getInstance(algorithm, provider)
    }

    fun defaultShape(): ShaderSpec {
        // The shape is built once and stored in ShapeCache.shape, and later calls return that
        // value; gradientType 12 sends the two stops through the rotation branch, giving 2 × 10 =
        // 20 stops.
        val cached = ShapeCache.shape
        if (cached == null) {
            val shape = createSweepGradient(
                this,
                listOf(
                    ColorStop(
                        (0.193f.toRawBits().toLong() shl 32) or (0.277f.toRawBits().toLong() and 0xFFFFFFFFL),
                        ColorStopValue(0.053f, 2)
                    ),
                    ColorStop(
                        (0.176f.toRawBits().toLong() shl 32) or (0.055f.toRawBits().toLong() and 0xFFFFFFFFL),
                        ColorStopValue(0.053f, 2)
                    )
                ),
                10,
                12
            ).normalize()
            ShapeCache.shape = shape
            return shape
        }
        return cached
    }

    suspend fun hasPendingWork(context: Context, workName: String): Boolean {
        // Statuses for workName are loaded on the serial executor and awaited, suspending the
        // caller; the task executor must be a DefaultTaskExecutor, or the cast throws.
        val workManager = WorkManagerInstance.getInstance(context)
        val workDatabase = workManager.workDatabase
        val taskExecutor = workManager.taskExecutor
        val query = WorkNameQuery(workName, 13)
        val serialExecutor = (taskExecutor as DefaultTaskExecutor).serialExecutor
        val future = FutureTasks.executeAsync(serialExecutor, "loadStatusFuture", DatabaseTask(21, query, workDatabase))
        val statuses = FutureAwait.await(future) as List<*>
        // Returns true at the first RUNNING or ENQUEUED status; an empty list, or only other
        // states, gives false.
        for (status in statuses) {
            if (listOf(WorkState.RUNNING, WorkState.ENQUEUED).contains((status as WorkStatus).state)) {
                return true
            }
        }
        return false
    }

    override fun toString(): String {
        return when (factoryId) {
            // Only factoryId 12 gets a custom name; none of the companion flags use 12.
            12 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    override fun getFlagValue(): Any {
        // Each branch builds a holder for one flag name with its default and returns its current
        // value: 22 a Boolean, 24 a String, 26–28 a Long, and any other id the filter-count flag
        // narrowed to Int, with default 200.
        return when (factoryId) {
            22 -> {
                val holder = FlagHolderProvider.instance.supplier.value as BooleanFlagHolder
                val booleanValue = BooleanFlagHolder.flag.get() as Boolean
                booleanValue
            }
            24 -> {
                val fs = FlagList.all
                val state = FlagsInitializer.ready.get()
                val stringValueHolder = FlagFactory.instance.createString(78, "measurement.upload.url", "https://app-measurement.com/a")
                stringValueHolder.get() as String
            }
            26 -> {
                val fs = FlagList.all
                val state = FlagsInitializer.ready.get()
                val longValueHolder = FlagFactory.instance.createLong(49, "measurement.sgtm.upload.min_delay_after_broadcast", 1000L)
                longValueHolder.get() as Long
            }
            27 -> {
                val fs = FlagList.all
                val state = FlagsInitializer.ready.get()
                val longValueHolder = FlagFactory.instance.createLong(33, "measurement.upload.realtime_upload_interval", 10000L)
                longValueHolder.get() as Long
            }
            28 -> {
                val fs = FlagList.all
                val state = FlagsInitializer.ready.get()
                val longValueHolder = FlagFactory.instance.createLong(64, "measurement.upload.initial_upload_delay_time", 15000L)
                longValueHolder.get() as Long
            }
            else -> {
                val fs = FlagList.all
                val state = FlagsInitializer.ready.get()
                val longValueHolder = FlagFactory.instance.createLong(22, "measurement.audience.filter_result_max_count", 200L)
                (longValueHolder.get() as Long).toInt()
            }
        }
    }

    override fun logSkippedEvent(bundle: Bundle?) {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag; the bundle is ignored.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    // Both pass-through methods return their argument unchanged.
    override fun passThrough(i: Int): Int {
        return i
    }

    override fun passThroughInt(i: Int): Int {
        return i
    }
}
