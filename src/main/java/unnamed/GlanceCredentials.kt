package unnamed

import android.os.Parcel

/** A sign-in credential: where it comes from, a copy of it and the provider host it names. */
typealias Credential = CredentialOrigin

/**
 * The fields a provider sign-in request carries, as toCredentialData fills them from a credential:
 * the tokens and secret the provider gave, its provider id, the play-games server auth code, the
 * app's client id, a pending token and a nonce. Fields a provider does not have stay null.
 */
class CredentialData(
    @JvmField val idToken: String?,
    @JvmField val accessToken: String?,
    @JvmField val providerId: String?,
    @JvmField val secret: String?,
    @JvmField val serverAuthCode: String?,
    @JvmField val clientId: String?,
    @JvmField val pendingToken: String?,
    @JvmField val nonce: String?,
)

/** A Google sign-in credential: an id token and/or an access token. */
class GoogleCredential(@JvmField val idToken: String?, @JvmField val accessToken: String?) : CredentialOrigin() {
    override fun copy(): CredentialOrigin = GoogleCredential(idToken, accessToken)

    override fun getHost(): String = "google.com"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idToken)
        parcel.writeString(accessToken)
    }
}

/** A Facebook sign-in credential: its access token. */
class FacebookCredential(@JvmField val accessToken: String) : CredentialOrigin() {
    override fun copy(): CredentialOrigin = FacebookCredential(accessToken)

    override fun getHost(): String = "facebook.com"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
    }
}

/** A Twitter sign-in credential: its access token and token secret. */
class TwitterCredential(@JvmField val accessToken: String, @JvmField val secret: String) : CredentialOrigin() {
    override fun copy(): CredentialOrigin = TwitterCredential(accessToken, secret)

    override fun getHost(): String = "twitter.com"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(secret)
    }
}

/** A GitHub sign-in credential: its access token. */
class GithubCredential(@JvmField val accessToken: String) : CredentialOrigin() {
    override fun copy(): CredentialOrigin = GithubCredential(accessToken)

    override fun getHost(): String = "github.com"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
    }
}

/**
 * A credential of any other provider, named by providerId. It either carries ready-made request
 * data, or its own tokens, secret, pending token and nonce.
 */
class OtherCredential(
    @JvmField val providerId: String,
    @JvmField val idToken: String?,
    @JvmField val accessToken: String?,
    @JvmField val data: CredentialData?,
    @JvmField val secret: String?,
    @JvmField val pendingToken: String?,
    @JvmField val nonce: String?,
) : CredentialOrigin() {
    override fun copy(): CredentialOrigin =
        OtherCredential(providerId, idToken, accessToken, data, secret, pendingToken, nonce)

    override fun getHost(): String = providerId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(providerId)
        parcel.writeString(idToken)
        parcel.writeString(accessToken)
        parcel.writeString(secret)
        parcel.writeString(pendingToken)
        parcel.writeString(nonce)
    }
}
