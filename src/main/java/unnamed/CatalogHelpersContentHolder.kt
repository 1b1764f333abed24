package unnamed

import androidx.compose.runtime.DisposableEffectResult

/*
 * The wrapped content of CatalogHelpers.ProvideWrappedContent: its holder under the short name
 * hg0 and the effect that drops the holder's pending request when it leaves the composition.
 */

/** The holder of wrapped content under its short name. */
typealias hg0 = ContentHolder

/** The effect of kind 19 for [holder]: when it leaves the composition, its pending request is dropped. */
class h0(@JvmField val holder: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        if (kind != 19) throw IllegalArgumentException("No effect of kind $kind")
        val contentHolder = holder as ContentHolder
        return object : DisposableEffectResult {
            override fun dispose() {
                contentHolder.currentRequest.value = null
            }
        }
    }
}
