package unnamed;

/**
 * The value a ValueHolder4 holds.
 */
public class Payload {
}
