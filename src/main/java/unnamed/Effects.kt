/*
 * Static entry points for Compose effects and remembered composable lambdas that take the composer
 * explicitly; each forwards its arguments unchanged to the matching EffectHelpers method.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Effects and remembered composable lambdas with an explicit composer; see EffectHelpers. */
object Effects {
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) {
        EffectHelpers.launchedEffect(composer, key, block)
    }

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        EffectHelpers.disposableEffect(key, effect, composer)
    }

    /**
     * Overload for two keys: the effect is disposed and run again when either key changes.
     */
    @JvmStatic
    fun disposableEffect(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) {
        EffectHelpers.disposableEffect2(key1, key2, effect, composer)
    }

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): pb1 =
        EffectHelpers.composableLambda(key, block, composer)
}
