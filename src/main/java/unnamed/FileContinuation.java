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
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        try {
            return this.owner.loadFullItem(null, this);
        } catch (FileNotFoundException missing) {
            // A missing file goes on to the caller unchanged, as Kotlin (which checks no exceptions) throws it.
            throw FileContinuation.<RuntimeException>rethrow(missing);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
