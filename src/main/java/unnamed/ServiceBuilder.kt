package unnamed

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the client of one server's API (a Retrofit instance; its create() makes the API
 * interface). The base address, and each call's address, go through [ServerBase.resolve], so a run can
 * serve the ".example" servers from another machine; without that setting they stay as written.
 */
class ServiceBuilder {
    private val builder = Retrofit.Builder()

    /** The HTTP client that carries the calls; OkHttp's default one when unset. */
    var client: OkHttpClient? = null

    fun baseUrl(url: String): ServiceBuilder = apply { builder.baseUrl(ServerBase.resolve(url)) }

    fun addConverterFactory(factory: Converter.Factory): ServiceBuilder = apply { builder.addConverterFactory(factory) }

    fun build(): Retrofit {
        // A setting made after the graph was built is followed too: each call's address is resolved when it is made.
        builder.client((client ?: OkHttpClient()).newBuilder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(request.newBuilder().url(ServerBase.resolve(request.url.toString())).build())
        }.build())
        return builder.build()
    }
}

/** The converter of the API bodies: JSON through Gson, whose field names the models annotate. */
object ConverterFactories {
    @JvmStatic
    fun create(): Converter.Factory = GsonConverterFactory.create()
}
