/*
 * Declares a closeable scope whose execute runs a two-argument block as a suspending call, with a
 * boolean flag.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
public interface AsyncScope extends AutoCloseable {
    Object execute(boolean flag, Function2 block, Continuation continuation);
}
