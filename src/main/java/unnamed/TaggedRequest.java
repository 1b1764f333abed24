/*
 * WorkManager request carrying an id, a work spec and a tag set, all passed to the base class.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class TaggedRequest extends RequestBase {

    public TaggedRequest(UUID id, androidx.work.impl.model.WorkSpec config, Set tags) {
        super(id, config, tags);
    }
}
