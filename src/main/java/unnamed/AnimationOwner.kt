package unnamed

/** What runs an AnimateFloatLambda: told when the animation has sent its last value. */
interface AnimationOwner {
    /** The animation has reached its target. */
    fun onAnimationEnd()
}
