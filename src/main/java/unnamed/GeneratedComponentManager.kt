package unnamed

/** An owner of a generated component: the application, an activity or its retained part. */
interface GeneratedComponentManager<T> {
    fun generatedComponent(): T
}
