package io.sentry.okhttp

/**
 * The OkHttp event listener's text of a resolved address, under the short name the app's files
 * call it by: the address as its toString gives it, for the DNS span's address list.
 */
object d {
    @JvmField
    val b: (Any?) -> CharSequence = { address -> address.toString() }
}
