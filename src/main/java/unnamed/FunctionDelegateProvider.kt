package unnamed

/**
 * What an adapter that stands for a function reference is known by: together with
 * [kotlin.jvm.internal.FunctionAdapter] (which gives the reference itself), two such adapters are
 * equal when their references are.
 */
interface FunctionDelegateProvider
