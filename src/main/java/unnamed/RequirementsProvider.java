/*
 * Contract for objects that expose a raw Set through getRequirements.
 */
package unnamed;

import java.util.Set;

public interface RequirementsProvider {
    Set getRequirements();
}
