package unnamed;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import java.util.Set;
import java.util.UUID;

/**
 * A WorkManager work request: its id, its work spec and its tags.
 */
public abstract class RequestBase extends WorkRequest {
    protected RequestBase(UUID id, WorkSpec spec, Set<String> tags) {
        super(id, spec, tags);
    }
}
