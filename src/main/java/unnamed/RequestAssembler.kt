package unnamed

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Puts the parts of one HTTP request together as its parameter writers (FormFieldWriter) hand
 * them in: query parameters go to [url], form fields to [form] (when the request has a form body)
 * and headers to [headers]; a Content-Type header sets [contentType] instead. The building is
 * OkHttp's own.
 */
class RequestAssembler(
    @JvmField val url: HttpUrl.Builder,
    @JvmField val headers: Headers.Builder,
    @JvmField val form: FormBody.Builder?,
) {
    /** The media type a Content-Type header named, or null. */
    @JvmField
    var contentType: MediaType? = null

    /** Adds the query parameter [name]=[value], already percent-encoded when [encoded]. */
    fun addQueryParam(name: String, value: String?, encoded: Boolean) {
        if (encoded) {
            url.addEncodedQueryParameter(name, value)
        } else {
            url.addQueryParameter(name, value)
        }
    }

    /** Adds the form field [name]=[value], already percent-encoded when [encoded]. */
    fun addFormField(name: String, value: String, encoded: Boolean) {
        val body = form ?: throw IllegalStateException("Form field \"$name\" on a request without a form body")
        if (encoded) {
            body.addEncoded(name, value)
        } else {
            body.add(name, value)
        }
    }

    /** Adds the header [name]: [value]; non-ASCII characters are let through when [allowUnsafeNonAscii]. */
    fun addHeader(name: String, value: String, allowUnsafeNonAscii: Boolean) {
        if ("Content-Type".equals(name, ignoreCase = true)) {
            contentType = try {
                value.toMediaType()
            } catch (e: IllegalArgumentException) {
                throw IllegalArgumentException("Malformed content type: $value", e)
            }
        } else if (allowUnsafeNonAscii) {
            headers.addUnsafeNonAscii(name, value)
        } else {
            headers.add(name, value)
        }
    }
}
