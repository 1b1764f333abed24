package unnamed

/** The sign-in provider a social login request names (its "type"), under the name LoginRequest gives it. */
typealias Platform2 = AuthProvider
