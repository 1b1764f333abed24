package unnamed;

/** A consumer that ignores what it is handed (SafeLazy's listeners before any arrive). kind tells apart the consumers that share this class. */
public final class NoOpConsumer implements ValueConsumer {
    public final int kind;

    public NoOpConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
    }
}
