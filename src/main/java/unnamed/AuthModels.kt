package unnamed

import com.google.gson.annotations.SerializedName

/*
 * The bodies the auth server answers with (see [AuthApi]). The account calls answer with the
 * user's record.
 */

/** The signed-in user's record that login, registration, social login and user info answer with. */
typealias ResponseBody2 = UserInfo

/** The answer of is-user-registered: whether an account with the e-mail exists. */
data class EmailCheckBody(
    @SerializedName("registered") val registered: Boolean = false,
)

/** The answer of account-login-link: the link to the account's web page, or the server's error. */
data class ApiErrorBody(
    @SerializedName("link") val link: String? = null,
    @SerializedName("error") val error: String? = null,
)

/** The answer of callinmatt-login: whether the store profile was tied to the account. */
data class CallinmattResult(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("error") val error: String? = null,
)
