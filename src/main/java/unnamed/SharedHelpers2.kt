package unnamed

import androidx.compose.runtime.Composer
import androidx.window.core.layout.WindowSizeClass
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation

/**
 * A base of small value keys (PixelKey extends it) whose companion holds helpers that many
 * files call as SharedHelpers2.x (so far the wait on a future).
 */
abstract class SharedHelpers2 {
    companion object {
        /** A text layout maker for the composition's fonts, density and layout direction, remembered (rememberTextMeasurer). */
        @JvmStatic
        fun rememberSizeConfig(composer: Composer): LayoutResolver = composeValue(composer) { rememberLayoutResolver() }

        /**
         * Waits for [future] without blocking, as a lowered suspend call: answers the future's
         * value, or COROUTINE_SUSPENDED and resumes [continuation] with it later.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun awaitFuture(future: ListenableFuture<*>, continuation: Continuation<*>): Any? =
            CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) { FutureSupport.await(future) }

        /** The size class of the window the composition is shown in (see SizeBuckets). */
        @JvmStatic
        fun p(composer: Composer): WindowSizeClass = SizeBuckets.current(composer)

        /** The editor's list of tools (ToolListBuilder.build). */
        /** The editor's "Saved to presets" notice (see SavedToPresetsNotice). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun SavedToPresetsMessage(modifier: androidx.compose.ui.Modifier?, viewModel: EditorViewModel) =
            SavedToPresetsNotice(modifier, viewModel)

        @JvmStatic
        fun buildToolList(isRawPhoto: Boolean, isRelightApplied: Boolean, resolveName: Function1<Any?, Any?>): ReadOnlyList<ToolState> =
            ToolListBuilder.build(isRawPhoto, isRelightApplied, resolveName)
    }
}

/** Whether the size class's width is at least [widthDp] (isWidthAtLeastBreakpoint). */
fun WindowSizeClass.a(widthDp: Int): Boolean = isWidthAtLeastBreakpoint(widthDp)
