/*
 * Abstract checked exception base with no members of its own.
 */
package unnamed;

public abstract class ProcessingException extends Exception {
}
