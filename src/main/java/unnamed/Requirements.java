package unnamed;

/**
 * The weight and layout checks call the precondition failures under this name; they are the ones in
 * {@link Preconditions} (fail and throwIllegalArgument throw IllegalArgumentException).
 */
public abstract class Requirements extends Preconditions {
}
