// Stand-in for the paywall/subscription SDK's URLQueryItem (com.dornetia.sdk.network), which no registry here serves.
package com.dornetia.sdk.network

/** One name=value item of a URL query. */
class URLQueryItem(val name: String, val value: String?)
