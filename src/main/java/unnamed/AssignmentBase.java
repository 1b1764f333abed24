package unnamed;

/** Used by RolloutAssignment: the base of a rollout assignment, which its equals checks other objects against. */
public abstract class AssignmentBase {
}
