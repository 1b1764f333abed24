/*
 * Holds one prebuilt ComposableBlock per app destination as a field. Kotlin object semantics mean
 * every block is created once, on the object's first use, and that same instance is returned to
 * every later reader.
 */
package unnamed

/**
 * Each destination's entry content, as the navigation host registers it: the screens' composable
 * bodies (ScreenContentLambda, ComposeContentLambda2, MainDestinationContent).
 */
object DestinationContents {
    /**
     * Each block gets a distinct int key, false and a content lambda. The kind number given to
     * ScreenContentLambda or ComposeContentLambda2 is what picks the body, so changing a kind
     * swaps which screen a destination shows.
     */
    @JvmField val loginContent = ComposableBlock(-1447810539, false, ComposeContentLambda2(26))
    @JvmField val signupContent = ComposableBlock(-1026426620, false, ScreenContentLambda(5))
    @JvmField val onboardingContent = ComposableBlock(1740539429, false, ScreenContentLambda(6))
    @JvmField val assetsDeliveryContent = ComposableBlock(-1776473852, false, ScreenContentLambda(7))
    @JvmField val paywallContent = ComposableBlock(1153420995, false, ScreenContentLambda(8))
    @JvmField val upsaleContent = ComposableBlock(-2112719966, false, ScreenContentLambda(9))
    @JvmField val myPlanContent = ComposableBlock(-966167135, false, ComposeContentLambda2(27))
    @JvmField val catalogContent = ComposableBlock(74151328, false, ComposeContentLambda2(28))
    /**
     * This is the only destination whose body is its own class, MainDestinationContent, rather
     * than a kinded lambda.
     */
    @JvmField val mainContent = ComposableBlock(1113869615, false, MainDestinationContent())
    @JvmField val cropContent = ComposableBlock(-2053214978, false, ScreenContentLambda(0))
    @JvmField val eraseContent = ComposableBlock(-925302659, false, ScreenContentLambda(1))
    @JvmField val portfolioContent = ComposableBlock(202609532, false, ScreenContentLambda(2))
    @JvmField val settingsContent = ComposableBlock(1330521723, false, ScreenContentLambda(3))
    @JvmField val settingsSectionContent = ComposableBlock(-1836599942, false, ScreenContentLambda(4))
}
