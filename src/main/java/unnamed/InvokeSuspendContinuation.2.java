package unnamed;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds syncFiles' state across suspension, with the fields keeping its locals between
 * resumptions.
 */
public final class InvokeSuspendContinuation extends ContinuationBase {
    public ResourceEntity entity;
    public File file;
    public Collection collection;
    public Iterator iterator;
    public String storagePath;
    public Object result;
    public int label;
    public final CloudSyncRepository outer;

    public InvokeSuspendContinuation(CloudSyncRepository cloudSyncRepository, ContinuationBase completion) {
        super(completion);
        this.outer = cloudSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells syncFiles it is being resumed with this continuation rather than
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.outer.syncFiles(null, this);
    }
}
