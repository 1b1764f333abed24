/*
 * Gathers top-level helpers used across the app: push notification handling, widget action
 * intents, text hit testing, clipboard span encoding, typeface synthesis, file error helpers, a
 * once-loaded override file, and Compose UI functions for an empty catalog screen and several
 * buttons. The push path runs handlePushAction, which parks the chosen action in
 * pendingPushAction. setAttributionAndTrack then stores attribution in SharedPreferences, tracks
 * the open, runs the action and clears the slot once the action is handled. The UI functions fold
 * a per-argument comparison into a dirty bit mask, run or skip their body on that mask, and store
 * an object built from their arguments in scope.d. Packed Long points carry x in the high 32 bits
 * and y in the low 32 bits, as PointF.toLong builds them and findHitIndex reads them.
 */
@file:JvmName("CatalogHelpers")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")
package unnamed

import android.app.PendingIntent
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PointF
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.StrictMode
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.util.Log
import android.view.View
import unnamed.ColumnScopeCalls as ColumnScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.LayoutNode
import unnamed.LifecycleOwnerLocals as LocalLifecycleOwnerKt
import com.galrotra.luminar.R
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentMap
import kotlin.coroutines.CoroutineContext
import org.json.JSONException
import org.json.JSONObject

@Volatile
var hermeticOverrides: ig6? = null

var globalFlag: Boolean = false

var globalCounter: Int = 0

const val DEFAULT_TYPE: Int = 0

/**
 * Hand-off slot between handlePushAction and setAttributionAndTrack. handlePushAction fills it
 * with the intent, message context, action and action data. setAttributionAndTrack reads it and
 * sets it back to null only after uya.n reports the action handled, so an unhandled action stays
 * here.
 */
var pendingPushAction: e58? = null

// Composable content lambdas
val overlayContent: pb1 = pb1(-372627038, false, ub1(5))

val contentLambda: pb1 = pb1(631871156, false, ub1(6))

val dialogContent: pb1 = pb1(-2086870275, false, yb1(10))

val sheetContent: pb1 = pb1(641200809, false, ac1(23))

// White point chromaticities (CIE xy)
val illuminantC: ada = ada(0.31006f, 0.31616f)
val illuminantD50: ada = ada(0.34567f, 0.35850f)
val illuminantD60: ada = ada(0.32168f, 0.33767f)
val illuminantD65: ada = ada(0.31271f, 0.32902f)

/**
 * XYZ of the D50 white with Y scaled to 1, consistent with illuminantD50: X = 0.34567 / 0.35850 ≈
 * 0.9642 and Z = (1 - 0.34567 - 0.35850) / 0.35850 ≈ 0.8252.
 */
val d50Xyz: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)

val defaultProvider: wf3 = wf3(6)

/**
 * Shape used by applyDefaultSolidBackground, by the defaulted path of
 * applyBrushBackgroundWithDefaults and by the solid backgrounds of the buttons below.
 */
val defaultShape: lv3 = lv3(3)

val sharedLock: Any = Any()

val sharedInstance: y3b = y3b(20)

fun wrapWithDefaults(om: om6): n33 {
    return n33(om, e43.a_2, null, null)
}

private val IterablePushNotificationUtil_TAG: String = "IterablePushNotificationUtil"

// Iterable push notification utilities: close system dialogs for Android < S
fun closeSystemDialogs(context: Context) {
    // From API level 31 the platform restricts this broadcast for ordinary apps, so it is only
    // sent below that level. On older levels a SecurityException is logged under the push utility
    // tag instead of reaching the caller.
    if (Build.VERSION.SDK_INT < 31) { // before Android 12
        try {
            context.sendBroadcast(Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"))
        } catch (e: SecurityException) {
            j0b.c0(IterablePushNotificationUtil_TAG, e.localizedMessage)
        }
    }
}

fun Modifier.pointerInputModifier(
    callback: Function1<Any?, Any?>,
    block: Function2<Any?, Any?, Any?>
): Modifier = this.then(e55(callback, block))

/**
 * Builds the Intent a collection item fills in for action, in step with createPendingIntent. A ju7
 * action gets its intent from rlb.q. A qw4 action gets an explicit intent to context.n that
 * carries the action key and context.b under the same extra names. Both are then passed through
 * o91.i with id. With no receiver, or for any other action type, it reports through vp0.k or xy1.e
 * and returns null, so callers must handle a missing intent.
 */
fun createFillInIntent(
    action: q5,
    context: fq9,
    id: Int,
    parameters: jx,
): Intent? {
    return when (action) {
        is ju7 -> {
            o91.i(
                rlb.q(context, action.a, action.b),
                context,
                id,
            )
        }
        is qw4 -> {
            // The intent is addressed to context.n by component, so that value is required. The
            // action string and the two extras match the ones createPendingIntent writes.
            val broadcastReceiver = context.n
            if (broadcastReceiver != null) {
                o91.i(
                    Intent()
                        .setComponent(broadcastReceiver)
                        .setAction("ACTION_TRIGGER_LAMBDA")
                        .putExtra("EXTRA_ACTION_KEY", action.key)
                        .putExtra("EXTRA_APPWIDGET_ID", context.b),
                    context,
                    id,
                )
            } else {
                vp0.k("In order to use LambdaAction, actionBroadcastReceiver must be provided")
                null
            }
        }
        else -> {
            xy1.e(action, "Cannot create fill-in Intent for action type: ")
            null
        }
    }
}

/**
 * Returns the line under [position], or -1 when the position lies outside the text bounds
 * widened by the padding.
 */
fun findHitIndex(layout: tz5, position: Long, padding: a9a?): Int {
    // Without padding the bounds are exact; otherwise padding.g() widens every edge by the same
    // amount.
    val tolerance: Float = if (padding != null) padding.g() else 0.0f
    // position packs two Float bit patterns the way PointF.toLong does. y sits in the low 32 bits
    // and is read here. x sits in the high 32 bits and is read below, only after the vertical test
    // passes.
    val yBits = (position and 0xffffffffL).toInt()
    val lineIndex = layout.e(Float.fromBits(yBits))
    // The hit area spans f(line) to b(line) vertically and 0 to layout.d horizontally, each grown
    // by tolerance. Example: tolerance 4, f = 10, b = 30, d = 100. y = 8 passes because it is
    // neither below 6 nor above 34, and x = -3 passes because it is not below -4, so lineIndex is
    // returned; x = 105 gives -1.
    if (!(Float.fromBits(yBits) < layout.f(lineIndex) - tolerance) &&
        !(Float.fromBits(yBits) > layout.b(lineIndex) + tolerance)
    ) {
        val xBits = (position shr 32).toInt()
        if (!(Float.fromBits(xBits) < -tolerance) && !(Float.fromBits(xBits) > layout.d + tolerance)) {
            return lineIndex
        }
    }
    return -1
}

/**
 * Walks every entry list in keyset.b and turns each ua7 into an xw5 carrying a status, the id from
 * f, the shortened type URL and the name of e. It then checks that the primary from keyset.c, if
 * there is one, is among those ids. A key whose d has an ordinal other than 1, 2 or 3 stops the
 * walk through vp0.r and returns before the primary check. A missing primary raises
 * GeneralSecurityException, which is passed to ez8.p.
 */
fun validateKeyset(keyset: pn2) {
    val list = ArrayList<xw5>()
    for (entries in (keyset.b as ConcurrentMap<*, *>).values) {
        for (entry in entries as List<*>) {
            val key = entry as ua7
            val status = when (key.d.ordinal) {
                1 -> vc.v
                2 -> vc.w
                3 -> vc.x
                else -> {
                    vp0.r("Unknown key status")
                    return
                }
            }
            var typeUrl = key.g
            // Strip the common type URL prefix
            if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
                // 34 is the length of the prefix tested above: 20 characters for the host and
                // slash, 14 for the rest. Example: the prefix followed by abc.Key becomes abc.Key.
                typeUrl = typeUrl.substring(34)
            }
            list.add(xw5(status, key.f, typeUrl, key.e.name))
        }
    }

    // A null primary skips the membership check, so a keyset without a primary passes as long as
    // every status is known.
    val primary = keyset.c as ua7?
    val primaryId: Int? = if (primary != null) primary.f else null

    try {
        if (primaryId != null) {
            var found = false
            for (info in list) {
                if (info.b == primaryId) {
                    found = true
                    break
                }
            }
            if (!found) {
                throw GeneralSecurityException("primary key ID is not present in entries")
            }
        }
        Collections.unmodifiableList(list)
    } catch (e: GeneralSecurityException) {
        ez8.p(e)
    }
}

/**
 * Creates the broadcast PendingIntent for action, mirroring createFillInIntent branch by branch
 * and also giving each intent a data URI from o91.n for id and v6.CALLBACK. Every PendingIntent
 * here uses request code 0, and the platform matches PendingIntents on action, data, component and
 * categories but not on extras, so the data is what can keep intents for different ids apart.
 * FLAG_UPDATE_CURRENT puts the new extras into a match, and FLAG_IMMUTABLE prevents senders from
 * altering the intent.
 */
