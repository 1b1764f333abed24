package unnamed

import retrofit2.Response

/** The repository whose client StepLambda calls. */
interface StepRepository {
    val client: StepClient
}

/** The step requests: load, refresh and sync, each plain or for one id. */
interface StepClient {
    suspend fun load(): Response<*>

    suspend fun load(id: Long): Response<*>

    suspend fun refresh(): Response<*>

    suspend fun refresh(id: Long): Response<*>

    suspend fun sync(): Response<*>

    suspend fun sync(id: Long): Response<*>
}
