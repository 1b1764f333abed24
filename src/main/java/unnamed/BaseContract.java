package unnamed;

/**
 * Marker contract; DefaultImpl implements it.
 */
public interface BaseContract {
}