fun createPendingIntent(
    action: q5,
    context: fq9,
    id: Int,
    parameters: jx,
): PendingIntent? {
    // context.a is the Context for getBroadcast, while the whole fq9 is passed to rlb.q and o91.n.
    val appContext = context.a
    return when (action) {
        is ju7 -> {
            val intent =
                rlb.q(context, action.a, action.b)
            intent.data = o91.n(context, id, v6.CALLBACK, "")
            PendingIntent.getBroadcast(
                appContext,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        is qw4 -> {
            val broadcastReceiver = context.n
            if (broadcastReceiver != null) {
                val intent = Intent()
                    .setComponent(broadcastReceiver)
                    .setAction("ACTION_TRIGGER_LAMBDA")
                    .putExtra("EXTRA_ACTION_KEY", action.key)
                    .putExtra("EXTRA_APPWIDGET_ID", context.b)
                intent.data = o91.n(context, id, v6.CALLBACK, null)
                PendingIntent.getBroadcast(
                    appContext,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                vp0.k(
                    "In order to use LambdaAction, actionBroadcastReceiver must be provided"
                )
                null
            }
        }
        else -> {
            xy1.e(action, "Cannot create PendingIntent for action type: ")
            null
        }
    }
}

/**
 * Returns layout.h for offset at a point derived from the origin of the state's coordinates, or
 * gg9.b when either the layout or the coordinates are missing. 0L has both 32-bit halves equal to
 * the bits of 0.0f, so it is the point (0, 0) in the PointF.toLong packing. coordinates.K and then
 * transform.i map that point before the layout query.
 */
fun computeBoundsOffset(state: k55, transform: aj7, offset: Int): Long {
    val ez = j3b.S
    val layoutResult = state.d()
    val layout: tz5? = if (layoutResult != null) layoutResult.a.b else null

    val coordinates = state.c()
    if (layout != null && coordinates != null) {
        val left = transform.i(coordinates.K(0L))
        return layout.h(left, offset, ez)
    }
    return gg9.b
}

/**
 * Runs [block] in a coroutine scope built from [context] while holding the receiver's
 * pending result.
 */
fun launchAsyncReceiver(
    receiver: BroadcastReceiver,
    context: CoroutineContext,
    block: Function2<Any?, Any?, Any?>
) {
    val scope = kj.c(context)
    // goAsync has to be called while onReceive is running. The returned pending result keeps the
    // broadcast counted as active after onReceive returns, so the launched work must finish it, or
    // the system may treat the receiver as stuck.
    val pendingResult = receiver.goAsync()
    kj.H(scope, null, null, a0(scope, pendingResult, block, null, 17), 3)
}

/**
 * Handles a tapped push notification or one of its buttons. It parses the message context from the
 * itbl extra, works out the action and the data to track, parks them in pendingPushAction and lets
 * setAttributionAndTrack record and run them. It launches the app's entry activity, with the push
 * extras copied in, only when the chosen path allows opening the app and the action was not
 * handled.
 */
fun Context.handlePushAction(intent: Intent) {
    if (intent.extras == null) {
        j0b.v(IterablePushNotificationUtil_TAG, "handlePushAction: extras == null, can't handle push action")
        return
    }

    // Set only when rk4.w.a is still null, so an existing value is kept. setAttributionAndTrack
    // reads the same field to reach the SharedPreferences it writes.
    if (rk4.w.a == null) {
        rk4.w.a = this.applicationContext
        j0b.o("IterableApi", "initializeForPush: Application context set for background push handling")
    }

    val messageContext = in4(intent.extras!!.getString("itbl"))

    // When this extra is missing, no action is chosen and the tracked data stays an empty JSON
    // object. The app is then opened unless setAttributionAndTrack reports the push handled.
    val actionIdentifier = intent.getStringExtra("actionIdentifier")

    val actionIdentifierContext = JSONObject()
    var openApp = true
    var action: wk3? = null

    if (actionIdentifier != null) {
        try {
            // The identifier "default" uses the message's own default action; any other identifier
            // names a button in messageContext.f.
            if (actionIdentifier == "default") {
                actionIdentifierContext.put("actionIdentifier", "default")
                action = messageContext.e
                if (action == null) {
                    // No default action: fall back to the url carried in the extras
                    val extras = intent.extras
                    try {
                        if (extras!!.containsKey("uri")) {
                            val openUrl = JSONObject()
                            openUrl.put("type", "openUrl")
                            openUrl.put("data", extras.getString("uri"))
                            // Example: extras holding a uri produce an action built from
                            // {"type":"openUrl","data":<that uri>}.
                            action = wk3(openUrl)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                actionIdentifierContext.put("actionIdentifier", actionIdentifier)

                // Find the button that was tapped
                var button: hn4? = null
                // The lookup compares the identifier with each candidate's a and stops at the
                // first match.
                for (candidate in messageContext.f) {
                    if ((candidate as hn4).a == actionIdentifier) {
                        button = candidate
                        break
                    }
                }
                action = button!!.f
                // A button's d decides whether the app may be opened afterwards; the default path
                // keeps openApp true.
                openApp = button.d
                // For textInput buttons, the typed reply is read back from the intent's
                // RemoteInput results under userInput and added to the tracked data as userText.
                if (button.c == "textInput") {
                    val results = RemoteInput.getResultsFromIntent(intent)
                    if (results != null) {
                        val userInput = results.getString("userInput")
                        if (userInput != null) {
                            actionIdentifierContext.putOpt("userText", userInput)
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            // A JSONException leaves action and the context object as far as they got, and
            // handling carries on with them.
            j0b.s(e, IterablePushNotificationUtil_TAG, "Encountered an exception while trying to handle the push action")
        }
    }

    // All four fields are filled before pendingPushAction is set, because setAttributionAndTrack
    // casts b to Intent, c to in4, d to wk3? and e to JSONObject.
    val pending = e58(17, false)
    pending.b = intent
    pending.c = messageContext
    pending.d = action
    pending.e = actionIdentifierContext
    pendingPushAction = pending

    val wasHandled = if (rk4.w.a != null) {
        setAttributionAndTrack()
    } else {
        false
    }

    // The app is launched here only when the button or default path allows it and
    // setAttributionAndTrack returned false.
    if (openApp && !wasHandled) {
        val appContext = this.applicationContext
        var launchIntent = appContext.packageManager
            .getLaunchIntentForPackage(appContext.packageName)

        // If the package declares no launch intent, a MAIN/LAUNCHER intent limited to the package
        // is built instead, so resolveActivity below can still find a launcher activity if one
        // exists.
        if (launchIntent == null) {
            launchIntent = Intent(Intent.ACTION_MAIN, null)
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            launchIntent.setPackage(appContext.packageName)
        }

        // Put the extras into the launching bundle
        launchIntent.putExtras(intent.extras!!)

        // CLEAR_TOP with SINGLE_TOP brings an existing instance of the activity to the front and
        // delivers the intent to it instead of stacking a new copy. NEW_TASK is required because
        // this Context need not be an Activity.
        launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_NEW_TASK

        // resolveActivity returns null when nothing matches, so startActivity is skipped instead
        // of throwing ActivityNotFoundException.
        if (launchIntent.resolveActivity(this.packageManager) != null) {
            this.startActivity(launchIntent)
        }
    }
}

/**
 * True when the code point's Unicode general category is one of the seven punctuation categories.
 * Examples: '-' (dash punctuation) and '!' (other punctuation) give true; '$' (currency symbol)
 * and '+' (math symbol) give false. The Byte constants are widened because Character.getType
 * returns an Int.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val codeType = Character.getType(codePoint)
    return (codeType == Character.CONNECTOR_PUNCTUATION.toInt() ||
        codeType == Character.DASH_PUNCTUATION.toInt() ||
        codeType == Character.END_PUNCTUATION.toInt() ||
        codeType == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        codeType == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
        codeType == Character.OTHER_PUNCTUATION.toInt() ||
        codeType == Character.START_PUNCTUATION.toInt())
}

/**
 * Character.isWhitespace excludes U+00A0, the no-break space, so code point 160 is added
 * explicitly. U+2007 and U+202F are still not counted.
 */
fun isSpaceOrNbsp(codePoint: Int): Boolean =
    Character.isWhitespace(codePoint) || codePoint == 160 // non-breaking space

/**
 * Accepts the spaces of isSpaceOrNbsp except those that end a line. ' ', '\t', '\r' and U+00A0 are
 * separators, while '\n', U+2028 and U+2029 are not. '\r' stays a separator because its category
 * is CONTROL, and only '\n' is excluded by value.
 */
fun isWordSeparator(codePoint: Int): Boolean {
    if (!isSpaceOrNbsp(codePoint)) return false
    val codeType = Character.getType(codePoint)
    // Line and paragraph separators and '\n' break lines instead of separating words.
    if (codeType == Character.PARAGRAPH_SEPARATOR.toInt() ||
        codeType == Character.LINE_SEPARATOR.toInt() ||
        codePoint == '\n'.code
    ) return false
    return true
}

/**
 * Stores the attribution of the pending push, tracks the push open and hands its action on.
 * The pending push is cleared once its action was handled.
 */
fun Context.setAttributionAndTrack(): Boolean {
    val pending = pendingPushAction
    // With no pending push nothing is tracked or run, and false is returned so handlePushAction
    // may open the app itself.
    if (pending != null) {
        val intent = pending.b as Intent
        val extras = intent.extras
        if (extras != null && extras.containsKey("itbl") && extras.containsKey("itbl")) {
            in4(extras.getString("itbl"))
        }

        val messageContext = pending.c as in4
        val campaignId: Int = messageContext.a
        val templateId: Int = messageContext.b
        val messageId: String = messageContext.c

        // Keep attribution for later clicks
        val currentApplicationContext = rk4.w.a
        // Without rk4.w.a the attribution is skipped with a log, but tracking and the action below
        // still run.
        if (currentApplicationContext == null) {
            j0b.v(
                "IterableApi",
                "setAttributionInfo: Iterable SDK is not initialized with a context."
            )
        } else {
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read these preferences.
            val sharedPref: SharedPreferences = currentApplicationContext.getSharedPreferences(
                "com.iterable.iterableapi",
                0
            )

            // create attribution info object
            val attributionInfoObj = JSONObject()
            try {
                attributionInfoObj.put("campaignId", campaignId)
                attributionInfoObj.put("templateId", templateId)
                attributionInfoObj.put("messageId", messageId)
            } catch (e: JSONException) {
                // keep whatever was put before the failure
            }

            // store it in SharedPreferences for one day
            val attributionInfoString = attributionInfoObj.toString()
            val editor = sharedPref.edit()
            editor.putString("itbl_attribution_info_object", attributionInfoString)
            editor.putLong("itbl_attribution_info_expiration", System.currentTimeMillis() + 86400000L)
            // apply() writes asynchronously, so the values are visible in memory at once but may
            // reach disk later. The expiry is now plus 24 × 60 × 60 × 1000 = 86,400,000 ms.
            editor.apply()
        }

        val api = rk4.w
        val trackedContext = pending.c as in4
        val trackedCampaignId = trackedContext.a
        val trackedTemplateId = trackedContext.b
        val trackedMessageId = trackedContext.c
        // dataFields is the actionIdentifier object built in handlePushAction, so the tracked open
        // carries the tapped identifier and any userText.
        val dataFields = pending.e as JSONObject
        rk4.l(
            nk4(api, trackedMessageId, trackedCampaignId, trackedTemplateId, dataFields),
            pn3.j(trackedCampaignId, trackedTemplateId, "trackPushOpen(", ", ", ", ")
                .append(rk4.j(trackedMessageId))
                .append(", false, dataFields)")
                .toString()
        )

        // uya.n gets the action from pending.d, which is null when no action was found. Its result
        // decides both the return value and whether the pending push is cleared.
        val wasHandled = uya.n(this, pending.d as wk3?)
        if (wasHandled) {
            pendingPushAction = null
        }
        return wasHandled
    }
    return false
}

fun wrapAsModifier(element: ie9): Modifier {
    return lc9(element)
}

/**
 * Applies weight and italic synthesis to a platform Typeface and passes any other object through.
 * Bit 1 of synthesis allows weight synthesis, used only when the requested weight differs from
 * font.b, is at least kh3.d, and font.b itself is below kh3.d. Bit 2 allows style synthesis
 * whenever fontStyle is not 0. Example: synthesis = 2 with fontStyle = 1 keeps font.b.a as the
 * weight and requests italic, while synthesis = 0 returns typeface unchanged. Typeface.create with
 * a weight and italic flag exists from API level 28.
 */
fun createTypefaceWithWeight(
    synthesis: Int,
    typeface: Any?,
    font: gp7,
    fontWeight: kh3,
    fontStyle: Int
): Any? {
    if (typeface !is Typeface) return typeface

    val synthesizeWeight =
        (synthesis and 1) != 0 &&
            font.b != fontWeight &&
            fontWeight.a(kh3.d) >= 0 &&
            font.b.a.compareTo(kh3.d.a) < 0
    val synthesizeStyle = (synthesis and 2) != 0 && fontStyle != 0

    if (!synthesizeWeight && !synthesizeStyle) return typeface

    val targetWeight =
        if (synthesizeWeight) fontWeight.a else font.b.a
    // Without style synthesis the italic flag of typeface is kept, so only the weight changes.
    val isItalic = if (synthesizeStyle) fontStyle == 1 else typeface.isItalic

    return Typeface.create(typeface, targetWeight, isItalic)
}

/**
 * Puts the receiver's text b on the clipboard as plain text labelled "plain text", wrapped in e41.
 * When the style list c is not empty, each styled range is encoded into an Annotation span over
 * the same range of a SpannableString.
 */
fun ms.toClipData(): e41 {
    val spanStyles = this.c
    val styles = spanStyles ?: do2.a
    var text: CharSequence = this.b
    if (!styles.isEmpty()) {
        val annotatedString = SpannableString(text)
        val encoder = zs7()
        // One Parcel is created before the loop and replaced at the start of every range, so each
        // annotation holds only the fields of its own range.
        encoder.a = Parcel.obtain()
        val size = styles.size
        for (index in 0 until size) {
            val range = styles[index] as ls
            val spanStyle = range.a as kp8
            val start = range.b
            val end = range.c

            (encoder.a as Parcel).recycle()
            encoder.a = Parcel.obtain()

            val foreground = spanStyle.a
            val background = spanStyle.l
            val letterSpacing = spanStyle.h
            val fontSize = spanStyle.b
            val foregroundColor = foreground.a()
            // A field is written only when it differs from its default or is non-null: first a tag
            // passed to encoder.n, then its payload, with tags running 1 to 12 in a fixed order.
            // Example: a range with only a font weight set yields tag 3 followed by that weight's
            // Int.
            if (!a71.c(foregroundColor, a71.g)) {
                encoder.n(1)
                (encoder.a as Parcel).writeLong(spanStyle.a.a())
            }
            if (!ug9.a(fontSize, ug9.c)) {
                encoder.n(2)
                encoder.q(fontSize)
            }
            val fontWeight = spanStyle.c
            if (fontWeight != null) {
                encoder.n(3.toByte())
                (encoder.a as Parcel).writeInt(fontWeight.a)
            }
            val fontStyle = spanStyle.d
            if (fontStyle != null) {
                val value = fontStyle.a
                encoder.n(4)
                // Values other than 0 and 1 are written as 0.
                encoder.n(
                    when {
                        value == 0 -> 0.toByte()
                        value == 1 -> 1.toByte()
                        else -> 0.toByte()
                    }
                )
            }
            val fontSynthesis = spanStyle.e
            if (fontSynthesis != null) {
                val value = fontSynthesis.a
                encoder.n(5.toByte())
                // The stored byte is an index, not the raw value: 0 gives 0, 0xFFFF gives 1, 1
                // gives 2, 2 gives 3, and anything else gives 0.
                encoder.n(
                    when (value) {
                        0 -> 0
                        0xFFFF -> 1
                        1 -> 2
                        2 -> 3
                        else -> 0
                    }.toByte()
                )
            }
            val featureSettings = spanStyle.g
            if (featureSettings != null) {
                encoder.n(6)
                (encoder.a as Parcel).writeString(featureSettings)
            }
            if (!ug9.a(letterSpacing, ug9.c)) {
                encoder.n(7)
                encoder.q(letterSpacing)
            }
            val baselineShift = spanStyle.i
            if (baselineShift != null) {
                val value = baselineShift.a
                encoder.n(8.toByte())
                encoder.p(value)
            }
            val textGeometricTransform = spanStyle.j
            if (textGeometricTransform != null) {
                encoder.n(9.toByte())
                encoder.p(textGeometricTransform.a)
                encoder.p(textGeometricTransform.b)
            }
            if (!a71.c(background, a71.g)) {
                encoder.n(10.toByte())
                (encoder.a as Parcel).writeLong(background)
            }
            val textDecoration = spanStyle.m
            if (textDecoration != null) {
                encoder.n(11.toByte())
                (encoder.a as Parcel).writeInt(textDecoration.a)
            }
            val shadow = spanStyle.n
            if (shadow != null) {
                encoder.n(12.toByte())
                (encoder.a as Parcel).writeLong(shadow.a)
                // The shadow offset is a packed Long like PointF.toLong builds. Its high 32 bits
                // are written as the x float and its low 32 bits as the y float, followed by
                // shadow.c.
                val offset = shadow.b
                encoder.p(java.lang.Float.intBitsToFloat((offset shr 32).toInt()))
                encoder.p(java.lang.Float.intBitsToFloat((offset and 4294967295L).toInt()))
                encoder.p(shadow.c)
            }

            // The marshalled Parcel bytes are Base64-encoded because an Annotation carries a
            // String value. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is
            // inserted at its edges.
            annotatedString.setSpan(
                Annotation(
                    "androidx.compose.text.SpanStyle",
                    Base64.encodeToString(
                        ((encoder.a as Parcel)
                            .marshall()),
                        Base64.DEFAULT
                    )
                ),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = annotatedString
    }
    return e41(
        ClipData.newPlainText(
            "plain text",
            text
        )
    )
}

/**
 * Returns a wrapped exception when [directory] cannot be written while credential encrypted
 * storage is locked, otherwise [e] itself.
 */
fun toDirectBootAwareException(directory: String?, e: FileNotFoundException): Exception {
    var ceAvailable = false
    try {
        // SystemProperties is not public API, so it is reached by reflection. Any failure in the
        // lookup is handed to wu2.a together with e and leaves ceAvailable false.
        val method: Method = Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java, String::class.java)
        // The user id is the first Int that UserHandle writes to a Parcel. If reading it fails,
        // user 0 is assumed, giving the key sys.user.0.ce_available.
        val userId: Int = try {
            val parcel = Parcel.obtain()
            android.os.Process.myUserHandle().writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            parcel.readInt()
        } catch (t: Throwable) {
            Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.")
            0
        }
        val value = method.invoke(null, "sys.user." + userId + ".ce_available", "false")
        ceAvailable = (value as String) == "true"
    } catch (t: Throwable) {
        wu2.a(e, t)
    }
    // When credential encrypted storage is reported available, or no directory is given, the
    // original exception is returned without touching the disk.
    if (ceAvailable || directory == null) {
        return e
    }
    // An existing sibling file is removed first, so createNewFile has to create it for real. The
    // finally block deletes it whatever the outcome.
    val file = File(directory, "siblingTestFile.txt")
    if (file.exists()) {
        file.delete()
    }
    try {
        file.createNewFile()
    } catch (ioe: IOException) {
        // A failed write in directory, while credential storage is reported unavailable, yields
        // fa2(e); a successful write returns e unchanged.
        return fa2(e)
    } finally {
        file.delete()
    }
    return e
}

/**
 * Fast path of a double-checked load: one volatile read returns the cached value, and only null
 * enters the locked loadHermeticOverrides.
 */
fun getHermeticOverrides(context: Context): ig6 {
    val current = hermeticOverrides
    if (current == null) {
        return loadHermeticOverrides(context)
    }
    return current
}

@Synchronized
private fun loadHermeticOverrides(context: Context): ig6 {
    val existing = hermeticOverrides
    if (existing != null) {
        return existing
    }
    val type = Build.TYPE
    val tags = Build.TAGS
    // Overrides are only read on eng/userdebug builds signed with dev or test keys
    val overrides: ig6 = if (!type.equals("eng") && !type.equals("userdebug") ||
        !tags.contains("dev-keys") && !tags.contains("test-keys")
    ) {
        r.a
    } else {
        // The overrides directory is opened through device protected storage, which is readable
        // before the user first unlocks the device.
        val storageContext = if (!context.isDeviceProtectedStorage) {
            context.createDeviceProtectedStorageContext()
        } else {
            context
        }
        // allowThreadDiskReads returns the policy in force before either relaxation, so restoring
        // it in finally undoes both the read and the write allowance, even when parsing throws.
        val policy = StrictMode.allowThreadDiskReads()
        try {
            StrictMode.allowThreadDiskWrites()
            val overridesFile: ig6 = run {
                val file = try {
                    // getDir creates the directory when it is missing. A RuntimeException here is
                    // logged as no data dir and gives r.a instead of failing the load.
                    File(storageContext.getDir("phenotype_hermetic", 0), "overrides.txt")
                } catch (e: RuntimeException) {
                    io.sentry.android.core.k0.e("HermeticFileOverrides", "no data dir", e)
                    return@run r.a
                }
                if (file.exists()) z67(file) else r.a
            }
            if (!overridesFile.b()) {
                r.a
            } else {
                val file = overridesFile.a() as File
                try {
                    val reader = BufferedReader(
                        InputStreamReader(io.sentry.config.a.c(file, FileInputStream(file)))
                    )
                    val parsed = reader.use {
                        // Each line: <package> <url-encoded flag> <url-encoded value>
                        val flags = xe8(0)
                        val decodedValues = HashMap<String, String>()
                        while (true) {
                            val line = it.readLine() ?: break
                            // limit = 3 keeps spaces inside the value. Example: "pkg my%20flag on
                            // off" splits into pkg, a flag name that decodes to "my flag", and the
                            // value "on off". A line with fewer than three fields is logged as
                            // Invalid and skipped.
                            val parts = line.split(" ", limit = 3)
                            if (parts.size != 3) {
                                io.sentry.android.core.k0.d(
                                    "HermeticFileOverrides",
                                    StringBuilder(line.length + 9).append("Invalid: ").append(line).toString()
                                )
                                continue
                            }
                            val flagPackage = parts[0]
                            val flagName = Uri.decode(parts[1])
                            // decodedValues caches decodes by their encoded text, so a value
                            // repeated across lines is decoded once. A decoded value of 1024
                            // characters or more is cached only when Uri.decode returned the very
                            // same String object.
                            var value = decodedValues[parts[2]]
                            if (value == null) {
                                val encoded = parts[2]
                                value = Uri.decode(encoded)
                                if (value.length < 1024 || value === encoded) {
                                    decodedValues[encoded] = value
                                }
                            }
                            // Lines are grouped by package: each package gets its own xe8 inside
                            // flags, created the first time the package appears, holding flag
                            // names with their decoded values.
                            var packageFlags = flags.get(flagPackage) as xe8?
                            if (packageFlags == null) {
                                packageFlags = xe8(0)
                                flags.put(flagPackage, packageFlags)
                            }
                            packageFlags.put(flagName, value)
                        }
                        val path = file.toString()
                        val packageName = storageContext.packageName
                        io.sentry.android.core.k0.p(
                            "HermeticFileOverrides",
                            StringBuilder(path.length + 28 + packageName.toString().length)
                                .append("Parsed ").append(path)
                                .append(" for Android package ").append(packageName).toString()
                        )
                        igb(flags)
                    }
                    z67(parsed)
                } catch (e: IOException) {
                    // I/O errors while reading are rethrown unchecked. The lock is then released,
                    // the thread policy restored, and nothing is stored in hermeticOverrides, so a
                    // later call tries again.
                    throw RuntimeException(e)
                }
            }
        } finally {
            StrictMode.setThreadPolicy(policy)
        }
    }
    // The r.a result for non-debug builds is cached too, so the build check and the file read are
    // not repeated.
    hermeticOverrides = overrides
    return overrides
}

/**
 * Lays out one node holding the R.string.erase label, with onClick passed to kj.B. Each argument
 * owns a 3-bit slot in changed and dirty: modifier in bits 1 to 3, onClick in bits 4 to 6. A slot
 * whose low two bits are 0 is filled by comparing the argument, giving 4 when fm.f or fm.h reports
 * a change and 2 when not. The second argument to fm.U is false only when (dirty and 0x13) equals
 * 18, meaning bit 0 is clear and both slots hold 2; otherwise the body runs, and the else branch
 * calls fm.X.
 */
fun EraseButton(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) {
    val fm = composer as fm3
    fm.g0(-903446738)
    var dirty: Int = if ((changed and 6) == 0) {
        changed or (if (fm.f(modifier)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fm.h(onClick)) 32 else 16)
    }
    if (fm.U(dirty and 1, (dirty and 0x13) != 18)) {
        val shape = mt7.b(22.0f)
        // Modifiers nest from the inside out. The caller's modifier gets b.j(48) and b.w(96), then
        // xfb.u with the shape, the theme background, kj.B with onClick and the same shape, and
        // finally xx1.C(16). dirty and 0x70 forwards onClick's slot, which is bits 4 to 6 both
        // here and for kj.B.
        val buttonModifier = xx1.C(
            16.0f, 0.0f, 2,
            kj.B(
                xfb.u(
                    androidx.compose.foundation.layout.b.w(
                        96.0f, 0.0f, 2,
                        androidx.compose.foundation.layout.b.j(48.0f, 0.0f, 2, modifier)
                    ),
                    shape
                ).applySolidBackground(us1.b(fm).a.g, defaultShape),
                onClick, null, false, null, shape, 0.0f, fm, dirty and 0x70, 382
            )
        )
        val measurePolicy = yl0.d(vj2.f, false)
        val compositeKeyHash = fm.T.hashCode()
        val localMap = fm.l()
        val materialized = cna.B(fm, buttonModifier)
        // This node block repeats in every layout here. fm.i0 opens it, and fm.S picks fm.k with
        // the LayoutNode.p0 factory or fm.r0. Four do4.Q calls then hand over the measure policy,
        // local map, key hash and materialized modifier, with do4.M between the last two.
        // fm.q(true) closes the block after the children.
        fm.i0()
        if (fm.S) {
            fm.k(LayoutNode.p0)
        } else {
            fm.r0()
        }
        do4.Q(fm, measurePolicy, do0.q)
        do4.Q(fm, localMap, do0.i)
        do4.Q(fm, compositeKeyHash, do0.v)
        do4.M(fm)
        do4.Q(fm, materialized, do0.g)
        val label = ju4.k0(fm, R.string.erase)
        val baseStyle = us1.b(fm).b.g
        val boldWeight = kh3.g
        val style = qg9.b(baseStyle, 0L, vo4.O(17), boldWeight, null, 0L, null, vo4.O(22), null, null, 16646137)
        qf9.d(
            label, null, us1.b(fm).a.y, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, fm,
            0, 0, 131066
        )
        fm.q(true)
    } else {
        fm.X()
    }
    val scope = fm.u()
    if (scope != null) {
        // d10 is shared with the other simple buttons, each passing its own last argument: 1 for
        // RegenerateButton, 2 here, 3 for DoneButton and 4 for CloseButton. The caller's changed
        // is stored, not dirty.
        scope.d = d10(modifier, onClick, changed, 2)
    }
}

/**
 * Lays out one node holding the R.string.catalog_empty_action label, whose style takes a
 * three-stop gradient brush with an animated middle stop. Slots follow EraseButton's scheme with
 * four arguments: the box scope cm0.a in bits 1 to 3, isPhonePortrait in 4 to 6, disabled in 7 to
 * 9 and onClick in 10 to 12. The body is skipped only when (dirty and 0x493) equals 1170, meaning
 * every slot reports no change (2, 16, 128 and 1024).
 */
fun CatalogEmptyActionButton(
    isPhonePortrait: Boolean,
    disabled: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val fm = composer as fm3
    fm.g0(1965884285)
    val boxScope = cm0.a
    var dirty: Int = if ((changed and 6) == 0) {
        (if (fm.f(boxScope)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fm.g(isPhonePortrait)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (fm.g(disabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (fm.h(onClick)) 2048 else 1024)
    }
    if (fm.U(dirty and 1, (dirty and 0x493) != 1170)) {
        // Animated middle stop of the label gradient
        val gradientMiddle = ix3.o(
            ix3.L("gradient", fm, 0), 0.3f, 0.7f,
            rb6.E(rb6.T(1500, 0, kj2.c, 2), un7.Reverse, 4),
            "middle", fm, 29112, 0
        )
        val zm = an0
        val endColor = a71.c
        val stops = arrayOf(
            Pair(0.0f, a71(a71.f)),
            Pair((gradientMiddle.c.value as Number).toFloat(), a71(pl0.i(4291611852L))),
            Pair(1.0f, a71(endColor))
        )
        val brush = zm0.e(zm, stops, 0L, 0L, 14)
        // disabled dims the button to 30 percent through rb6.f and is also passed negated to kj.B.
        val alpha = if (disabled) 0.3f else 1.0f
        val base = fw5.a
        // Phone portrait aligns with vj2.q and takes b.f(…, 1.0f); other layouts align with vj2.v
        // and take b.u with 340.
        val aligned = xx1.C(
            8.0f, 0.0f, 2,
            boxScope.a(rb6.f(base, alpha), if (isPhonePortrait) vj2.q else vj2.v)
        )
        val background = xfb.u(
            androidx.compose.foundation.layout.b.j(
                80.0f, 0.0f, 2,
                if (isPhonePortrait) androidx.compose.foundation.layout.b.f(aligned, 1.0f)
                else androidx.compose.foundation.layout.b.u(aligned, 340.0f)
            ),
            mt7.b(100.0f)
        ).applySolidBackground(pl0.i(4279176975L), defaultShape)
        // (dirty shr 6) and 0x70 moves onClick from bits 10 to 12 into bits 4 to 6 for kj.B.
        // Example: a changed onClick, 2048 here, arrives as 32.
        val clickable = kj.B(
            cna.o(1.0f, a71.b(endColor, 0.1f), background, mt7.b(100.0f)),
            onClick, null, !disabled, null, null, 0.0f, fm, (dirty shr 6) and 0x70, 506
        )
        val measurePolicy = yl0.d(vj2.b, false)
        val compositeKeyHash = fm.T.hashCode()
        val localMap = fm.l()
        val materialized = cna.B(fm, clickable)
        fm.i0()
        if (fm.S) {
            fm.k(LayoutNode.p0)
        } else {
            fm.r0()
        }
        do4.Q(fm, measurePolicy, do0.q)
        do4.Q(fm, localMap, do0.i)
        do4.Q(fm, compositeKeyHash, do0.v)
        do4.M(fm)
        do4.Q(fm, materialized, do0.g)
        val label = ju4.k0(fm, R.string.catalog_empty_action)
        val style = qg9.a(us1.b(fm).b.l, brush, 0.0f, null, 33554430)
        qf9.d(
            label, androidx.compose.foundation.layout.b.u(boxScope.a(base, vj2.f), 170.0f), 0L, 0L, null, 0L,
            null, ub9(3), 0L, 0, false, 0, 0, null, style, fm, 0, 0, 130044
        )
        fm.q(true)
    } else {
        fm.X()
    }
    val scope = fm.u()
    if (scope != null) {
        scope.d = nu0(isPhonePortrait, disabled, onClick, changed)
    }
}

/**
 * Lays out the catalog empty screen: an outer box padded per layout, a column holding the
 * animation and a gradient message, and then the action button inside the box after the column
 * closes. It compares all three arguments whatever changed holds: layout in bits 1 to 3, disabled
 * in 4 to 6 and onAction in 7 to 9. The body is skipped only when (dirty and 0x93) equals 146.
 */
fun CatalogEmptyState(layout: qy7, disabled: Boolean, onAction: () -> Unit, composer: Composer, changed: Int) {
    val fm = composer as fm3
    fm.g0(-1241742458)
    val dirty = changed or (if (fm.d(layout.ordinal)) 4 else 2) or (if (fm.g(disabled)) 32 else 16) or
        (if (fm.h(onAction)) 256 else 128)
    if (fm.U(dirty and 1, (dirty and 0x93) != 146)) {
        val isLandscape = layout == qy7.PhoneLandscape
        val fill: FillElement = androidx.compose.foundation.layout.b.c
        // d53.q(layout) picks 12 instead of 32 as the fourth value passed to xx1.E; the other
        // values are 16, 0 and 16.
        val padded = xx1.E(fill, 16.0f, 0.0f, 16.0f, if (d53.q(layout)) 12.0f else 32.0f, 2)
        val boxPolicy = yl0.d(vj2.b, false)
        val boxHash = fm.T.hashCode()
        val boxLocals = fm.l()
        val boxModifier = cna.B(fm, padded)
        fm.i0()
        val inserting = fm.S
        val factory = LayoutNode.p0
        if (inserting) {
            fm.k(factory)
        } else {
            fm.r0()
        }
        val setMeasurePolicy = do0.q
        do4.Q(fm, boxPolicy, setMeasurePolicy)
        val setLocals = do0.i
        do4.Q(fm, boxLocals, setLocals)
        val setHash = do0.v
        do4.Q(fm, boxHash, setHash)
        do4.M(fm)
        val setModifier = do0.g
        do4.Q(fm, boxModifier, setModifier)
        val columnPolicy = c81.a(kz.c, vj2.z, fm, 0)
        val columnHash = fm.T.hashCode()
        val columnLocals = fm.l()
        val columnModifier = cna.B(fm, fill)
        fm.i0()
        if (fm.S) {
            fm.k(factory)
        } else {
            fm.r0()
        }
        do4.Q(fm, columnPolicy, setMeasurePolicy)
        do4.Q(fm, columnLocals, setLocals)
        ic1.r(columnHash, fm, setHash, fm)
        do4.Q(fm, columnModifier, setModifier)
        val base = fw5.a
        val column = g81.a
        // Phone landscape places the animation and the message in a nested node from bu7.a with
        // hz(64), each child given mz4 with 0.5. Other layouts place both directly in the column.
        if (isLandscape) {
            // The two branches open different keys with fm.e0, and each closes with fm.q(false).
            // The landscape branch also calls fm.q(true) first to close its nested node.
            fm.e0(1657539728)
            co4.e(fm, ColumnScope.a(column, base, 1.0f))
            val rowModifier = androidx.compose.foundation.layout.b.f(base, 1.0f)
            val centerVertically = vj2.x
            val rowPolicy = bu7.a(hz(64.0f, true, vp0(14)), centerVertically, fm, 54)
            val rowHash = fm.T.hashCode()
            val rowLocals = fm.l()
            val materializedRow = cna.B(fm, rowModifier)
            fm.i0()
            if (fm.S) {
                fm.k(factory)
            } else {
                fm.r0()
            }
            do4.Q(fm, rowPolicy, setMeasurePolicy)
            do4.Q(fm, rowLocals, setLocals)
            ic1.r(rowHash, fm, setHash, fm)
            do4.Q(fm, materializedRow, setModifier)
            val weight = 0.5f
            if (!(0.5f > 0.0)) {
                qc4.a("invalid weight; must be greater than zero")
            }
            CatalogEmptyAnimation(
                6, fm,
                xfb.s(2.0f, mz4(true, if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f), false),
                false
            )
            val message = ju4.k0(fm, R.string.catalog_empty_message)
            val baseStyle = us1.b(fm).b.c
            val zm = an0
            val colors = arrayOf(a71(us1.b(fm).a.d), a71(pl0.i(4288256409L)))
            val style = qg9.a(baseStyle, zm0.d(zm, s61.h(colors), 0L, 0L, 14), 0.0f, null, 33554430)
            if (!(0.5f > 0.0)) {
                qc4.a("invalid weight; must be greater than zero")
            }
            qf9.d(
                message,
                xx1.C(32.0f, 0.0f, 2, mz4(true, if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else weight)),
                0L, 0L, null, 0L, null, ub9(3), 0L, 0, false, 0, 0, null, style, fm, 0, 0, 130044
            )
            fm.q(true)
            fm.q(false)
        } else {
            fm.e0(1658869380)
            co4.e(fm, ColumnScope.a(column, base, 1.0f))
            val portrait = qy7.PhonePortrait
            val isPortrait = layout == portrait
            val centerHorizontally = vj2.M
            // Only PhonePortrait passes true, which selects R.raw.catalog_empty in
            // CatalogEmptyAnimation. The width argument is 1.0 for portrait and 0.7 otherwise, and
            // the landscape call passes false as well.
            CatalogEmptyAnimation(
                0, fm,
                xfb.s(
                    2.0f,
                    androidx.compose.foundation.layout.b.f(
                        column.b(base, centerHorizontally),
                        if (layout == portrait) 1.0f else 0.7f
                    ),
                    true
                ),
                isPortrait
            )
            val message = hn1.k(base, 16.0f, fm, R.string.catalog_empty_message, fm)
            val baseStyle = us1.b(fm).b.c
            val zm = an0
            val colors = arrayOf(a71(us1.b(fm).a.d), a71(pl0.i(4288256409L)))
            val style = qg9.a(baseStyle, zm0.d(zm, s61.h(colors), 0L, 0L, 14), 0.0f, null, 33554430)
            val alignedText = column.b(base, centerHorizontally)
            val textModifier: Modifier
            // Portrait gives the message b.g and xx1.C with 32; other non-landscape layouts give
            // it b.u with 350.
            if (layout == portrait) {
                val filledText = androidx.compose.foundation.layout.b.g(alignedText)
                textModifier = xx1.C(32.0f, 0.0f, 2, filledText)
            } else {
                textModifier = androidx.compose.foundation.layout.b.u(alignedText, 350.0f)
            }
            qf9.d(
                message, textModifier, 0L, 0L, null, 0L, null, ub9(3), 0L, 0, false, 0, 0, null, style, fm,
                0, 0, 130044
            )
            fm.q(false)
        }
        co4.e(fm, ColumnScope.a(column, base, 1.0f))
        fm.q(true)
        val isPortrait = layout == qy7.PhonePortrait
        val shifted = dirty shl 3
        // dirty shl 3 realigns slots for the button: disabled moves from bits 4 to 6 into 7 to 9
        // (0x380), and onAction from 7 to 9 into 10 to 12 (0x1c00). Example: 16 and 256 become 128
        // and 2048. The constant 6 fills slot 0 so the button skips comparing cm0.a. isPortrait's
        // slot stays 0, so the button compares it itself.
        CatalogEmptyActionButton(
            isPortrait, disabled, onAction, fm,
            (shifted and 0x1c00) or (6 or (shifted and 0x380))
        )
        fm.q(true)
    } else {
        fm.X()
    }
    val scope = fm.u()
    if (scope != null) {
        scope.d = x8(changed, 2, layout as Any, onAction as Any, disabled)
    }
}

/**
 * Passes the composition loaded from R.raw.catalog_empty (when isPhone is true) or
 * R.raw.catalog_tablet_empty to uu4.c, together with a progress lambda built over progress and
 * iterations. Remembered values follow one pattern: fm.P reads the stored slot, and if it is the
 * sentinel kd1.a or a key compared with fm.f changed, a new object is built and stored with fm.o0.
 * isPhone sits in bits 1 to 3 and modifier in 4 to 6; modifier is compared whatever changed holds.
 */
fun CatalogEmptyAnimation(changed: Int, composer: Composer, modifier: Modifier, isPhone: Boolean) {
    val fm = composer as fm3
    fm.g0(-1361002950)
    val dirty = (if ((changed and 6) == 0) (if (fm.g(isPhone)) 4 else 2) or changed else changed) or
        (if (fm.f(modifier)) 32 else 16)
    if (fm.U(dirty and 1, (dirty and 0x13) != 18)) {
        val animationRes = if (isPhone) R.raw.catalog_empty else R.raw.catalog_tablet_empty
        val composition = uu4.E(fh5(animationRes), fm)
        val inputs = arrayOf<Any?>()
        var initialIterations = fm.P()
        val empty = kd1.a
        if (initialIterations === empty) {
            initialIterations = ip0(16)
            fm.o0(initialIterations)
        }
        val iterations = xu4.C(inputs, initialIterations as Function0<Any?>, fm, 48) as g26
        val progress = xq5.e(composition.value as xg5, false, 1, fm, 954)
        val progressValue = (progress.value as Number).toFloat()
        val effectChanged = fm.f(progress) or fm.f(iterations)
        var effect = fm.P()
        // The effect object is rebuilt whenever progress or iterations is a different object, and
        // otherwise reused.
        if (effectChanged || effect === empty) {
            effect = re(progress, iterations, null, 3)
            fm.o0(effect)
        }
        fp1.p(fm, progressValue, effect as Function2<Any?, Any?, Any?>)
        val loaded = composition.value as xg5
        val providerChanged = fm.f(iterations) or fm.f(progress)
        var progressProvider = fm.P()
        if (providerChanged || progressProvider === empty) {
            progressProvider = x4(18, iterations, progress)
            fm.o0(progressProvider)
        }
        // (dirty shl 3) and 0x380 moves modifier from bits 4 to 6 into 7 to 9, the slot of uu4.c's
        // third argument; 32 becomes 256.
        uu4.c(
            loaded, progressProvider as Function0<Any?>, modifier, false, false, false, false, 0, false, null,
            null, null, false, false, null, 0, false, fm, (dirty shl 3) and 0x380, 0, 131064
        )
    } else {
        fm.X()
    }
    val scope = fm.u()
    if (scope != null) {
        scope.d = ou0(isPhone, modifier, changed, 0)
    }
}

/**
 * Shows a tooltip button through do4.m with R.string.close and gn9.BELOW, with the shape and
 * onClick captured in fs2 variant 1 behind fp1.R. changed or 6 fills the modifier slot, so only
 * onClick is compared. When the body runs, d10 receives fw5.a in place of the passed modifier;
 * when the body is skipped, it receives the modifier as passed.
 */
fun CloseButton(changed: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) {
    val fm = composer as fm3
    fm.g0(736420010)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fm.h(onClick)) 32 else 16)
    }
    var currentModifier = modifier
    if (fm.U(dirty and 1, (dirty and 0x13) != 18)) {
        val shape = mt7.b(22.0f)
        val tooltipPosition = gn9.BELOW
        do4.m(R.string.close, 3120, 1, fp1.R(339554528, fs2(shape, onClick, 1), fm), tooltipPosition, fm, null)
        currentModifier = fw5.a
    } else {
        fm.X()
    }
    val scope = fm.u()
    if (scope != null) {
        scope.d = d10(currentModifier, onClick, changed, 4)
    }
}

/**
 * Creates a q92 dialog hosting content. It rebuilds the dialog when the secure policy, view or
 * density change, and pushes onDismissRequest, properties and layout direction to it through an
 * update lambda. Bit 2 of defaults marks properties as defaulted: its slot is set to 0x30 so it is
 * not compared, and p92(7, false, false) is used once the body runs.
 */
fun Dialog(onDismissRequest: () -> Unit, properties: p92, content: pb1, composer: Composer, changed: Int, defaults: Int) {
    val fm = composer as fm3
    fm.g0(826668973)
    var dirty = changed or (if (fm.h(onDismissRequest)) 4 else 2)
    val propertiesDefaulted = defaults and 2
    var dialogProperties = properties
    if (propertiesDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fm.f(properties)) 32 else 16)
    }
    if (fm.U(dirty and 1, (dirty and 0x93) != 146)) {
        if (propertiesDefaulted != 0) {
            dialogProperties = p92(7, false, false)
        }
        // The view, density and layout direction the dialog is built with come from composition
        // locals read here.
        val view = fm.j(AndroidCompositionLocals_androidKt.f) as View
        val density = fm.j(ze1.h) as d62
        val layoutDirection = fm.j(ze1.n) as mx4
        val parentComposition = wja.F(fm)
        val currentContent = hw4.L(content, fm)
        val inputs = arrayOf<Any?>()
        var idFactory = fm.P()
        val empty = kd1.a
        if (idFactory === empty) {
            idFactory = v7(8)
            fm.o0(idFactory)
        }
        // The factory v7(8) is remembered, and xu4.C turns it into the UUID passed to q92 as the
        // dialog id.
        val dialogId = xu4.C(inputs, idFactory as Function0<Any?>, fm, 48) as UUID
        val securePolicy = dialogProperties.g
        val viewOrDensityChanged = fm.f(view) or fm.f(density)
        // The dialog object is replaced only when securePolicy, view or density differ from the
        // last run. Layout direction and onDismissRequest reach an existing dialog through the
        // update lambda instead.
        val invalid = fm.d(securePolicy) or viewOrDensityChanged or fm.f(null)
        var dialogObject = fm.P()
        if (invalid || dialogObject === empty) {
            val dialog = q92(onDismissRequest, dialogProperties, view, layoutDirection, density, dialogId)
            val wrappedContent = pb1(-1338939603, true, ak(currentContent, 0))
            val dialogLayout = dialog.i
            // Order matters: the parent context and the wrapped content go in before
            // createComposition is called.
            dialogLayout.setParentCompositionContext(parentComposition)
            dialogLayout.b.value = wrappedContent
            dialogLayout.f = true
            dialogLayout.createComposition()
            fm.o0(dialog)
            dialogObject = dialog
        }
        val dialog = dialogObject as q92
        val dialogChanged = fm.h(dialog)
        var disposeEffect = fm.P()
        if (dialogChanged || disposeEffect === empty) {
            disposeEffect = bk(dialog, 0)
            fm.o0(disposeEffect)
        }
        fp1.l(dialog, disposeEffect as Function1<Any?, Any?>, fm)
        // (dirty and 0xe) == 4 and (dirty and 0x70) == 32 hold when onDismissRequest or properties
        // were reported changed. Together with a new dialog or layout direction, they rebuild the
        // update lambda given to fp1.t.
        val updateChanged = fm.h(dialog) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
            fm.d(layoutDirection.ordinal)
        var update = fm.P()
        if (updateChanged || update === empty) {
            update = ck(0, dialog, onDismissRequest, dialogProperties, layoutDirection)
            fm.o0(update)
        }
        fp1.t(update as Function0<Any?>, fm)
    } else {
        fm.X()
    }
    val scope = fm.u()
    if (scope != null) {
        // defaults is passed on, so a restart applies the same defaulting of properties.
        scope.d = dk(onDismissRequest, dialogProperties, content, changed, defaults, 0)
    }
}

/**
 * Emits one layout node with the measure policy gk.a, remembered once, and runs content inside it.
 */
fun SingleChildLayout(modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val fm = composer as fm3
    fm.g0(1090521195)
    val dirty = (if (fm.f(modifier)) 4 else 2) or changed or (if (fm.h(content)) 32 else 16)
    if (fm.U(dirty and 1, (dirty and 0x13) != 18)) {
        var policy = fm.P()
        if (policy === kd1.a) {
            policy = gk.a
            fm.o0(policy)
        }
        val measurePolicy = policy as oo5
        val compositeKeyHash = fm.T.hashCode()
        val localMap = fm.l()
        val materialized = cna.B(fm, modifier)
        // groupChanged ends with content's slot in bits 7 to 9. The content slot moves from bits 4
        // to 6 down to 1 to 3, shl 6 lifts it to 7 to 9, and 0x380 keeps only that. Example:
        // unchanged content, 16 in dirty, gives 2, then 128, then 134 after or 6; shr 6 and 0xe
        // hand 2 to content.
        val groupChanged =
            (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        fm.i0()
        if (fm.S) {
            fm.k(LayoutNode.p0)
        } else {
            fm.r0()
        }
        do4.Q(fm, measurePolicy, do0.q)
        do4.Q(fm, localMap, do0.i)
        do4.Q(fm, compositeKeyHash, do0.v)
        do4.M(fm)
        do4.Q(fm, materialized, do0.g)
        content.invoke(fm, (groupChanged shr 6) and 0xe)
        fm.q(true)
    } else {
        fm.X()
    }
    val scope = fm.u()
    if (scope != null) {
        scope.d = ek(modifier, content, changed, 0)
    }
}

/**
 * Same structure as CloseButton, with R.string.done, fs2 variant 0 and 3 as d10's last argument.
 */
fun DoneButton(changed: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) {
    val fm = composer as fm3
    fm.g0(1866387524)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fm.h(onClick)) 32 else 16)
    }
    var currentModifier = modifier
    if (fm.U(dirty and 1, (dirty and 0x13) != 18)) {
        val shape = mt7.b(22.0f)
        val tooltipPosition = gn9.BELOW
        do4.m(R.string.done, 3120, 1, fp1.R(52470094, fs2(shape, onClick, 0), fm), tooltipPosition, fm, null)
        currentModifier = fw5.a
    } else {
        fm.X()
    }
    val scope = fm.u()
    if (scope != null) {
        scope.d = d10(currentModifier, onClick, changed, 3)
    }
}

/**
 * Compares modifier, local, the fixed source xfb.c and content in four slots. It remembers a state
 * ol6(null, vj2.X) once and builds a wrapper around xfb.c with rememberWrappedContent.
 * local.a(wrapper) is then passed to c6b.h with a lambda over modifier, state, content and
 * wrapper.
 */
fun ProvideWrappedContent(modifier: Modifier, local: td7, content: pb1, composer: Composer, changed: Int) {
    val wrappedSource = xfb.c
    val fm = composer as fm3
    fm.g0(-714464401)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (fm.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fm.f(local)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (fm.h(wrappedSource)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (fm.h(content)) 2048 else 1024)
    }
    if (fm.U(dirty and 1, (dirty and 0x493) != 1170)) {
        var stateObject = fm.P()
        if (stateObject === kd1.a) {
            val policy = vj2.X
            val state = ol6(null, policy)
            fm.o0(state)
            stateObject = state
        }
        val state = stateObject as g26
        // (dirty shr 6) and 0xe moves xfb.c's slot from bits 7 to 9 into bits 1 to 3, the content
        // slot of rememberWrappedContent; 256 arrives as 4.
        val wrapper = rememberWrappedContent(wrappedSource, fm, (dirty shr 6) and 0xe)
        c6b.h(local.a(wrapper), fp1.R(274270255, z40(modifier, state, content, wrapper, 1), fm), fm, 56)
    } else {
        fm.X()
    }
    val scope = fm.u()
    if (scope != null) {
        scope.d = cn(modifier, local, content, changed, 2)
    }
}

/**
 * Runs content with three values taken from owner.b: owners.b paired with
 * AndroidCompositionLocals_androidKt.b, owners.a with the local lifecycle owner, and owners.c with
 * mc5.a. Both arguments are compared whatever changed holds. The body is skipped only when (dirty
 * and 0x13) equals 18 and fm.E() is true.
 */
fun ProvideOwnerLocals(owner: gi, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val fm = composer as fm3
    fm.g0(604387275)
    val dirty = (if (fm.h(owner)) 4 else 2) or changed or (if (fm.h(content)) 32 else 16)
    if ((dirty and 0x13) == 18 && fm.E()) {
        fm.X()
    } else {
        val owners = owner.b
        // A null owner.b is reported through vp0.r with the subspace message, and the function
        // returns at once.
        if (owners == null) {
            vp0.r("Owner element must be attached to a subspace.")
            return
        }
        // (dirty and 0x70) passes content's slot through unchanged, and 8 sets bit 3 of slot 0,
        // the slot of the array.
        c6b.i(
            arrayOf<wd7>(
                AndroidCompositionLocals_androidKt.b.a(owners.b),
                LocalLifecycleOwnerKt.getLocalLifecycleOwner().a(owners.a),
                mc5.a.a(owners.c)
            ),
            content, fm, (dirty and 0x70) or 8
        )
    }
    val scope = fm.u()
    if (scope != null) {
        scope.d = l8(owner, changed, 11, content)
    }
}

/**
 * Shows the redo tooltip button through do4.m, with alternate, isActive and onClick captured by
 * uv0 variant 2. Bit 4 of defaults marks isAlternate as defaulted: its slot is set to 0x180 so it
 * is not compared, and alternate becomes false inside the body. The modifier slot is filled with 6
 * and never compared. After the body runs, gs2 receives fw5.a; after a skip, it receives the
 * passed modifier.
 */
fun RedoButton(
    modifier: Modifier,
    isActive: Boolean,
    isAlternate: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val fm = composer as fm3
    fm.g0(1355955712)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fm.g(isActive)) 32 else 16)
    }
    val alternateDefaulted = defaults and 4
    var alternate = isAlternate
    if (alternateDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (fm.g(isAlternate)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (fm.h(onClick)) 2048 else 1024)
    }
    val resultModifier: Modifier
    if (fm.U(dirty and 1, (dirty and 0x493) != 1170)) {
        if (alternateDefaulted != 0) {
            alternate = false
        }
        do4.m(
            R.string.redo, 3072, 3,
            fp1.R(-678118646, uv0(alternate, isActive, onClick, 2, 0.toByte()), fm), null, fm, null
        )
        resultModifier = fw5.a
    } else {
        fm.X()
        resultModifier = modifier
    }
    val scope = fm.u()
    if (scope != null) {
        // gs2 receives the resolved alternate and the original defaults; UndoButton passes 0 in
        // the last position.
        scope.d = gs2(resultModifier, isActive, alternate, onClick, changed, defaults, 1)
    }
}

/**
 * Lays out a node sized with b.p(48) and shaped by mt7.a, with the theme colour r as background
 * and onClick passed to kj.B. Inside it sits the erase_regenerate drawable at b.p(24) with the
 * theme colour E.a. Slots and skipping follow EraseButton.
 */
fun RegenerateButton(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit) {
    val fm = composer as fm3
    fm.g0(1600789598)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (fm.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fm.h(onClick)) 32 else 16)
    }
    if (fm.U(dirty and 1, (dirty and 0x13) != 18)) {
        val sized = androidx.compose.foundation.layout.b.p(modifier, 48.0f)
        val shape: kt7 = mt7.a
        val clickable = kj.B(
            xfb.u(sized, shape).applySolidBackground(us1.b(fm).a.r, defaultShape),
            onClick, null, false, null, shape, 0.0f, fm, dirty and 0x70, 382
        )
        val measurePolicy = yl0.d(vj2.f, false)
        val compositeKeyHash = fm.T.hashCode()
        val localMap = fm.l()
        val materialized = cna.B(fm, clickable)
        fm.i0()
        if (fm.S) {
            fm.k(LayoutNode.p0)
        } else {
            fm.r0()
        }
        do4.Q(fm, measurePolicy, do0.q)
        do4.Q(fm, localMap, do0.i)
        do4.Q(fm, compositeKeyHash, do0.v)
        do4.M(fm)
        do4.Q(fm, materialized, do0.g)
        val iconModifier = androidx.compose.foundation.layout.b.p(fw5.a, 24.0f)
        d34.b(iu4.N(R.drawable.erase_regenerate, fm, 0), null, iconModifier, us1.b(fm).a.E.a, fm, 440, 0)
        fm.q(true)
    } else {
        fm.X()
    }
    val scope = fm.u()
    if (scope != null) {
        scope.d = d10(modifier, onClick, changed, 1)
    }
}

/**
 * Mirrors RedoButton with R.string.undo, uv0 variant 1 and gs2 variant 0; the same defaulting of
 * isAlternate through bit 4 applies.
 */
fun UndoButton(
    modifier: Modifier,
    isActive: Boolean,
    isAlternate: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val fm = composer as fm3
    fm.g0(822247898)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (fm.g(isActive)) 32 else 16)
    }
    val alternateDefaulted = defaults and 4
    var alternate = isAlternate
    if (alternateDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (fm.g(isAlternate)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (fm.h(onClick)) 2048 else 1024)
    }
    val resultModifier: Modifier
    if (fm.U(dirty and 1, (dirty and 0x493) != 1170)) {
        if (alternateDefaulted != 0) {
            alternate = false
        }
        do4.m(
            R.string.undo, 3072, 3,
            fp1.R(-1211826460, uv0(alternate, isActive, onClick, 1, 0.toByte()), fm), null, fm, null
        )
        resultModifier = fw5.a
    } else {
        fm.X()
        resultModifier = modifier
    }
    val scope = fm.u()
    if (scope != null) {
        scope.d = gs2(resultModifier, isActive, alternate, onClick, changed, defaults, 0)
    }
}

