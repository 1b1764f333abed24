@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.requireLayoutNode

/** Shared helpers that the files call as AppUtils3.* */
object AppUtils3 {
    /** A box clipped to a shape with a border along another (ShapedSurfaceBox). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ShapedSurface(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape, outline: ShapeStyle, border: androidx.compose.foundation.BorderStroke) =
        ShapedSurfaceBox(modifier, shape, outline, border)

    /** The rating survey's comment step (FeedbackSurveySteps.CommentStep). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun TextActionButton(modifier: androidx.compose.ui.Modifier?, comment: String, onCommentChange: (Any?) -> Any?, onSend: (Any?) -> Any?, onLater: () -> Any?) =
        CommentStep(modifier, comment, onCommentChange, onSend, onLater)

    /** A bar filled with the gradient of [colors] (gradientBar). */
    @JvmStatic
    fun GradientBar(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, colors: List<*>, enabled: Boolean) =
        gradientBar(changed, composer, modifier, colors, enabled)

    /** The graphics-layer scope BlockGraphicsLayerModifier reuses; made on first use. */
    @JvmField
    var deviceInfoHolder: LayerScopes.TextMeasureScope? = null

    /**
     * A focus target takes part in focus search only while it is attached and its layout node is
     * attached and placed.
     */
    internal fun isAttachedAndLaidOut(node: FocusTargetNode): Boolean {
        if (!node.isAttached) return false
        val layoutNode = node.requireLayoutNode()
        return layoutNode.isAttached && layoutNode.isPlaced
    }

    /** The engine's rendered [image] as a bitmap (the viewer shows it as its rendered area). */
    @JvmStatic
    fun toBitmap(image: SnapshotData): android.graphics.Bitmap = image.toBitmap()

    /** The ticked slider ([TickSlider]) on [composer], as the lowered panels call it. */
    @JvmStatic
    fun SliderWithTicks(
        modifier: androidx.compose.ui.Modifier, value: Float, type: AdjustmentType, onValueChange: (Float) -> Any?,
        onReset: () -> Any?, shownValue: (Float) -> Any?, onValueChangeFinished: () -> Any?, enabled: Boolean,
        colors: List<androidx.compose.ui.graphics.Color>, shape: androidx.compose.ui.graphics.Shape,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composeScreen(composer, changed) {
        TickSlider(modifier, value, type, onValueChange, onReset, shownValue, onValueChangeFinished, enabled, colors, shape)
    }

    /** Whether the device is an Amazon Fire TV (the Iterable start-up reports its details then). */
    @JvmStatic
    fun isFireTv(packageManager: android.content.pm.PackageManager): Boolean =
        packageManager.hasSystemFeature("amazon.hardware.fire_tv")

    /**
     * Puts the device's and the app's details into [fields]: brand, manufacturer, model, Android
     * version, the app's package and version, [deviceId], and the [extra] fields when given.
     */
    @JvmStatic
    fun populateDeviceInfo(fields: org.json.JSONObject, context: android.content.Context, deviceId: String, extra: Map<String, Any?>?) {
        fields.put("brand", android.os.Build.BRAND)
        fields.put("manufacturer", android.os.Build.MANUFACTURER)
        fields.put("model", android.os.Build.MODEL)
        fields.put("systemVersion", android.os.Build.VERSION.RELEASE)
        fields.put("sdkVersion", android.os.Build.VERSION.SDK_INT)
        fields.put("appPackageName", context.packageName)
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            fields.put("appVersion", info.versionName)
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            // An app always finds its own package; without it the version stays out.
        }
        fields.put("deviceId", deviceId)
        extra?.forEach { (key, value) -> fields.put(key, value) }
    }
}
