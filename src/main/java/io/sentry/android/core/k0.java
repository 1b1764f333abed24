package io.sentry.android.core;

/**
 * The Logcat adapter under the short name the app's files call it by. Each call goes to
 * SentryLogcatAdapter, which writes to Logcat and records a breadcrumb: d and e log errors, p, q
 * and r log warnings.
 */
public final class k0 {
    private k0() {}

    public static int d(String tag, String message) {
        return SentryLogcatAdapter.e(tag, message);
    }

    public static int e(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.e(tag, message, throwable);
    }

    public static int p(String tag, String message) {
        return SentryLogcatAdapter.w(tag, message);
    }

    public static int q(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.w(tag, message, throwable);
    }

    public static int r(String tag, Throwable throwable) {
        return SentryLogcatAdapter.w(tag, throwable);
    }
}
