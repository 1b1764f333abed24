package unnamed

/** A measurement setting as a holder keeps it, whatever its value's type (what FlagFactory makes: a FlagValue). */
interface FlagDefinition