/**
 * Maps pos with coordinates.K, finds the hit line with findHitIndex and, on a hit, asks layout.g
 * for the offset at the same x and the vertical middle of that line. It returns -1 when there is
 * no layout result, no coordinates or no hit.
 */
fun k55.getLineIndexAt(pos: Long, padding: a9a?): Int {
    val layoutResult = d()
    if (layoutResult != null) {
        val layout: tz5 = layoutResult.a.b
        val coordinates = c()
        if (coordinates != null) {
            val local = coordinates.K(pos)
            val line = findHitIndex(layout, local, padding)
            if (line != -1) {
                // Example: f(line) = 40 and b(line) = 60 give a query y of (60 + 40) / 2 = 50,
                // whatever y the point had inside the padded band.
                val top = layout.f(line)
                // Query the offset at the vertical centre of the hit line
                return layout.g(ec6.b(local, 1, 0.0f, (layout.b(line) + top) / 2.0f))
            }
        }
    }
    return -1
}

/**
 * Computes both bounds with computeBoundsOffset and returns gg9.b as soon as gg9.c rejects either
 * one. It takes the high 32 bits of the start result and the low 32 bits of the end result, then
 * passes the smaller first to do4.l. Example: 12 from the start and 5 from the end give do4.l(5,
 * 12).
 */
