package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/** A timeout for one storage request (StreamFetchContinuation), handed to SyncApi.request as the request's tag. */
class RequestTimeout(val timeout: Millis) {
    class Millis(val value: Long)
}

/** Applies a request's [RequestTimeout] tag to its connect, read and write timeouts; untagged requests keep the client's. */
class RequestTimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val timeout = chain.request().tag(RequestTimeout::class.java) ?: return chain.proceed(chain.request())
        val millis = timeout.timeout.value.toInt()
        return chain.withConnectTimeout(millis, TimeUnit.MILLISECONDS)
            .withReadTimeout(millis, TimeUnit.MILLISECONDS)
            .withWriteTimeout(millis, TimeUnit.MILLISECONDS)
            .proceed(chain.request())
    }
}
