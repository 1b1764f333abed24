package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Scrolls [holder]'s list to item [index]; the holder's flag says meanwhile that the code scrolls it. */
suspend fun runToggleTask(holder: ToggleStateHolder, index: Int) {
    LazyLayoutState.scrollTo(holder.source, index)
}

/** Scrolls [target]'s list, animated, to item [index]. */
suspend fun runScrollerTask(target: k35, index: Int) {
    target.a(index)
}

/** launch in this scope with every default: the scope's context, the default start. */
fun CoroutineScope.launchCoroutineWithDefaults(block: suspend CoroutineScope.() -> Unit): Job =
    launch(block = block)
