package unnamed

/** The base class of Kotlin's compiled lambdas (kotlin.jvm.internal.Lambda), as some lowered screens type them. */
typealias LambdaBase = kotlin.jvm.internal.Lambda<*>
