/*
 * Empty final StateMarker implementation with no members of its own.
 */
package unnamed;

public final class NoOpMarkerImpl implements StateMarker {}
