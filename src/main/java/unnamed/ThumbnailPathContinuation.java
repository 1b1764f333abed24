/*
 * Resumption object for ThumbnailRepository.getThumbnailPath. It stores the resumed value, sets
 * the label's sign bit and calls getThumbnailPath with a null argument and itself to continue.
 */
package unnamed;

public final class ThumbnailPathContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ThumbnailRepository repository;

    public ThumbnailPathContinuation(ThumbnailRepository thumbnailRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.repository = thumbnailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getThumbnailPath(null, this);
    }
}
