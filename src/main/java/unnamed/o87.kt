package unnamed

/** The owner a ProxyCoroutineLambda forwards its suspend call to. */
interface o87 {
    suspend fun e()
}
