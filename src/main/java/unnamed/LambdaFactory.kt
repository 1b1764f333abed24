package unnamed

/** The remembered composable lambdas, under the name some screens call them by. */
typealias LambdaFactory = ComposableLambdas
