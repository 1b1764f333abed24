package unnamed;

/**
 * The extra data part of a ConfigState2.
 */
public class ExtraData {
}
