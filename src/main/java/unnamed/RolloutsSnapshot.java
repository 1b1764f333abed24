package unnamed;

/**
 * Used by AssignmentsEncoder: the rollouts state of a crash report, written as its list of
 * assignments (RolloutsSnapshotImpl holds it).
 */
public abstract class RolloutsSnapshot {
}
