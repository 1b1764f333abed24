package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject

/**
 * Coroutine builders and a click modifier by the short names the lowered code calls them: launch
 * (H), CoroutineScope (c), cancel (k), coroutineScope (o), withContext (R) and clickable (B);
 * and a card's analytics properties (h).
 */
object kj {
    /** launch; bit 0 of mask means the empty context, bit 1 the default start. */
    @JvmStatic
    fun H(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        CoroutineBuilders.launch(scope, context, start, block, mask)

    /** A scope over context (CoroutineScope(context)). */
    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** Cancels scope's job, with cause when given. */
    @JvmStatic
    fun k(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** Runs block in a child scope and waits for it and its children (coroutineScope). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun o(block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val body: suspend () -> Any? = { coroutineScope(block as suspend CoroutineScope.() -> Any?) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** Runs block in context and hands its result on (withContext), for the lowered callers. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun R(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val body: suspend () -> Any? = { withContext(context, block as suspend CoroutineScope.() -> Any?) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** Runs block in context and returns its result (withContext). */
    @JvmName("withContext")
    suspend fun <T> R(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    /**
     * modifier made clickable with a ripple: onClick (nothing when null) runs on a click while
     * enabled. Set bits of mask leave an argument at its default (bit 2: enabled).
     */
    @JvmStatic
    fun B(
        modifier: Modifier,
        onClick: Function0<*>?,
        interactionSource: MutableInteractionSource?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        rippleRadius: Float,
        composer: Composer,
        changed: Int,
        mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource,
        ripple(),
        if (mask and 4 != 0) true else enabled,
        onClickLabel,
        role as? Role,
    ) { onClick?.invoke() }

    /**
     * modifier clipped to [shape] and made clickable with a ripple in that shape: onClick runs on a
     * click; [enabled] is taken only when bit 2 of mask is clear (else enabled).
     */
    @JvmStatic
    fun C(
        modifier: Modifier,
        shape: androidx.compose.ui.graphics.Shape,
        enabled: Boolean,
        onClick: Function0<*>?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ): Modifier = modifier.clip(shape).clickable(
        null,
        ripple(),
        if (mask and 4 != 0) true else enabled,
        null,
        null,
    ) { onClick?.invoke() }

    /**
     * A card's analytics properties: its sku (its name; "user" for the user's own entries) and
     * whether it is Prime content (a locked card).
     */
    @JvmStatic
    fun h(item: CandidateItem): JSONObject =
        JSONObject().put("sku", if (item.isCustom) "user" else item.name).put("is_prime", item.isLocked)
}
