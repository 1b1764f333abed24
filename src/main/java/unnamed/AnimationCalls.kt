@file:JvmName("AnimationCalls")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/*
 * Compose animations as composables with plain JVM parameters (colours packed in a Long), for the
 * Java helpers that hand the screens' composer on.
 */

/** A state animating toward the packed colour target with spec (the default spring when null). */
@Composable
fun animatedColorOf(target: Long, spec: AnimationSpec<Color>?): State<Color> =
    animateColorAsState(Color(target.toULong()), spec ?: spring())
