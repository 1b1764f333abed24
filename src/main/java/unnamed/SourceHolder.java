/*
 * Adapts one EventDispatcher into a SourceState, exposed as source.
 */
package unnamed;

public final class SourceHolder extends SourceState {
    public final EventDispatcher source;

    public SourceHolder(EventDispatcher eventDispatcher) {
        this.source = eventDispatcher;
    }
}
