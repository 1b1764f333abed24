package unnamed

import okhttp3.logging.HttpLoggingInterceptor

/** Where an API client's HTTP log lines go: OkHttp's platform log. */
class HttpLogger(@JvmField val kind: Int) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        HttpLoggingInterceptor.Logger.DEFAULT.log(message)
    }
}
