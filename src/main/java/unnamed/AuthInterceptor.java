/*
 * OkHttp interceptor that adds a bearer Authorization header taken from the token provider. It
 * tries the cached token first. On a 401 it retries once with a refreshed token. URLs that look
 * like Amazon storage pass through untouched. Token lookups block the calling thread until the
 * coroutine lambda returns.
 */
package unnamed;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthInterceptor implements Interceptor {
    public final TokenProvider tokenProvider;

    public AuthInterceptor(TokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    /**
     * A null or blank token sends the request unchanged, with no Authorization header.
     */
    public static Response attachBearer(Request request, String str, RealInterceptorChain realInterceptorChain) throws java.io.IOException {
        if (str != null && !StringsKt.isBlank(str)) {
            Request.Builder b = request.newBuilder();
            b.header("Authorization", "Bearer " + str);
            request = b.build();
        }
        return realInterceptorChain.proceed(request);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException { RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Request request = realInterceptorChain.request();
        String str = request.url().toString();
        // Amazon storage requests are sent without a bearer token
        if (StringsKt.contains(str, "X-Amz-", false) || StringsKt.contains(str, "amazonaws.com", false)) {
            return realInterceptorChain.proceed(request);
        }
        // Blocks until the cached-token lambda yields a token, which may be null.
        String str2 = (String) CommonUtils2.runBlockingInContext(kotlin.coroutines.g.a, new CachedTokenLambda(this, null));
        if (str2 != null && !StringsKt.isBlank(str2)) {
            Response response = attachBearer(request, str2, realInterceptorChain);
            if (response.code() != 401) {
                return response;
            }
            // The 401 response is closed before the retry so its body is released. Only one retry
            // is made, and a second 401 goes back to the caller.
            response.close();
            return attachBearer(request, (String) CommonUtils2.runBlockingInContext(kotlin.coroutines.g.a, new RefreshTokenLambda(this, null)), realInterceptorChain);
        }
        // With no usable cached token, the interceptor goes straight to a refresh. If that refresh
        // is also blank, the request is sent without a header.
        return attachBearer(request, (String) CommonUtils2.runBlockingInContext(kotlin.coroutines.g.a, new RefreshTokenLambda(this, null)), realInterceptorChain);
    }
}