fun k55.computeRangeBounds(
    start: aj7,
    end: aj7,
    dragPosition: Int,
): Long {
    val dragStartBoundsOffset = computeBoundsOffset(this, start, dragPosition)
    if (gg9.c(dragStartBoundsOffset)) {
        return gg9.b
    }

    val dragEndBoundsOffset = computeBoundsOffset(this, end, dragPosition)
    if (gg9.c(dragEndBoundsOffset)) {
        return gg9.b
    }

    val rangeStart = (dragStartBoundsOffset shr 32).toInt()
    val rangeEnd = (dragEndBoundsOffset and 0xffffffffL).toInt()
    return do4.l(Math.min(rangeStart, rangeEnd), Math.max(rangeStart, rangeEnd))
}

/**
 * Returns true if [index] is a boundary index.
 */
fun vf9.isWordBoundary(index: Int): Boolean {
    val layout = b
    val line = layout.d(index)
    // Away from the two line positions given by j(line) and layout.c(line, false), the test
    // compares a at index with a at index - 1. At those positions index - 1 is not read, and
    // k(index) is compared with a(index) instead.
    return if (index != j(line) && index != layout.c(line, false)) {
        a(index) != a(index - 1)
    } else {
        k(index) != a(index)
    }
}

/**
 * Packs x into the high 32 bits and y into the low 32 bits as raw float bits, the layout that
 * findHitIndex and getLineIndexAt read back. Raw bits keep NaN payloads as they are.
 */
