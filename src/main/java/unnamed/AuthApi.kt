/*
 * Declares a Retrofit service of suspend POST calls for checking whether an email is registered,
 * registering, password login, social-token login, fetching user info, requesting an account login
 * link and a login with a customer user id. Every call is form-url-encoded through
 * ResponseWrapper, the alias of Retrofit's FormUrlEncoded, so each FormField becomes a key in the
 * request body. Calls return Retrofit's Response, so callers read the status code and error body
 * themselves rather than getting an exception for a non-success code. The three user calls take
 * the Authorization header value exactly as the caller passes it.
 */
package unnamed

import retrofit2.Response as ApiResponse
import retrofit2.http.Field as FormField
import retrofit2.http.FormUrlEncoded as ResponseWrapper
import retrofit2.http.Header as HeaderValue
import retrofit2.http.POST as PostRequest

public interface AuthApi {
    /**
     * Sends only email and md5, with none of the device or app fields that the other calls carry.
     */
    @PostRequest("luminar-mobile/is-user-registered")
    @ResponseWrapper
    suspend fun isUserRegistered(@FormField("email") email: String, @FormField("md5") md5: String): ApiResponse<EmailCheckBody>

    @PostRequest("luminar-mobile/register")
    @ResponseWrapper
    suspend fun register(
        @FormField("email") email: String,
        @FormField("password") password: String,
        @FormField("hardwareUUID") hardwareUUID: String,
        @FormField("appName") appName: String,
        @FormField("gdpr") gdpr: String,
        @FormField("bundleId") bundleId: String,
        @FormField("appVersion") appVersion: String,
        @FormField("lang") lang: String,
        @FormField("os") os: String,
        @FormField("md5") md5: String
    ): ApiResponse<ResponseBody2>

    /**
     * Answers with the same ResponseBody2 type as register, login and appSocialLogin.
     */
    @PostRequest("user/info")
    @ResponseWrapper
    suspend fun getUserInfo(
        @HeaderValue("Authorization") authHeader: String,
        @FormField("hardwareUUID") hardwareUUID: String,
        @FormField("appName") appName: String,
        @FormField("appVersion") appVersion: String,
        @FormField("lang") lang: String,
        @FormField("bundleId") bundleId: String,
        @FormField("os") os: String,
        @FormField("md5") md5: String
    ): ApiResponse<ResponseBody2>

    /**
     * Adds a target field to the usual device fields, and the reply is parsed as ApiErrorBody.
     */
    @PostRequest("user/account-login-link")
    @ResponseWrapper
    suspend fun getAccountLoginLink(
        @HeaderValue("Authorization") authHeader: String,
        @FormField("hardwareUUID") hardwareUUID: String,
        @FormField("appName") appName: String,
        @FormField("appVersion") appVersion: String,
        @FormField("lang") lang: String,
        @FormField("bundleId") bundleId: String,
        @FormField("os") os: String,
        @FormField("target") target: String,
        @FormField("md5") md5: String
    ): ApiResponse<ApiErrorBody>

    /**
     * isLuminarMobileCloud is an Int, which Retrofit writes into the form as its decimal text.
     */
    @PostRequest("user/callinmatt-login")
    @ResponseWrapper
    suspend fun callinmattLogin(
        @HeaderValue("Authorization") authHeader: String,
        @FormField("hardwareUUID") hardwareUUID: String,
        @FormField("customerUserID") customerUserId: String,
        @FormField("appName") appName: String,
        @FormField("md5") md5: String,
        @FormField("isLuminarMobileCloud") isLuminarMobileCloud: Int
    ): ApiResponse<CallinmattResult>

    @PostRequest("luminar-mobile/login")
    @ResponseWrapper
    suspend fun login(
        @FormField("email") email: String,
        @FormField("password") password: String,
        @FormField("hardwareUUID") hardwareUUID: String,
        @FormField("appName") appName: String,
        @FormField("bundleId") bundleId: String,
        @FormField("appVersion") appVersion: String,
        @FormField("lang") lang: String,
        @FormField("os") os: String,
        @FormField("md5") md5: String
    ): ApiResponse<ResponseBody2>

    /**
     * This is the only call without an md5 field, and gdpr here is an Int, while register sends it
     * as a String.
     */
    @PostRequest("user/app-soc-login")
    @ResponseWrapper
    suspend fun appSocialLogin(
        @FormField("type") type: String,
        @FormField("token") token: String,
        @FormField("gdpr") gdpr: Int,
        @FormField("hardwareUUID") hardwareUUID: String,
        @FormField("appName") appName: String,
        @FormField("appVersion") appVersion: String,
        @FormField("lang") lang: String,
        @FormField("bundleId") bundleId: String,
        @FormField("os") os: String
    ): ApiResponse<ResponseBody2>
}
