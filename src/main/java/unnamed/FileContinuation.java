package unnamed;

import java.io.FileNotFoundException;

public final class FileContinuation extends ContinuationBase {
    public int labelBits;
    public final ThumbnailRepository owner;
    public Object result;

    public FileContinuation(ThumbnailRepository thumbnailRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = thumbnailRepository;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) throws FileNotFoundException {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadFullItem(null, this);
    }
}
