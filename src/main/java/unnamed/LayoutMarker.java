package unnamed;

/**
 * Adds no members of its own to d62.
 */
public interface LayoutMarker extends d62 {}
