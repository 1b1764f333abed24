// Stand-in for Firebase Authentication's reCAPTCHA config (whether an auth project's calls need a token), which no
// registry here serves. The FirebaseAuth stand-in has no reCAPTCHA helper, so no config is ever read.
package unnamed

/** Stand-in for the reCAPTCHA config of an auth project: whether calls need a token. */
interface RecaptchaConfig {
    fun isEnabled(): Boolean
}
