package unnamed

import retrofit2.Response

/** The body of a successful response; any other status ends in an HttpStatusException. */
fun Response<*>.unwrap(): Any? {
    if (!isSuccessful) throw HttpStatusException(this)
    return body()
}
