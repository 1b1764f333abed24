// Used by NamedException: the exception base it extends, built with a message.
package unnamed;

/**
 * An exception that carries a message.
 */
public class v30 extends Exception {
    public v30(String message) {
        super(message);
    }
}
