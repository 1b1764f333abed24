package unnamed

/** One constant of the named groups that TokenType gathers (a content edge, a fold state, a key prefix, ...). */
interface TypeConstant
