package unnamed

/**
 * Holds an animated value that starts at 1 for [VisibilityFlag.Visible] and at 0 otherwise.
 */
class VisibilityState(
    visibilityFlag: VisibilityFlag
) {
    /**
     * Starts at 1 only for Visible and at 0 for every other flag.
     */
    @JvmField val animatable = Animatable2(if (visibilityFlag == VisibilityFlag.Visible) 1f else 0f, Converters.floatConverter)
    /**
     * Created on first access from a factory holding this state.
     */
    @JvmField val alpha: ValueHolder2 = MiscHelpers.createLazy(SwitchInvoker(this, 2))
    /**
     * The suite's visibility as NavigationSuiteScaffold reads and saves it: the value [alpha]
     * works out from the animated value.
     */
    @Suppress("UNCHECKED_CAST")
    val visibility: androidx.compose.runtime.State<VisibilityFlag>
        get() = alpha as androidx.compose.runtime.State<VisibilityFlag>
}
