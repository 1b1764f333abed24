package unnamed

import io.sentry.ISpan

/** Sets the span's data under key to value. */
fun ISpan.n(value: Any?, key: String) {
    setData(key, value)
}
