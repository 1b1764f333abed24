package unnamed;

/**
 * Where a ConfigOption belongs and comes from.
 */
public interface OptionSource {
}
