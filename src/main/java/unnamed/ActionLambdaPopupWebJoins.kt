@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import android.view.WindowManager
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.webkit.WebViewFeature

/*
 * Library names ActionLambda uses under short names: the popup's view (kind 2), the web view
 * feature check (kind 6) and the text layout's cursor (the cursor drawing kind).
 */

/** The view a popup is shown in, added to the window by itself. */
internal typealias x37 = PopupLayout

/** The window manager the popup's view is added to (the one of the view's context). */
internal val PopupLayout.g: WindowManager
    get() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

/** The window layout parameters the popup's view is added with. */
internal val PopupLayout.i: WindowManager.LayoutParams
    get() = params

/** Brings the popup up to date with its dismiss action, properties, test tag and layout direction. */
internal fun PopupLayout.i(
    onDismissRequest: Function0<Unit>,
    properties: PopupProperties,
    testTag: String,
    layoutDirection: LayoutDirection,
) {
    updateParameters(onDismissRequest, properties, testTag, layoutDirection)
}

/** The web view library's feature checks, by their short name. */
object pt4 {
    /** Whether the device's WebView supports [feature] (WebViewFeature.isFeatureSupported). */
    @JvmStatic
    fun K(feature: String): Boolean = WebViewFeature.isFeatureSupported(feature)

    /** The 5-bit slice of [index] at [shift]: the child slot a persistent vector's trie level picks. */
    @JvmStatic
    fun J(index: Int, shift: Int): Int = (index shr shift) and 31
}

/** The cursor's rectangle before the character at [offset] (TextLayoutResult.getCursorRect). */
fun TextLayoutResult.c(offset: Int): Rect = getCursorRect(offset)

/** The end of a popup's effect. */
object PopupDisposal {
    /** Lets the popup [popup] go: its composition is disposed and its view taken off the window. */
    @JvmStatic
    fun dispose(popup: Any?) {
        val layout = popup as PopupLayout
        layout.disposeComposition()
        layout.dismiss()
    }
}

/**
 * The value of [local] where [node] sits (currentValueOf), under the short name of the class the
 * app's shrinker merged it into.
 */
fun <T> uya.l(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