fun PointF.toLong(): Long {
    val xBits = java.lang.Float.floatToRawIntBits(x).toLong()
    val yBits = java.lang.Float.floatToRawIntBits(y).toLong()
    // The mask stops a negative y from sign-extending over x: y = -1f has bits 0xBF800000, which
    // toLong turns into 0xFFFFFFFFBF800000 until masked. Example: x = 1f and y = 2f pack to
    // 0x3F80000040000000.
    return (xBits shl 32) or (yBits and 4294967295L)
}

/**
 * Wraps e in a new IOException whose message adds the canonical path and free space of file. If
 * resolving the canonical path throws, the message says so instead, and e is still kept as the
 * cause.
 */
fun wrapInoperableFileException(file: File, e: IOException): IOException {
    val message = buildString {
        append("Inoperable file:")
        try {
            append(" canonical[" + file.canonicalPath + "] freeSpace[" + file.freeSpace + "]")
        } catch (ignore: IOException) {
            append(" failed to attach additional metadata")
        }
    }
    return IOException(message, e)
}

/**
 * Returns e wrapped by wrapInoperableFileException. A file without a parent goes there directly,
 * and the parent's existence, type and permission checks below lead to the same wrapper.
 */
fun diagnoseFileException(file: File, e: IOException): IOException {
    val parent = file.parentFile ?: return wrapInoperableFileException(file, e)
    if (parent.exists()) {
        return if (parent.isFile) {
            if (parent.canRead()) {
                if (parent.canWrite()) wrapInoperableFileException(file, e)
                else wrapInoperableFileException(file, e)
            } else {
                if (parent.canWrite()) wrapInoperableFileException(file, e)
                else wrapInoperableFileException(file, e)
            }
        } else {
            // exists() && !isFile()
            if (parent.canRead()) {
                if (parent.canWrite()) wrapInoperableFileException(file, e)
                else wrapInoperableFileException(file, e)
            } else {
                if (parent.canWrite()) wrapInoperableFileException(file, e)
                else wrapInoperableFileException(file, e)
            }
        }
    }
    // !exists()
    return wrapInoperableFileException(file, e)
}

