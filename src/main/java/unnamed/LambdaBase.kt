package unnamed

/** A Kotlin function (the type all its lambdas and function objects share), as some lowered screens type them. */
typealias LambdaBase = kotlin.Function<*>
