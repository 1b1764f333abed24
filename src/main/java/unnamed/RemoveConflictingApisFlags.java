/*
 * Declares one boolean flag under the measurement namespace, off by default.
 */
package unnamed;

public final class RemoveConflictingApisFlags
{
    public static final FlagDefinition removeConflictingFirstPartyApisDev = FlagFactory.DEFAULT.defineBoolean("measurement.remove_conflicting_first_party_apis.dev", false);
}
