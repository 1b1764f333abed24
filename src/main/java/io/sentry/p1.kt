package io.sentry

/** A Sentry span, under the short name the app's files call it by. */
typealias p1 = ISpan
