package unnamed

/*
 * The API clients' parts under the names the graph binds them by.
 */

/** The auth server's API, which the token store and the auth repository call. */
typealias AccountApi = AuthApi

/** The log server's client adds the signed-in user's token, refreshing it once on a 401. */
typealias LogAuthInterceptor = AuthInterceptor2

/**
 * The storage server's client adds the signed-in user's token, refreshing it once on a 401, but
 * not to the presigned storage addresses the server hands out (their own query signs them): the
 * same client downloads and uploads the files there.
 */
typealias StorageAuthInterceptor = AuthInterceptor

/** The portfolio server's client adds the signed-in user's token, refreshing it once on a 401. */
typealias PortfolioAuthInterceptor = AuthInterceptor2