/**
 * Appends a qc0 element with colour 0L, the brush, alpha, shape and 1 as its last argument;
 * applySolidBackground passes a colour, no brush, alpha 1 and 2 instead.
 */
fun applyBrushBackground(
    alpha: Float,
    brush: an0,
    modifier: Modifier,
    shape: Shape
): Modifier {
    return modifier.then(
        qc0(
            0L,
            brush,
            alpha,
            shape,
            1
        )
    )
}

// Bit 4 of [defaults] selects the full alpha, bit 2 the default shape.
fun Modifier.applyBrushBackgroundWithDefaults(
    brush: an0,
    shape: Shape?,
    defaults: Int
): Modifier {
    // Example: defaults = 6 takes alpha 1.0 and defaultShape, so shape may be null. defaults = 0
    // takes alpha 0.6 and requires a non-null shape.
    return applyBrushBackground(
        if ((defaults and 4) != 0) 1.0f else 0.6f,
        brush,
        this,
        if ((defaults and 2) != 0) defaultShape else shape!!
    )
}

fun Modifier.applySolidBackground(
    color: Long,
    shape: Shape
): Modifier {
    return then(
        qc0(
            color,
            null,
            1f,
            shape,
            2
        )
    )
}

fun applyDefaultSolidBackground(
    color: Long,
    modifier: Modifier
): Modifier {
    return modifier.applySolidBackground(color, defaultShape)
}

