package unnamed;

/**
 * What an AdapterFactory creates for a destination activity.
 */
public interface Adapter {
}
