package unnamed

/**
 * A spring preset: ResourceConstants builds a low-bounce one as (0.15, 2) and a high-bounce one as
 * (0.5, 2). Nothing reads either value.
 */
class SpringConfig(@JvmField val bounce: Float, @JvmField val kind: Int)
