package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

// Plain forms of the names that more first-commit island files wait for and that no file shows,
// written from their callers alone, in IslandNames.kt's manner (a holder keeps what it is given; a
// stored flag whose key no file names reads as not set).

/** The stored lifetime flag (its key no file names: not set). */
fun DispatcherHolder.lifetimeFlow(): Flow<Any?> = flowOf(false)

/** The stored web-paid flag (its key no file names: not set). */
fun DispatcherHolder.webPaidFlow(): Flow<Any?> = flowOf(false)

/** UserPaymentData as the licence expiry code builds it, joined to its fields. */
fun UserPaymentData(
    userId: String,
    name: String?,
    activationStatus: Boolean,
    expiryDate: Instant?,
    source: LicenseSource,
    webLifetime: Boolean,
    rawExpiry: String?,
    planType: PlanType,
) = UserPaymentData(
    adaptyId = userId,
    userCustomId = name,
    isPremium = activationStatus,
    licenseSource = source,
    isNeoLicense = webLifetime,
    subscriptionType = rawExpiry,
    planType = planType,
    storePrimeExpiresAt = expiryDate,
)

/** The erase mask's path and the canvas it is drawn on. */
class MaskPath(@JvmField val path: Path = Path())
class MaskCanvas(@JvmField val canvas: Canvas)

/** Keeps the current mask canvas it is given. */
class MaskCanvasHolder(@JvmField var current: Any? = null)
open class ClipHolder(@JvmField val clipState: MaskCanvasHolder = MaskCanvasHolder())

/** Draws a mask path on a mask canvas, clipped to the path's bounds when asked. */
object LowPolyMaskRenderer {
    fun render(target: MaskCanvas, path: MaskPath, clip: Boolean) {
        val canvas = target.canvas
        val count = canvas.save()
        if (clip) canvas.clipPath(path.path)
        canvas.drawPath(path.path, Paint(Paint.ANTI_ALIAS_FLAG))
        canvas.restoreToCount(count)
    }
}
