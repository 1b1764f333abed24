package unnamed;

public final class ContinuationState3 extends ContinuationBase {
    public String firstArg;
    public int labelBits;
    public final CloudSyncRepository owner;
    public Object result;
    public String secondArg;
    public String thirdArg;

    public ContinuationState3(CloudSyncRepository cloudSyncService, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = cloudSyncService;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.createThumbnailFromStream(null, null, null, this);
    }
}
