/*
 * Suspension state for ThumbnailRepository.observeState: on resume it stores the result, sets
 * label's sign bit to mark a resumption and calls observeState again with itself.
 */
package unnamed;

public final class ThumbnailRepositoryContinuation extends ContinuationBase {
    public final ThumbnailRepository repository;
    public int label;
    public Object result;

    public ThumbnailRepositoryContinuation(ThumbnailRepository thumbnailRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.repository = thumbnailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.observeState(this);
    }
}
