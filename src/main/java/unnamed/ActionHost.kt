package unnamed

/**
 * The host that ActionRouter's second constructor is given: that constructor ignores it and
 * selects the lambda that always fails (selector 10).
 */
interface ActionHost
