package unnamed;

/**
 * The JSON layer's helper for record classes. Excluder only reads the shared instance
 * (ReflectionHelper.a) so that it is set up before classes are checked; it asks nothing of it.
 */
public final class RecordHelper {
}
