package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OwnerContinuation extends ContinuationBase {
    public final CloudSyncRepository owner;
    public Object suspendResult;
    public ArrayList collected;
    public List result;
    public int label;


    public OwnerContinuation(CloudSyncRepository owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSyncSnapshot(this);
    }
}
