package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The suspended state of ThumbnailRepository.collectEntries: the spec it reads, the list it fills and
 * the iterator over the spec's resource ids.
 */
public final class CoroutineStateMachine extends ContinuationBase {
    public ArrayList collector;
    public Iterator state;
    public StateEntity spec;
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
        // The sign bit in label marks this as a resumption carrying result. collectEntries gets null because
        // its progress is kept in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectEntries(null, this);
    }
}
