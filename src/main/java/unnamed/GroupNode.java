package unnamed;

/**
 * A group command or its parameters, as passed to Callback.onGroupUpdate.
 */
public class GroupNode {
}
