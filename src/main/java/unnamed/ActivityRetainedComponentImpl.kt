package unnamed

/**
 * The part of an activity's graph that outlives configuration changes; it holds the singleton
 * component the activity's views and view models read from.
 */
class ActivityRetainedComponentImpl(@JvmField val singletonComponent: AppComponentImpl) : a7 {
    @JvmField
    val retainedComponent: ActivityRetainedComponentImpl = this
}
