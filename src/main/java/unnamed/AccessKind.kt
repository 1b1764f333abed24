package unnamed

/**
 * The kind of plan behind the user's access level: none, a subscription or a lifetime purchase;
 * UNKNOWN until a profile has said which.
 */
enum class AccessKind {
    UNKNOWN,
    NONE,
    SUBSCRIPTION,
    LIFETIME,
}

/** The name the licence checks give the plan kind. */
typealias PlanType = AccessKind
