// Stand-in for Navigation3's NavDisplay (androidx.navigation3:navigation3-ui, package androidx.navigation3.ui),
// which no registry here serves. It decorates the back stack's entries with Navigation3's runtime, lets the
// strategy pick the scene for its top and shows it; the transition specs are taken but scenes change without
// animation here.
package androidx.navigation3.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.rememberDecoratedNavEntries
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SinglePaneSceneStrategy

/**
 * Shows [backStack]: each key becomes an entry through [entryProvider], decorated by [entryDecorators];
 * [sceneStrategy] picks the scene for the top (one pane when it has none). A system back press calls
 * [onBack] while the scene has entries to return to.
 */
@Composable
fun <T : Any> NavDisplay(
    backStack: List<T>,
    modifier: Modifier,
    contentAlignment: Alignment,
    onBack: () -> Unit,
    entryDecorators: List<NavEntryDecorator<T>>,
    sceneStrategy: SceneStrategy<T>,
    sizeTransform: SizeTransform?,
    transitionSpec: (AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform)?,
    popTransitionSpec: (AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform)?,
    predictivePopTransitionSpec: (AnimatedContentTransitionScope<Scene<T>>.(Int) -> ContentTransform)?,
    entryProvider: (key: T) -> NavEntry<T>,
) {
    require(backStack.isNotEmpty()) { "NavDisplay backstack cannot be empty" }
    val entries = rememberDecoratedNavEntries(backStack, entryDecorators, entryProvider)
    val popCount: (Int) -> Unit = { count -> repeat(count) { onBack() } }
    val scene = (sceneStrategy then SinglePaneSceneStrategy()).calculateScene(entries, popCount)!!
    BackHandler(enabled = scene.previousEntries.isNotEmpty()) { onBack() }
    Box(modifier, contentAlignment = contentAlignment) {
        key(scene::class, scene.key) {
            scene.content()
        }
    }
}
