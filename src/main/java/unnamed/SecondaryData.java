package unnamed;

/**
 * The secondary data part of a ConfigState2.
 */
public class SecondaryData {
}
