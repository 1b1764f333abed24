package io.sentry

/**
 * The scopes accessor under the short name the app's files call it by: d() gives the adapter over
 * Sentry's current scopes, through which the options of the running SDK are read.
 */
object r4 {
    @JvmStatic
    fun d(): IScopes = ScopesAdapter.getInstance()
}