/**
 * Remembers an hg0 around content and registers h0(wrapper, 19) through fp1.l, keyed on the
 * wrapper. A new wrapper replaces the old one when content is reported changed or nothing is
 * stored yet.
 */
fun rememberWrappedContent(
    content: pb1,
    composer: Composer,
    changed: Int
): hg0 {
    // Trace by the slot in bits 1 to 3 of changed. A slot of 0 gives 0 xor 6 = 6 > 4, so content
    // is compared. 2 gives 4, not above 4, and 2 and 6 is not 4, so no rebuild. 4 skips the
    // comparison but matches (changed and 6) == 4, so it rebuilds. 6 gives 0 and 6, so no rebuild.
    // 8 gives 14, so content is compared.
    val contentChanged =
        (((changed and 0xe) xor 6) > 4 && (composer as fm3).f(content)) || (changed and 6) == 4
    val fm = composer as fm3
    var wrapperObject = fm.P()
    val empty = kd1.a
    if (contentChanged || wrapperObject === empty) {
        wrapperObject = hg0(content)
        fm.o0(wrapperObject)
    }
    val wrapper = wrapperObject as hg0
    val wrapperChanged = fm.f(wrapper)
    var disposeEffect = fm.P()
    if (wrapperChanged || disposeEffect === empty) {
        disposeEffect = h0(wrapper, 19)
        fm.o0(disposeEffect)
    }
    fp1.l(wrapper, disposeEffect as Function1<Any?, Any?>, fm)
    return wrapper
}

fun boxInt(v: Int) {
    java.lang.Integer.valueOf(v)
}

fun boxLong(v: Long): Long? = java.lang.Long.valueOf(v)
