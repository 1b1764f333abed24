package unnamed;

/**
 * The primary data part of a ConfigState2.
 */
public class PrimaryData {
}
