package unnamed;

public final class CoroutineStateMachine extends ContinuationBase {
    public ThumbnailCollector collector;
    public ThumbnailState state;
    public ThumbnailSpec spec;
    public Object result;
    public int label;
    public final ThumbnailRepository owner;

    public CoroutineStateMachine(ThumbnailRepository thumbnailRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = thumbnailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this as a resumption carrying result. load gets null because
        // its progress is kept in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
