/*
 * Callable composable that passes its stored content and body to DimensFactory when invoked.
 */
package unnamed

import androidx.compose.runtime.Composable

class ContentLambda5(
    val content: ContentModel,
    val body: () -> Unit,
    changed: Int
) {
    @Composable
    operator fun invoke() {
        DimensFactory(content, body)
    }
}
