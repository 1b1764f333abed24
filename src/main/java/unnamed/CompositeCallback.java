package unnamed;

/**
 * Two consumers chained: each value goes to first, then to second (SafeLazy queues its listeners
 * this way). kind tells apart the callbacks that share this class.
 */
public final class CompositeCallback implements ValueConsumer {
    public final int kind;
    public final ValueConsumer first;
    public final ValueConsumer second;

    public CompositeCallback(int kind, ValueConsumer first, ValueConsumer second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        first.accept(value);
        second.accept(value);
    }
}
