/*
 * Packs up to five captured objects and a kind number into one object that works as both a
 * no-argument and a one-argument function. The secondary constructors only place their arguments
 * into the five slots and fix the kind, some in a shuffled order. Each invoke casts the slots back
 * to the types its kind expects and does that kind's work. Results are mostly Unit, a Boolean for
 * kind 8, or an object built around what was just set up (kinds 0, 2, 4 and 6). invoke() throws
 * for kinds it has no branch for, while invoke(param1) sends any kind outside 0 to 9 to its
 * cursor-drawing branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import kotlin.jvm.internal.Ref
import androidx.webkit.WebViewCompat

/**
 * The slots are untyped, so a wrong object for a kind shows up only as a ClassCastException when
 * that kind is invoked. The same kind number can also mean different work in invoke() and
 * invoke(param1).
 */
class ActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?>, Function0<Any?> {

    /** The actions of one argument that callers build as a Function0 (see [invoke] with none). */
    constructor(first: Any?, kind: Int) : this(first, null, null, null, null, kind)

    /**
     * Fixes kind 3 and takes the g26 first, storing it in fifth; the other four arguments keep
     * their order in first to fourth.
     */
    constructor(
        fifth: g26,
        first: ProfileStore,
        second: ReaderViewModel,
        third: SliderState,
        fourth: SliderState,
    ) : this(first, second, third, fourth, fifth, 3)

    /**
     * Arguments arrive as first, second, fourth, third: the third argument is stored in fourth and
     * the String in third, where kinds 2 and 6 read it.
     */
    constructor(
        group: ViewGroup,
        function: Function0<*>,
        fourth: Any?,
        third: String,
        fifth: Any?,
        kind: Int,
    ) : this(group, function, third, fourth, fifth, kind)

    /**
     * Fixes kind 4; the last two arguments are stored crosswise, the first of them in fifth and
     * the second in fourth.
     */
    constructor(
        first: Any?,
        second: Set<*>,
        third: Set<*>,
        fifth: g26,
        fourth: g26,
    ) : this(first, second, third, fourth, fifth, 4)

