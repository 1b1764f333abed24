package unnamed

/**
 * A bound reference to a method without arguments, as the erase screen builds it (for example
 * viewModel::cancelGenErase): the same bound reference as [FunctionReferenceAdapter].
 */
class BoundFunctionRef(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Int,
) : FunctionReferenceAdapter(arity, receiver, ownerClass, name, signature, flags, kind)
