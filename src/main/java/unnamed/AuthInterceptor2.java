/*
 * Attaches a bearer token to each outgoing OkHttp request and retries once with a refreshed token
 * when the server answers 401. intercept blocks the calling thread while tokenProvider's current
 * token is loaded, then sends the request through addAuthHeader.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthInterceptor2 implements Interceptor {

    public final JsonCodec tokenProvider;

    public AuthInterceptor2(JsonCodec tokenProvider) {
        super();
        this.tokenProvider = tokenProvider;
    }

    /**
     * A null or blank token leaves the request unchanged; otherwise the Authorization header is
     * set, replacing any earlier one. Example: token "abc" gives "Bearer abc".
     */
    public static Response addAuthHeader(Request request, String token, RealInterceptorChain chain) throws java.io.IOException {
        if (token != null && !StringsKt.isBlank(token)) {
            Request.Builder builder = request.newBuilder();
            String header = "Bearer " + token;
            builder.header("Authorization", header);
            request = builder.build();
        }

        return chain.proceed(request);
    }

    @Override
    public final Response intercept(Interceptor.Chain interceptorChain) throws java.io.IOException { RealInterceptorChain chain = (RealInterceptorChain) interceptorChain;

        Request request = chain.request();
        Object token = CommonUtils2.runBlockingInContext(EmptyCoroutineContext.INSTANCE, new CurrentTokenLoader(this, null));
        Response response = addAuthHeader(request, (String) token, chain);
        // The retry starts again from the original request and happens at most once; the second
        // response is returned whatever its status.
        if (response.code() == 401) {
            // The 401 response is closed before the second call so its connection is released.
            response.close();
            token = CommonUtils2.runBlockingInContext(EmptyCoroutineContext.INSTANCE, new RefreshedTokenLoader(this, null));
            return addAuthHeader(request, (String) token, chain);
        }
        return response;
    }
}
