package unnamed;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Adds a bearer token to each request except Amazon storage traffic; a 401 triggers one token
 * refresh and a single retry.
 */
public final class AuthInterceptor implements Interceptor {
    public final TokenProvider tokenProvider;

    public AuthInterceptor(TokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    public static Response attachBearer(Request request, String str, RealInterceptorChain realInterceptorChain) {
        // When str is null or fails the StringsKt check, the request is forwarded with no
        // Authorization header.
        if (str != null && !StringsKt.I(str)) {
            Request.Builder b = request.b();
            b.c_2.a("Authorization", "Bearer " + str);
            request = new Request(b);
        }
        return realInterceptorChain.b(request);
    }

    @Override
    public final Response a(RealInterceptorChain realInterceptorChain) {
        Request request = realInterceptorChain.e;
        String str = request.a.i;
        // Amazon storage requests are sent without a bearer token
        if (StringsKt.B(str, "X-Amz-", false) || StringsKt.B(str, "amazonaws.com", false)) {
            return realInterceptorChain.b(request);
        }
        String str2 = (String) CommonUtils2.runBlockingInContext(kotlin.coroutines.g.a, new CachedTokenLambda(this, null));
        if (str2 != null && !StringsKt.I(str2)) {
            Response response = attachBearer(request, str2, realInterceptorChain);
            // Any status other than 401 goes back to the caller; a second 401 after the retry is
            // returned as is.
            if (response.d != 401) {
                return response;
            }
            // The first response is closed before retrying so its connection is released.
            response.close();
            return attachBearer(request, (String) CommonUtils2.runBlockingInContext(kotlin.coroutines.g.a, new RefreshTokenLambda(this, null)), realInterceptorChain);
        }
        // With no usable cached token, a refresh runs before the first attempt.
        return attachBearer(request, (String) CommonUtils2.runBlockingInContext(kotlin.coroutines.g.a, new RefreshTokenLambda(this, null)), realInterceptorChain);
    }
}
