package unnamed

import androidx.compose.animation.core.Easing

/** The easing a keyframe eases towards the next frame with (its config). */
var ScaleConfig.easing: Easing
    get() = config
    set(value) {
        config = value
    }
