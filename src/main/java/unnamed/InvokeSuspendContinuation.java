package unnamed;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

/**
 * Frame of two suspend functions: ToolParameterUpdater.collectEvents (built with the updater as
 * owner) and CloudSyncRepository.scanLocalFiles (built with the repository as outer).
 * Holds scanLocalFiles' state across suspension, with the fields keeping its locals between
 * resumptions.
 */
public final class InvokeSuspendContinuation extends ContinuationBase {
  public final ToolParameterUpdater owner;
  public ResourceEntity entity;
  public File file;
  public Collection collection;
  public Iterator iterator;
  public String storagePath;
  public Object result;
  public int label;
  public final CloudSyncRepository outer;

  public InvokeSuspendContinuation(ToolParameterUpdater owner, ContinuationBase completion) {
    super(completion);
    this.owner = owner;
    this.outer = null;
  }

  public InvokeSuspendContinuation(CloudSyncRepository cloudSyncRepository, ContinuationBase completion) {
    super(completion);
    this.owner = null;
    this.outer = cloudSyncRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks this as a resumed call, so collectEvents continues from label instead of
    // starting over.
    // The sign bit tells scanLocalFiles it is being resumed with this continuation rather than
    // called afresh.
    this.label |= Integer.MIN_VALUE;
    if (owner == null) {
        return this.outer.scanLocalFiles(null, this);
    }
    return owner.collectEvents(this);
  }
}
