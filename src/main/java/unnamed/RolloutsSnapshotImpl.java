package unnamed;

import java.util.List;

/**
 * Used by AssignmentsEncoder: the rollouts state that holds its assignments list, which the
 * encoder writes under the "assignments" key.
 */
public final class RolloutsSnapshotImpl extends RolloutsSnapshot {
    public final List assignments;

    public RolloutsSnapshotImpl(List assignments) {
        this.assignments = assignments;
    }
}
