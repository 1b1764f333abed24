@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineScopes {
    /**
     * The coroutine scope of this point of the composition (rememberCoroutineScope): made once and
     * remembered, cancelled when the point leaves the composition.
     */
    @JvmStatic
    fun rememberScope(composer: Composer): CoroutineScope {
        var scope = composer.rememberedValue()
        if (scope === Composer.Empty) {
            scope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scope)
        }
        return scope as CoroutineScope
    }
}