    /**
     * The actions of one argument ([first]), by [kind]: 3 and 4, the preset screen's two lists
     * (a LazyListState) asked to show their first item again; 23, 24 and 27 a MediaViewerModel's.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            3, 4 -> {
                (this.first as androidx.compose.foundation.lazy.LazyListState).requestScrollToItem(0)
                return Unit
            }
            // 23 and 24: the media viewer panel's switch (landscape and portrait); 27: the account
            // settings' merging of accounts.
            23, 24 -> {
                (this.first as MediaViewerModel).toggleChecked()
                return Unit
            }
            27 -> {
                (this.first as MediaViewerModel).mergeAccounts()
                return Unit
            }
            else -> throw IllegalStateException("ActionLambda has no action of one argument of kind ${this.kind}")
        }
    }

    /**
     * param1 is cast per kind as well (l55 for 1, ec6 for 3 and 7, UserAction for 5, Float for 8,
     * y25 for 9, fy4 otherwise), while kinds 0, 2, 4 and 6 ignore it.
     */
    override fun invoke(param1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val holder = this.first as t7
                val registrar = this.second as z7
                val key = this.third as String
                val spec = this.fourth as m7
                val mutableState = this.fifth as g26
                // The holder keeps what registrar.c returns and is then wrapped in DisposeLambda
                // kind 0, so that result stays reachable from the returned object.
                holder.a = registrar.c(key, spec, CallbackLambda(mutableState, 0))
                return DisposeLambda(holder, 0)
            }
            1 -> {
                val rdEditCommandState = this.first as we9
                val rdBasicMarkwonPlugin = this.second as jl
                val rdMarkwonTheme = this.third as k94
                val rdObtainerPlugin = this.fourth as rh6
                val rdOnLinkClick = this.fifth as Function1<String, Unit>
                val node = param1 as l55

                // Copies the captured objects onto the node; e, f and g become null when the span
                // component is null, with no other effect.
                val rdSpanComponent = rdBasicMarkwonPlugin.a
                node.h = rdEditCommandState
                node.i = rdMarkwonTheme
                node.c = rdObtainerPlugin
                node.d = rdOnLinkClick
                node.e = rdSpanComponent?.N
                node.f = rdSpanComponent?.O

                var blocksTheme: a9a? = null
                if (rdSpanComponent != null) {
                    blocksTheme = uya.l(rdSpanComponent, ze1.t) as a9a
                }
                node.g = blocksTheme
                return Unit
            }
            2 -> {
                val popupView = this.first as x37
                val ndOnClose = this.second as Function0<Unit>
                val popupProperties = this.fourth as z37
                val s = this.third as String
                val layoutDirection = this.fifth as mx4

                // The view is added to its own g, with its own i as layout parameters, before
                // i(...) is called with the close callback, properties, String and direction.
                popupView.g.addView(popupView, popupView.i)
                popupView.i(ndOnClose, popupProperties, s, layoutDirection)
                return DisposeLambda(popupView, 2)
            }
            3 -> {
                val mutableState = this.fifth as g26
                val sizeHolder = this.first as ProfileStore
                val scaleHolder: ReaderViewModel = this.second as ReaderViewModel
                val offsetState: SliderState = this.third as SliderState
                val extentState: SliderState = this.fourth as SliderState
                val event = param1 as ec6
                mutableState.value = true
                // Centre of the packed size, packed again as two floats
                val halfWidth = (sizeHolder.packedSize() shr 32).toInt() / 2.0f
                val halfHeight = (sizeHolder.packedSize() and 0xffffffffL).toInt() / 2.0f
                // Packs the halves as raw float bits, x in the high word and y in the low word.
                // The low word is masked because toLong() sign-extends, so a negative float would
                // otherwise fill the high word with ones. Example: a packed size of 400 by 300
                // gives 200f and 150f.
                val center = (halfWidth.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xffffffffL)
                offsetState.update(OperationEvent.combine(event.a, center))
                // The extent is scaleState.h() times 56, so 1.5 gives 84.
                extentState.update(scaleHolder.scaleState.h() * 56f)
                return Unit
            }
            4 -> {
                val firstSet = this.second as Set<*>
                val secondSet = this.third as Set<*>
                val state = this.fifth as g26
                val otherState = this.fourth as g26

                return SetDisposeResult(this.first, firstSet, secondSet, state, otherState)
            }
            5 -> {
                val pdfSource_UrlComponent = this.first as HostComponent
                val pdfSource_UrlComponent1 = this.second as Context
                val webSource_HtmlComponent = this.third as ActionMode
                val pdfSource_DataComponent = this.fourth as LoginCallback?
                val sourceMainViewModel = this.fifth as LoginCallback?
                val action = param1 as UserAction
                // The first slot must be both a HostComponent and an AutoSaveComponent; prepare
                // and record run for every action, before the branch on it.
                val sourceWebViewActivity = pdfSource_UrlComponent as AutoSaveComponent
                sourceWebViewActivity.prepare()
                sourceWebViewActivity.record(action)
                val ordinal = action.ordinal
                // Ordinal 0 calls proceed() and 1 opens with the captured Context. Ordinal 2
                // branches again on the ActionMode in third: 0 requests through
                // ActionCallbackLambda kind 0 over fifth, and 1 passes ActionResult.INSTANCE to
                // fourth.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal reaches Errors.noWhenBranchMatched and, if that
                            // returns, the lambda returns null.
                            Errors.noWhenBranchMatched()
                            return null
                        }
                        val webSource_HtmlComponent1 = webSource_HtmlComponent.ordinal
                        if (webSource_HtmlComponent1 != 0) {
                            if (webSource_HtmlComponent1 != 1) {
                                Errors.noWhenBranchMatched()
                                return null
                            }
                            // With a null fourth this branch does nothing but return Unit.
                            pdfSource_DataComponent?.onResult(ActionResult.INSTANCE)
                        } else {
                            sourceWebViewActivity.request(ActionCallbackLambda(sourceMainViewModel, 0))
                        }
                    } else {
                        sourceWebViewActivity.open(pdfSource_UrlComponent1)
                    }
                } else {
                    sourceWebViewActivity.proceed()
                }
                return Unit
            }
            6 -> {
                val webView = this.first as WebView
                val ndOnClose: Function0<Unit> = this.second as Function0<Unit>
                val s: String = this.third as String
                val ndOnNativeAction: Function0<Unit> = this.fourth as Function0<Unit>
                val context = this.fifth as Context
                // -1 is MATCH_PARENT for both width and height.
                webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                val webSettings: WebSettings = webView.getSettings()
                webSettings.setJavaScriptEnabled(true)
                webSettings.setDomStorageEnabled(true)
                webSettings.setUseWideViewPort(true)
                webSettings.setLoadWithOverviewMode(true)
                webSettings.setBuiltInZoomControls(false)
                webSettings.setDisplayZoomControls(false)
                // 2 is View.OVER_SCROLL_NEVER.
                webView.setOverScrollMode(2)
                webView.setHorizontalScrollBarEnabled(false)
                // The name ObjCConnector must match the window.ObjCConnector object that the
                // injected script calls.
                webView.addJavascriptInterface(JsBridge(ndOnClose, ndOnNativeAction, ContextLambda(context, 1)), "ObjCConnector")
                // Both branches install the same PlainWebViewClient; the only difference is
                // whether the document-start script is added.
                if (pt4.K("DOCUMENT_START_SCRIPT")) {
                    webView.setWebViewClient(PlainWebViewClient())
                    val set: Set<String> = o78.b("*")
                    // Routes window.webkit.messageHandlers calls to the ObjCConnector interface; where
                    // the WebView APK has no document-start scripts this fails with
                    // UnsupportedOperationException, as the framework check did
                    WebViewCompat.addDocumentStartJavaScript(
                        webView,
                            """(function(){
                              |  if(!window.webkit) window.webkit = {};
                              |  if(!window.webkit.messageHandlers) window.webkit.messageHandlers = {};
                              |  window.webkit.messageHandlers.remoteContent = {
                              |    postMessage: function(msg){ if(window.ObjCConnector){ window.ObjCConnector.remoteContent(String(msg)); } }
                              |  };
                              |  window.webkit.messageHandlers.openUrl = {
                              |    postMessage: function(url){ if(window.ObjCConnector){ window.ObjCConnector.openUrl(String(url)); } }
                              |  };
                              |})();""".trimMargin(),
                        set
                    )
                } else {
                    webView.setWebViewClient(PlainWebViewClient())
                }
                val loadOptions = wl5.e(Pair("Pragma", "no-cache"), Pair("Cache-Control", "no-cache"))
                webView.loadUrl(s, loadOptions as Map<String, String>)
                return DisposeLambda(webView, 10)
            }
            7 -> {
                val mdiRender = this.first as PaywallViewModel2
                val dPlugin = this.second as List<*>
                val dPlugin1 = this.third as Set<*>
                val mdiRender1 = this.fourth as Function1<*, *>
                val dFeatureType = this.fifth as CallbackContext
                val packed = (param1 as ec6).a
                // Float coordinates truncated to an integer pair
                val x = Float.fromBits((packed shr 32).toInt()).toInt()
                val y = Float.fromBits((packed and 0xffffffffL).toInt()).toInt()
                // Dispatch receives the integer point, the captured model, list and set, and a
                // PairLambda kind 23 over the captured function and CallbackContext.
                HitTest.dispatchAt(
                    (x.toLong() shl 32) or (y.toLong() and 0xffffffffL),
                    mdiRender,
                    dPlugin,
                    dPlugin1,
                    PairLambda(23, mdiRender1, dFeatureType)
                )
                return Unit
            }
            8 -> {
                val dragNode = this.first as qy5
                val animateUtilsDragGestureNode = this.second as Ref.ObjectRef<Any?>
                val floatDecayAnimationSpecV12 = this.third as Ref.FloatRef
                val floatDecayAnimationSpecV1 = this.fourth as e08
                val changed = this.fifth as Ref.BooleanRef
                val floatValue = param1 as Float
                // Nothing is tracked when sumOrNull returns null; the tracker and all three Refs
                // are left as they were.
                val change = dragNode.sumOrNull(dragNode.g)
                if (change != null) {
                    // The change time goes to tracker.b with the x float and to tracker.c with the
                    // y float, both unpacked from the position.
                    val tracker = dragNode.e
                    val time = change.b
                    val position = change.a
                    (tracker.b as b7a).a(time, Float.fromBits((position shr 32).toInt()))
                    (tracker.c as b7a).a(time, Float.fromBits((position and 0xffffffffL).toInt()))
                    val merged = (animateUtilsDragGestureNode.element as ly5).a(change)
                    animateUtilsDragGestureNode.element = merged
                    floatDecayAnimationSpecV12.element = floatDecayAnimationSpecV1.j(floatDecayAnimationSpecV1.f(merged.a))
                    // changed is assigned on every non-null change, so a later call can clear it
                    // as well as set it.
                    changed.element = !hw4.l(floatDecayAnimationSpecV12.element - floatValue)
                }
                // Returns true only when a change was found.
                return change != null
            }
            9 -> {
                val list = this.first as z94<*>
                val otherList = this.second as List<*>
                val coroutineScope = this.third as un1
                val runner = this.fourth as SuspendTaskRunner
                val intState = this.fifth as qt8
                val scope = param1 as y25
                val keyLambda = ItemKeyFactory(4)
                val i = list.size
                val key = IndexedKeyLambda(16, keyLambda, list)
                val contentType = ContentTypeLambda(list, 10)
                val content = ItemContentLambda(list, otherList, coroutineScope, runner, intState)
                // The scope gets list.size entries, with keys from IndexedKeyLambda kind 16 over
                // ItemKeyFactory kind 4, content types from ContentTypeLambda kind 10, and content
                // wrapped in pb1.
                scope.P(i, key, contentType, pb1(2039820996, true, content))
                return Unit
            }
            else -> {
                // Every kind other than 0 to 9 lands here, including the kinds that invoke()
                // handles; it computes two points sharing one x and passes them to rg2.X0.
                val dDimensions = this.first as ws1
                val dScreen = this.second as ic6
                val popupOption = this.third as we9
                val view1 = this.fourth as k55
                val themeColors = this.fifth as un8
                val m = param1 as fy4

                // m.a() runs on every call, even when alpha is 0 and nothing else happens.
                m.a()
                val alpha = dDimensions.c.h()
                if (alpha != 0.0f) {
                    val selection = popupOption.b
                    val transformed = dScreen.q((selection shr 32).toInt())
                    val jeLayoutResult1 = view1.d()
                    // Without a layout result the rect is all zeros, so x is derived from half
                    // alone and both y values are 0.
                    val cursorRect: aj7 = if (jeLayoutResult1 != null) {
                        jeLayoutResult1.a.c(transformed)
                    } else {
                        aj7(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The width is m.m0(2.0f) floored and at least 1: 2.75 gives 2, and 0.6 gives
                    // 1.
                    var strokeWidth = Math.floor(m.m0(2.0f).toDouble()).toFloat()
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val half = strokeWidth / 2.0f
                    var start = cursorRect.a + half
                    val arrowEnd = Float.fromBits((m.a.f() shr 32).toInt()) - half
                    // The upper clamp runs first, so when arrowEnd is below half the lower clamp
                    // wins and start becomes half.
                    if (start > arrowEnd) {
                        start = arrowEnd
                    }
                    if (start < half) {
                        start = half
                    }
                    // Odd widths are centred on a half pixel, even widths on a whole pixel
                    val cursorX = if (strokeWidth.toInt() % 2 == 1) {
                        // Width 3 gives half 1.5, and a start of 10.2 gives 10.5. Width 2 with a
                        // start of 10.6 gives 11 through rint, which rounds .5 to the even
                        // neighbour.
                        Math.floor(start.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(start.toDouble()).toFloat()
                    }
                    // Both points share cursorX and take y from the rect's b and d, packed with x
                    // high and y low, with the same masking as above.
                    val offset = (cursorX.toRawBits().toLong() shl 32) or (cursorRect.b.toRawBits().toLong() and 0xffffffffL)
                    val end = (cursorX.toRawBits().toLong() shl 32) or (cursorRect.d.toRawBits().toLong() and 0xffffffffL)
                    rg2.X0(m, themeColors, offset, end, strokeWidth, alpha, 432)
                }
                return Unit
            }
        }
    }
}
