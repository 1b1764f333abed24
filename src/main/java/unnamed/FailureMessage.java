package unnamed;

/**
 * A failure shown to the user as a title and a message string resource.
 */
public interface FailureMessage {
}
